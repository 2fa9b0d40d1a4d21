/*
 * Asks for the current state of one of four GSM call forwarding conditions by dialing a '*#nn#'
 * query code chosen by radio button. The submit listener stores the code in status_string, and
 * checkStatus() dials it directly through ACTION_CALL; this class does not read any reply.
 */
package com.tools.calldivert;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class MainActivity4 extends AppCompatActivity {

    RadioButton radioButton1,radioButton2,radioButton3,radioButton4;
    Button btn_submit;
    /**
     * Holds the code for the last selected condition, e.g. '*#61#' for the third button, and is
     * shared between the listener and checkStatus().
     */
    String status_string;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        CardView cardView = findViewById(R.id.cardView);
        cardView.setBackgroundResource(R.drawable.card_bg);

        radioButton1 = findViewById(R.id.radioButton1);
        radioButton2 = findViewById(R.id.radioButton2);
        radioButton3 = findViewById(R.id.radioButton3);
        radioButton4 = findViewById(R.id.radioButton4);

        btn_submit = findViewById(R.id.btn_submit);

        btn_submit.setOnClickListener(view -> {

                // Each branch sets status_string before checkStatus() reads it. If no button is
                // checked, nothing is dialed.
                if(radioButton1.isChecked()){
                    status_string = "*#62#";
                    checkStatus();
                }
                if(radioButton2.isChecked()){
                    status_string = "*#67#";
                    checkStatus();
                }
                if(radioButton3.isChecked()){
                    status_string = "*#61#";
                    checkStatus();
                }
                if(radioButton4.isChecked()){
                    status_string = "*#21#";
                    checkStatus();
                }

        });

    }

    /**
     * Reads status_string as it was set just before the call; fromParts encodes its '#'
     * characters, and the CALL_PHONE permission is needed for ACTION_CALL to place the call.
     */
    private void checkStatus() {

        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.fromParts("tel", status_string, "#"));
        startActivity(intent);

    }
}
