/*
 * Shows a full-screen WebView that loads one fixed web address, with zoom and JavaScript turned
 * on.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Vitamin extends AppCompatActivity {

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vitamin);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WebView vitaminn = findViewById(R.id.vitaminn);

        WebSettings webSettings = vitaminn.getSettings();

        // Built-in zoom controls together with setSupportZoom let the user pinch-zoom the page.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);


        // JavaScript is switched on before loadUrl, so the page's scripts can run from the first
        // load.
        webSettings.setJavaScriptEnabled(true);
        vitaminn.loadUrl("https://juice-bar.example/");

    }
}
