/*
 * Full-screen activity whose only job is to show one external restaurant page in a WebView with
 * JavaScript and pinch zoom on. No state is kept, and the page loads once in onCreate.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Kosk extends AppCompatActivity
{

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kosk);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WebView webView = findViewById(R.id.kosk);
        WebSettings webSettings = webView.getSettings();
        // Enabling JavaScript here is why onCreate carries the SetJavaScriptEnabled suppression.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webView.loadUrl("https://garden-restaurant.example/");
    }
}
