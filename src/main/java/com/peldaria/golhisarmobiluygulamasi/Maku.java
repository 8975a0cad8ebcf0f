/*
 * Shows a university website in a full-screen WebView with JavaScript and zoom, then checks for an
 * active network and, if there is none, shows a dialog that only its button can close. The load is
 * requested before the check, so the WebView tries the page even when offline. The dialog informs
 * the user and neither stops nor retries the load. Nothing here watches for the network to come
 * back.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class Maku extends AppCompatActivity
{

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maku);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WebView webView = findViewById(R.id.belediyeinternetwv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // Requested before connectivity is known; the check below neither depends on this call nor
        // changes what it does.
        webView.loadUrl("https://www.mehmetakif.edu.tr/");

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; an existing one counts only while
        // it is connected or connecting.
        boolean isConnected = null != activeNetwork && activeNetwork.isConnectedOrConnecting();
        if (!isConnected)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.exiticon);
            // Back presses and outside touches are ignored, so the button is the only way out, and
            // pressing it just closes the dialog over the page.
            builder.setCancelable(false);
            String title = getResources().getString(R.string.baglanti_sorunu_baslik);
            builder.setTitle(title);
            String message = getResources().getString(R.string.baglanti_yok);
            builder.setMessage(message);
            String anladim = getResources().getString(R.string.anladim);
            builder.setPositiveButton(anladim, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int id)
                {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
