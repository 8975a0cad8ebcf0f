/*
 * Opens a full-screen WebView on a fixed web address with JavaScript and zoom enabled; it keeps no
 * state and makes no connectivity check.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Evim extends AppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evim);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView evim = findViewById(R.id.evimm);

        WebSettings settings = evim.getSettings();

        // Lets scripts on the loaded page run; the SuppressLint annotation silences the lint
        // warning for this call.
        settings.setJavaScriptEnabled(true);
        // Built-in zoom controls take effect together with setSupportZoom(true) on the next line.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        evim.loadUrl("https://snackbar.example/");
    }
}
