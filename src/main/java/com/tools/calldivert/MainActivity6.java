/*
 * Controls GSM call waiting with three buttons: activate ('*43#'), deactivate ('#43#') and query
 * status ('*#43#'). Each listener stores its code in callWaiting_string, and call() then dials it
 * through ACTION_CALL.
 */
package com.tools.calldivert;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class MainActivity6 extends AppCompatActivity {

    Button act_callWaiting;
    Button deact_callWaiting;
    Button call_waitingStatus;

    /**
     * Shared between the listeners and call(); it must be set before call() runs.
     */
    String callWaiting_string;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);

        CardView cardView = findViewById(R.id.cardView);
        cardView.setBackgroundResource(R.drawable.card_bg);

        act_callWaiting = findViewById(R.id.act_callWaiting);
        deact_callWaiting = findViewById(R.id.deact_callWaiting);
        call_waitingStatus = findViewById(R.id.call_waitingStatus);

        act_callWaiting.setOnClickListener(view -> {
            callWaiting_string = "*43#";
            call();

        });

        deact_callWaiting.setOnClickListener(view -> {
            callWaiting_string = "#43#";
            call();
        });

        call_waitingStatus.setOnClickListener(view -> {
            callWaiting_string = "*#43#";
            call();
        });

    }

    /**
     * fromParts encodes the '#' characters of the code, and ACTION_CALL needs the CALL_PHONE
     * permission to place the call directly.
     */
    private void call() {

        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.fromParts("tel",callWaiting_string,"#"));
        startActivity(intent);
    }

}
