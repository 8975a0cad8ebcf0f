/*
 * Keeps no state; every onCreate inflates the layout and loads the same remote site anew.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The optician's site in a fullscreen WebView with JavaScript and zoom.
 */
public class Optik extends AppCompatActivity {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.optik);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView wv = findViewById(R.id.optik_wv);
        // Settings change before loadUrl, so scripts and zoom already apply to the first page
        // load.
        WebSettings ayarlar = wv.getSettings();
        ayarlar.setBuiltInZoomControls(true);
        ayarlar.setSupportZoom(true);
        ayarlar.setJavaScriptEnabled(true);
        wv.loadUrl("https://optician.example/");
    }
}
