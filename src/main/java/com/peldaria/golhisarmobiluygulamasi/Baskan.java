/*
 * Keeps no state of its own; every onCreate loads the same remote page afresh.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The mayor's page in a fullscreen WebView with JavaScript and zoom.
 */
public class Baskan extends AppCompatActivity {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baskan);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView wv = findViewById(R.id.baskan_wv);
        // All settings are changed before loadUrl, so the very first load already runs scripts and
        // allows pinch and button zoom.
        WebSettings ayarlar = wv.getSettings();
        ayarlar.setBuiltInZoomControls(true);
        ayarlar.setSupportZoom(true);
        ayarlar.setJavaScriptEnabled(true);
        wv.loadUrl("https://www.city-hall.example/baskan");
    }
}
