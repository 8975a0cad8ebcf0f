/*
 * Displays the municipality's e-government page in an in-app WebView with JavaScript and zoom
 * enabled. It then warns with a non-cancelable dialog when no network is active. The page load is
 * requested before the connectivity check, so the dialog does not prevent it.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class E_Belediye extends AppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e_belediye);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only a local reference is kept; the activity holds no field for this WebView.
        WebView ebel_internet = findViewById(R.id.e_bel);

        WebSettings settings = ebel_internet.getSettings();

        // Lets scripts on the loaded page run; the SuppressLint annotation silences the lint
        // warning for this call.
        settings.setJavaScriptEnabled(true);
        // Built-in zoom controls take effect together with setSupportZoom(true) on the next line.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        ebel_internet.loadUrl("https://www.turkiye.gov.tr/golhisar-belediyesi");

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as offline; isConnectedOrConnecting also treats a
        // connection still being set up as online.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if(!isConnected){
            AlertDialog.Builder builder = new AlertDialog.Builder(E_Belediye.this);
            builder.setIcon(R.mipmap.exiticon);
            // The dialog ignores back presses and outside taps; its single button only closes the
            // dialog and leaves the page open.
            builder.setCancelable(false);
            builder.setTitle(getResources().getString(R.string.baglanti_sorunu_baslik));
            builder.setMessage(getResources().getString(R.string.baglanti_yok));
            builder.setPositiveButton(getResources().getString(R.string.anladim), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
}
