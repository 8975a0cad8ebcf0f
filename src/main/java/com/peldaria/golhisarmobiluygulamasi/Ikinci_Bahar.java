/*
 * Shows a full-screen page whose only content is a WebView that loads one fixed web address, with
 * JavaScript and zooming turned on.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Ikinci_Bahar extends AppCompatActivity {

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ikinci_bahar);
        // The fullscreen flag hides the status bar for this window only and is added after the
        // layout is set.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WebView ikinci_bahar = findViewById(R.id.ikinci_bahar);

        WebSettings webSettings = ikinci_bahar.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Built-in zoom controls work together with setSupportZoom(true) below, which lets the
        // user pinch-zoom the loaded page.
        webSettings.setBuiltInZoomControls(true);

        webSettings.setSupportZoom(true);


        ikinci_bahar.loadUrl("https://tea-garden.example/");

    }

}
