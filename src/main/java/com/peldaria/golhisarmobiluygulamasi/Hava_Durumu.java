/*
 * Shows a full-screen page with a fading animated background, publishes its list view through a
 * static field, starts a WeatherLoader and then warns with a blocking dialog when no network is
 * active. The loader is started before the connectivity check, so it runs whether or not the
 * device is online, and the dialog only informs the user without stopping it. The static list
 * reference is set in onCreate and cleared in onDestroy only while it still points at this
 * instance's list.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.content.Context;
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

import app.fetch.WeatherLoader;

public class Hava_Durumu extends AppCompatActivity
{

    /**
     * Public and static, so it holds one list at a time: a second instance of this screen
     * overwrites it in its onCreate, and the first instance's onDestroy then leaves the newer
     * value in place.
     */
    public static @SuppressLint("StaticFieldLeak") AbsListView listView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hava_durumu);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        listView = findViewById(R.id.taslak_liste);

        LinearLayout layout = findViewById(R.id.havadurum_sayfasi_layout);
        // The layout's background must be an AnimationDrawable or this cast throws
        // ClassCastException; frames then fade in over 2000 ms and out over 4000 ms.
        AnimationDrawable animationDrawable = (AnimationDrawable) layout.getBackground();
        animationDrawable.setEnterFadeDuration(2000);
        animationDrawable.setExitFadeDuration(4000);
        animationDrawable.start();

        // Started only after listView is assigned, so by the time the loader exists the static
        // field already holds this screen's list.
        new WeatherLoader(this).execute();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network at all; an existing one counts only
        // while it is connected or connecting.
        boolean isConnected = null != activeNetwork && activeNetwork.isConnectedOrConnecting();
        if (!isConnected)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.exiticon);
            // Back presses and outside touches do not dismiss it, so the button is the only way to
            // close it, and the screen stays open afterwards.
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

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Lets go of the list once this screen is gone, unless a newer one holds the field.
        if (listView == findViewById(R.id.taslak_liste))
            listView = null;
    }
}
