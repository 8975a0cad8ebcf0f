/*
 * Keeps no state; each onCreate rebuilds the layout and requests the bus page from the network
 * again.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The municipality's public bus page in a fullscreen WebView with JavaScript and zoom.
 */
public class Halk_Otobusleri extends AppCompatActivity {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.halk_otobusleri);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView wv = findViewById(R.id.halk_otobusleri_wv);
        // The settings go in before loadUrl, so the page's first load already runs scripts and
        // accepts zoom gestures.
        WebSettings ayarlar = wv.getSettings();
        ayarlar.setBuiltInZoomControls(true);
        ayarlar.setSupportZoom(true);
        ayarlar.setJavaScriptEnabled(true);
        wv.loadUrl("https://www.city-hall.example/halk-otobusleri");
    }
}
