/*
 * Shows one bundled HTML help page with a matching title, chosen by which 'valueN' key the
 * launching Intent carries. Each of the nine checks tests only whether its key is present, then
 * loads a file from the app's assets folder into the WebView; the value of the extra is ignored.
 */
package com.tools.calldivert;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        CardView cardView = findViewById(R.id.cardView);
        cardView.setBackgroundResource(R.drawable.card_bg);

        TextView textView = findViewById(R.id.title);
        WebView webView= findViewById(R.id.webView);
        // Keys are checked in order from 'value1' to 'value9', and no check stops the ones after
        // it, so an Intent with several keys ends on the title and page of the highest one; with
        // no key, the title and WebView keep their layout defaults.
        Intent intent = getIntent();

        if (intent.hasExtra("value1")){

            textView.setText("What is call forwarding?");
            webView.loadUrl("file:///android_asset/What is call forwarding.htm");

        }
        if (intent.hasExtra("value2")){

            textView.setText("How it works?");
            webView.loadUrl("file:///android_asset/How it works.htm");

        }
        if (intent.hasExtra("value3")){

            textView.setText("How can I activate call forwarding service?");
            webView.loadUrl("file:///android_asset/How can I activate call forwarding service.htm");

        }
        if (intent.hasExtra("value4")){

            textView.setText("HOW WOULD I REDIRECT MY CALLS?");
            webView.loadUrl("file:///android_asset/HOW WOULD I REDIRECT MY CALLS.htm");

        }
        if (intent.hasExtra("value5")){

            textView.setText("INSTRUCTIONS TO REDIRECT APPROACHING CALLS UTILIZING CALL DIVERT?");
            webView.loadUrl("file:///android_asset/INSTRUCTIONS TO REDIRECT APPROACHING CALLS UTILIZING CALL DIVERT.htm");

        }
        if (intent.hasExtra("value6")){

            textView.setText("SET UP CALL REDIRECT ON MY MOBILE?");
            webView.loadUrl("file:///android_asset/SET UP CALL REDIRECT ON MY MOBILE.htm");

        }
        if (intent.hasExtra("value7")){

            textView.setText("STEP BY STEP INSTRUCTIONS TO SET UP CALL SENDING ON ANDROID?");
            webView.loadUrl("file:///android_asset/STEP BY STEP INSTRUCTIONS TO SET UP CALL SENDING ON ANDROID.htm");

        }
        if (intent.hasExtra("value8")){

            textView.setText("TURNING ON CALL FORWARDING?");
            webView.loadUrl("file:///android_asset/TURNING ON CALL FORWARDING.htm");

        }
        if (intent.hasExtra("value9")){

            textView.setText("Set up call redirection?");
            webView.loadUrl("file:///android_asset/Set up call redirection.htm");

        }

    }
}
