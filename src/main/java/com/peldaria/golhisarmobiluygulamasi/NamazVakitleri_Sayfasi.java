/*
 * Shows today's date in the long locale format over a fading animated background, holds the
 * prayer-times list view in a public static field, and starts a PrayerTimesLoader as soon as the
 * layout is ready. Connectivity is checked only after the loader starts. When no network is
 * active, a dialog that the user must close with its button is shown. The static field is set in
 * onCreate and cleared in onDestroy, but only while it still points at this screen's own list.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.fetch.PrayerTimesLoader;

import java.text.DateFormat;
import java.util.Calendar;

public class NamazVakitleri_Sayfasi extends AppCompatActivity {
    /**
     * Public and static, so the list can be reached without a reference to this activity. While
     * the screen is alive it points at the list inflated in onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    // The list that holds prayer times
    public static AbsListView prayerTimesList;

    // called when the activity is created

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.namazvakitlerisayfasi);

        // Hides the status bar so the animated background fills the whole screen.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        prayerTimesList = findViewById(R.id.lvPharmacy3);

        final LinearLayout linear = findViewById(R.id.namazvakit_sayfasi_layout);
        // The cast needs the layout's background to be an AnimationDrawable, or onCreate throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) linear.getBackground();

        // Each frame fades in over 2000 ms and fades out over 4000 ms, so neighbouring frames
        // overlap while changing.
        animationDrawable.setEnterFadeDuration(2000);
        animationDrawable.setExitFadeDuration(4000);

        animationDrawable.start();

        Calendar calendar = Calendar.getInstance();
        // LONG style in the default locale, so the date text follows the device language.
        DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
        String currentDateString = df.format(calendar.getTime());

        TextView mTextField = findViewById(R.id.text_view_date);
        mTextField.setText(currentDateString);

        // The loader starts before the connectivity check, so it also runs when the device is
        // offline. The dialog below only informs the user.
        new PrayerTimesLoader(this).execute();


        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();


        // A null active network, or one that is neither connected nor connecting, counts as
        // offline.
        boolean isConnected = false;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            isConnected = true;
        }
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.exiticon);
            // Back and outside taps do not close the dialog. Only the button below does.
            builder.setCancelable(false);
            builder.setTitle(getResources().getString(R.string.baglanti_sorunu_baslik));
            builder.setMessage(getResources().getString(R.string.baglanti_yok));
            builder.setPositiveButton(getResources().getString(R.string.anladim), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Only the dialog closes. The activity stays open.
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets go of the list once this screen is gone, unless a newer one holds the field.
        if (prayerTimesList == findViewById(R.id.lvPharmacy3))
            prayerTimesList = null;
    }
}
