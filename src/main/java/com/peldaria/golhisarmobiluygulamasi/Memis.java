/*
 * Full-screen activity that only shows one external shop page in a WebView, with JavaScript and
 * pinch zoom enabled. It keeps no state and requests the page once in onCreate.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Memis extends AppCompatActivity
{

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.memis);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WebView webView = findViewById(R.id.memis);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on here, which is why onCreate suppresses the lint warning.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webView.loadUrl("https://spice-shop.example/");
    }
}
