/*
 * Shows a full-screen WebView that loads one fixed listing page, with zoom and JavaScript turned
 * on.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Viyana extends AppCompatActivity {

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viyana);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WebView viyanaa = findViewById(R.id.viyanaa);

        WebSettings webSettings = viyanaa.getSettings();

        // Built-in zoom controls with setSupportZoom(true) allow pinch zoom on the loaded page.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);


        // Set before loadUrl, so scripts on the page run from its first load.
        webSettings.setJavaScriptEnabled(true);
        viyanaa.loadUrl("https://listing-site.example/Firma/cafe-page.html");

    }
}
