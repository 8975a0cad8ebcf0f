/*
 * Full-screen activity that only shows one external web page in a WebView, with JavaScript and
 * built-in pinch zoom turned on. It keeps no state, and the page is requested once in onCreate.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Kavurmaci_Osman extends AppCompatActivity
{

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kavurmaci_osman);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WebView webView = findViewById(R.id.kavurmaci_osman);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is switched on so scripted pages render; the matching lint warning is
        // suppressed on onCreate.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webView.loadUrl("https://grill-restaurant.example/");
    }
}
