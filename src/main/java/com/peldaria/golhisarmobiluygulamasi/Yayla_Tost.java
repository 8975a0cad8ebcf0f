/*
 * Shows a full-screen WebView that loads one fixed web address, with JavaScript and zooming turned
 * on.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Yayla_Tost extends AppCompatActivity {

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yayla_tost);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WebView yayla_tost = findViewById(R.id.yayla_tost);
        WebSettings webSettings = yayla_tost.getSettings();
        // Set before loadUrl, so the page's scripts can run on the first load.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);

        // Together with the built-in zoom controls above, this enables pinch zoom on the page.
        webSettings.setSupportZoom(true);

        
        yayla_tost.loadUrl("https://snack-shop.example/");

    }
}
