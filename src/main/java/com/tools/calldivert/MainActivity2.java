/*
 * Collects a ten-character target number and a forwarding condition from four radio buttons, then
 * builds a GSM forwarding string made of a prefix, the number and '#'. The submit listener stores
 * the chosen prefix in divert_code and calls confirm(), which shows an AlertDialog. Only the
 * dialog's OK button shows the string in the status TextView and places the call with ACTION_CALL.
 */
package com.tools.calldivert;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class MainActivity2 extends AppCompatActivity {

    EditText editText;
    RadioButton radioButton1,radioButton2,radioButton3,radioButton4;
    Button btn_submit;

    TextView tv;
    /**
     * divert_code holds the prefix from the last submit, and display_num holds the full dial
     * string that is shown after OK.
     */
    String divert_code,display_num;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        CardView cardView = findViewById(R.id.cardView);
        cardView.setBackgroundResource(R.drawable.card_bg);

        radioButton1 = findViewById(R.id.radioButton1);
        radioButton2 = findViewById(R.id.radioButton2);
        radioButton3 = findViewById(R.id.radioButton3);
        radioButton4 = findViewById(R.id.radioButton4);
        tv=findViewById(R.id.textView);

        editText = findViewById(R.id.editText);
        editText.requestFocus();

        btn_submit = findViewById(R.id.btn_submit);

        btn_submit.setOnClickListener(view -> {

            // Exactly ten characters are needed before a prefix is chosen; if none of the radio
            // buttons is checked, nothing happens.
            if(editText.getText().toString().length()==10){

            // GSM forwarding codes: unreachable, busy, no answer, unconditional
            if(radioButton1.isChecked()){
                // divert_code must be set before confirm(), which reads it.
                divert_code = "**62*";
                confirm();
            }
            if(radioButton2.isChecked()){
                divert_code = "**67*";
                confirm();
            }
            if(radioButton3.isChecked()){
                divert_code = "**61*";
                confirm();
            }
            if(radioButton4.isChecked()){
                divert_code = "**21*";
                confirm();
            }
        }
        // Short or empty input shows a toast and hides the status text, so a string from an
        // earlier OK is no longer visible.
        if (editText.getText().toString().isEmpty() || editText.getText().toString().length()<10){
            Toast.makeText(this, "Please enter a valid number.", Toast.LENGTH_SHORT).show();
            tv.setVisibility(View.INVISIBLE);
        }

        });

    }

    private void confirm() {

        // The status text shows the whole string that OK dials, e.g. "**62*9876543210#".
        display_num = divert_code + editText.getText().toString() + "#";

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity2.this);
        builder.setMessage("Your call will be diverted to \n" + editText.getText().toString());
        // Nothing is dialed unless the user taps OK; dismissing the dialog leaves the status text
        // as it was.
        builder.setPositiveButton("ok", (dialog, which) -> {
            Toast.makeText(getApplicationContext(),"Please wait...",Toast.LENGTH_LONG).show();
            tv.setText(display_num);
            tv.setVisibility(View.VISIBLE);

                // Dial the forwarding code followed by the target number
                String dialString = divert_code + editText.getText().toString() + "#";
                Intent intent = new Intent(Intent.ACTION_CALL);
                // fromParts encodes the '#' characters in the number part, so they stay in the
                // number instead of starting a URI fragment; ACTION_CALL places the call without
                // opening the dialer and needs the CALL_PHONE permission.
                intent.setData(Uri.fromParts("tel", dialString, "#"));
                startActivity(intent);
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
}
