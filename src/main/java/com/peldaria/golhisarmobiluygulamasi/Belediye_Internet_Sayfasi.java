/*
 * Full-screen activity that loads the municipal website in a WebView and then, in the same
 * onCreate, checks whether any network is active. The page load is started before the check, so
 * the WebView tries to load even when offline. When there is no connection, a dialog only informs
 * the user; dismissing it leaves the activity and the WebView as they are.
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
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class Belediye_Internet_Sayfasi extends AppCompatActivity {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.belediyeinternetsayfasi);
        /////START-Ekranı tam ekran yapmak için////////////////////////////////////////////////
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /////CLOSE-Ekranı tam ekran yapmak için////////////////////////////////////////////////

        WebView wv=findViewById(R.id.belediyeinternet_wv);
        // With a WebViewClient set, links tapped on the site open inside this WebView instead of
        // being handed to an external browser.
        wv.setWebViewClient(new WebViewClient());
        WebSettings ayarlar=wv.getSettings();
        ayarlar.setBuiltInZoomControls(true);
        ayarlar.setSupportZoom(true);
        ayarlar.setJavaScriptEnabled(true);
        wv.loadUrl("https://www.city-hall.example/");

        //START-İnternet Bağlantısı Kontrolü--------------------------------------------------
        ConnectivityManager cm =(ConnectivityManager)this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // must come first; a network still connecting also counts as connected here.
        boolean isConnected = (networkInfo != null && networkInfo.isConnectedOrConnecting());

        if(isConnected ==false){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.exiticon);
            // Back press and outside touches cannot close the dialog, so the button below is the
            // only way out.
            builder.setCancelable(false);
            String baglanti_sorunu_baslik=getResources().getString(R.string.baglanti_sorunu_baslik);
            builder.setTitle(baglanti_sorunu_baslik);
            String baglanti_yok=getResources().getString(R.string.baglanti_yok);
            builder.setMessage(baglanti_yok);

            String anladim=getResources().getString(R.string.anladim);
            builder.setPositiveButton(anladim, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling just closes the dialog; the activity stays open, showing whatever
                    // the WebView managed to load.
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
        //CLOSE-İnternet Bağlantısı Kontrolü--------------------------------------------------
    }
}
