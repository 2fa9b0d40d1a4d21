/*
 * A menu of nine buttons, each of which opens WebActivity with one integer extra. Button n puts
 * its extra under the key 'value' followed by n, with the value n. WebActivity picks its page by
 * which key is present, so it never reads the stored integer.
 */
package com.tools.calldivert;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class MainActivity5 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

        CardView cardView = findViewById(R.id.cardView);
        cardView.setBackgroundResource(R.drawable.card_bg);

        // All nine IDs must exist in activity_main5; a missing one makes findViewById return null,
        // and the setOnClickListener call below then throws.
        Button button1 = findViewById(R.id.btn1);
        Button button2 = findViewById(R.id.btn2);
        Button button3 = findViewById(R.id.btn3);
        Button button4 = findViewById(R.id.btn4);
        Button button5 = findViewById(R.id.btn5);
        Button button6 = findViewById(R.id.btn6);
        Button button7 = findViewById(R.id.btn7);
        Button button8 = findViewById(R.id.btn8);
        Button button9 = findViewById(R.id.btn9);

        // For example, button 3 sends key 'value3' with 3, which WebActivity maps to the
        // activation help page and its title.
        button1.setOnClickListener(view -> {
            // Each listener builds a fresh Intent, so one launch never carries two of these keys.
            Intent intent1 = new Intent(this,WebActivity.class);
            intent1.putExtra("value1",1);
            startActivity(intent1);
        });
        button2.setOnClickListener(view -> {
            Intent intent1 = new Intent(this,WebActivity.class);
            intent1.putExtra("value2",2);
            startActivity(intent1);
        });
        button3.setOnClickListener(view -> {
            Intent intent1 = new Intent(this,WebActivity.class);
            intent1.putExtra("value3",3);
            startActivity(intent1);
        });
        button4.setOnClickListener(view -> {
            Intent intent1 = new Intent(this,WebActivity.class);
            intent1.putExtra("value4",4);
            startActivity(intent1);
        });
        button5.setOnClickListener(view -> {
            Intent intent1 = new Intent(this,WebActivity.class);
            intent1.putExtra("value5",5);
            startActivity(intent1);
        });
        button6.setOnClickListener(view -> {
            Intent intent1 = new Intent(this,WebActivity.class);
            intent1.putExtra("value6",6);
            startActivity(intent1);
        });
        button7.setOnClickListener(view -> {
            Intent intent1 = new Intent(this,WebActivity.class);
            intent1.putExtra("value7",7);
            startActivity(intent1);
        });
        button8.setOnClickListener(view -> {
            Intent intent1 = new Intent(this,WebActivity.class);
            intent1.putExtra("value8",8);
            startActivity(intent1);
        });
        // The last button, key 'value9', opens the 'Set up call redirection' page.
        button9.setOnClickListener(view -> {
            Intent intent1 = new Intent(this,WebActivity.class);
            intent1.putExtra("value9",9);
            startActivity(intent1);
        });

    }
}
