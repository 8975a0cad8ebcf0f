/*
 * Full-screen activity that loads one cafe menu page into a WebView, enabling JavaScript and both
 * zoom settings before loading.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Cadde_Cafe extends AppCompatActivity {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cadde_cafe);
        /////START-Ekranı tam ekran yapmak için////////////////////////////////////////////////
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /////CLOSE-Ekranı tam ekran yapmak için////////////////////////////////////////////////
        WebView wv = findViewById(R.id.cadde);
        WebSettings ayarlar = wv.getSettings();
        ayarlar.setJavaScriptEnabled(true);
        ayarlar.setBuiltInZoomControls(true);
        ayarlar.setSupportZoom(true);
        // The address is fixed, and the page loads without a WebViewClient or any connection
        // check.
        wv.loadUrl("https://cafe4.example/menu");
    }
}
