/*
 * Full-screen activity that only shows one external business page in a WebView, with JavaScript
 * and built-in pinch zoom enabled. It holds no state and loads the page once in onCreate.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Komagene extends AppCompatActivity
{

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.komagene);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WebView webView = findViewById(R.id.komagenee);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled so scripted pages render; the lint warning for it is suppressed on
        // onCreate.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webView.loadUrl("https://komagene-golhisar.business.site/");
    }
}
