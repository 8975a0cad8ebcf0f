/*
 * Obituary screen. It starts the layout's frame animation, publishes its list view through a
 * static field, and launches ObituaryLoader with this activity. It then checks connectivity and
 * shows a non-cancelable notice when no network is active. The check runs after the loader has
 * started, so it informs the user without stopping the load. onDestroy clears the static field
 * only while it still points at this screen's list.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.fetch.ObituaryLoader;

public class Cenaze extends AppCompatActivity {

    /**
     * Static so the list can be reached as Cenaze.listView from outside an instance; it holds the
     * view of whichever Cenaze instance last ran onCreate, which is why onDestroy clears it
     * conditionally.
     */
    public @SuppressLint("StaticFieldLeak")
    static AbsListView listView;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cenaze);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Assigned before the loader is started below, so the field already points at this
        // screen's list when loading begins.
        listView = findViewById(R.id.lvPharmacy1);
        LinearLayout cenaze = findViewById(R.id.cenaze_sayfasi_layout);
        // The cast requires the layout's background to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        AnimationDrawable cenaze_animation = (AnimationDrawable) cenaze.getBackground();
        // Frames fade in over 2000 ms and fade out over 4000 ms, so consecutive frames overlap
        // during transitions.
        cenaze_animation.setEnterFadeDuration(2000);
        cenaze_animation.setExitFadeDuration(4000);
        cenaze_animation.start();
        new ObituaryLoader(this).execute();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline; a
        // connection still being set up counts as online.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if(!isConnected){
            AlertDialog.Builder builder = new AlertDialog.Builder(Cenaze.this);
            builder.setIcon(R.mipmap.exiticon);
            // With cancelable off, back presses and outside taps do not close the dialog; only the
            // button does, and it leaves the activity open.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets go of the list once this screen is gone, unless a newer one holds the field.
        if (listView == findViewById(R.id.lvPharmacy1))
            listView = null;
    }
}
