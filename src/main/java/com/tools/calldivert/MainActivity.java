/*
 * Builds the launcher screen and wires its navigation. onCreate inflates the layout, asks for the
 * call permission only when it is missing, and then binds four buttons to their screens through
 * open.
 */
package com.tools.calldivert;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Launcher screen: one button for each of the divert, forwarding status, call waiting and help
 * screens. Asks for CALL_PHONE, which every ACTION_CALL in the app needs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        CardView cardView = findViewById(R.id.cardView);
        cardView.setBackgroundResource(R.drawable.card_bg);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 tags this request, and it is made again on each onCreate while the
            // permission is still not granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }

        open(R.id.btn_divert, MainActivity2.class);
        open(R.id.btn_status, MainActivity4.class);
        open(R.id.btn_waiting, MainActivity6.class);
        open(R.id.btn_help, MainActivity5.class);
    }

    /**
     * Looks the button up in the inflated layout, so it must be called after setContentView. Each
     * click starts the given screen with an explicit intent from this activity.
     */
    private void open(int buttonId, Class<?> screen) {
        Button button = findViewById(buttonId);
        button.setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }
}
