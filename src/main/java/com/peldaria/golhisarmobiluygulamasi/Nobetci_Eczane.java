/*
 * Screen listing on-duty pharmacies. onCreate reads the shared preferences, finds the layout and
 * the static list, applies the background theme and starts a PharmacyLoader. It then warns when
 * offline and wires one call listener per pharmacy image, each given this activity. Each
 * konuma_git_* method starts navigation to fixed coordinates and falls back from the Maps app to
 * any handler, then to a Toast. The theme comes from the "arkapplan" preference and is reapplied
 * on every preference change until onDestroy unregisters the listener.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.fetch.AsriCallListener;
import app.fetch.ConnectionDismissListener;
import app.fetch.EmreCallListener;
import app.fetch.ErcelikCallListener;
import app.fetch.InfoDismissListener;
import app.fetch.MerkezCallListener;
import app.fetch.PharmacyLoader;
import app.fetch.SafaCallListener;
import app.fetch.SifaCallListener;
import app.fetch.YeniCallListener;
import app.util.intent.maps.MapsIntentFactory;

/**
 * Implements the preference listener so that a background change made while this screen is open
 * takes effect at once.
 */
public class Nobetci_Eczane extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Public and static like the prayer-times list. It is assigned in onCreate and released in
     * onDestroy only while it still holds this screen's view.
     */
    @SuppressLint("StaticFieldLeak")

    public static ListView pharmacyList;

    /**
     * Root layout whose background applyTheme replaces. It must be set before applyTheme runs.
     */
    public LinearLayout layout;

    /**
     * Default shared preferences for the application context. It is read by applyTheme and must be
     * assigned before it.
     */
    public SharedPreferences mSharedPreferences;


    /**
     * Click handler that opens an explanatory dialog. Unlike the offline dialog it can be
     * cancelled, and its button uses the shared InfoDismissListener instance.
     */
    public void nobetci_eczane_bilgi(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.acaba_neden_yav);
        builder.setCancelable(true);
        builder.setTitle(getResources().getString(R.string.nobetci_eczane_bilgi_baslik));
        builder.setMessage(getResources().getString(R.string.nobetci_eczane_bilgi_mesaji));
        builder.setPositiveButton(getResources().getString(R.string.anladim), InfoDismissListener.INSTANCE);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Called when the activity was first created
     *
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nobetci_eczane);

        // Must come before applyTheme, which reads the theme key from these preferences.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        layout = findViewById(R.id.layout_NOBETCI_ECZANELER);
        pharmacyList = findViewById(R.id.lvPharmacy);

        // Needs both layout and mSharedPreferences. It also registers this activity as a
        // preference listener.
        applyTheme();

        // call the pharmacy loader
        new PharmacyLoader(this).execute();
        // The loader has already started. This check only decides whether to show the offline
        // warning.
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();


        // Offline means there is no active network, or the active one is neither connected nor
        // connecting.
        boolean isConnected = false;
        if(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()){
            isConnected = true;
        }
        if (!isConnected)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.exiticon);
            // Not cancelable, so only the button, with the shared ConnectionDismissListener,
            // closes the warning.
            builder.setCancelable(false);
            builder.setTitle(getResources().getString(R.string.baglanti_sorunu_baslik));
            builder.setMessage(getResources().getString(R.string.baglanti_yok));
            builder.setPositiveButton(getResources().getString(R.string.anladim), ConnectionDismissListener.INSTANCE);
            AlertDialog alert = builder.create();
            alert.show();
        }

        // Each call image gets its own listener class, constructed with this activity.
        ImageView asri_ara = findViewById(R.id.asri_ara);
        asri_ara.setOnClickListener(new AsriCallListener(this));
        ImageView emre_ara = findViewById(R.id.emre_ara);
        emre_ara.setOnClickListener(new EmreCallListener(this));
        ImageView ercelik_ara = findViewById(R.id.ercelik_ara);
        ercelik_ara.setOnClickListener(new ErcelikCallListener(this));
        ImageView merkez_ara = findViewById(R.id.merkez_ara);
        merkez_ara.setOnClickListener( new MerkezCallListener(this));
        ImageView safa_ara = findViewById(R.id.safa_ara);
        safa_ara.setOnClickListener(new SafaCallListener(this));
        ImageView sifa_ara = findViewById(R.id.sifa_ara);
        sifa_ara.setOnClickListener(new SifaCallListener(this));
        ImageView yeni_ara = findViewById(R.id.yeni_ara);
        yeni_ara.setOnClickListener( new YeniCallListener(this));
    }

    /**
     * Navigation to one pharmacy in two steps. First the intent built for the Maps package is
     * tried. If no activity accepts it, a plain ACTION_VIEW intent with the same URI is tried. If
     * that also fails, a long Toast explains the problem. The URI uses the
     * google.navigation:q=latitude,longitude form.
     */
    public void konuma_git_asri(View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.15188,29.51131");
        // The third argument names the Maps package, so this intent is aimed at that app first.
        Intent mapIntent =  MapsIntentFactory.create(Intent.ACTION_VIEW, gmmIntentUri, "com.google.android.apps.maps");
        try {
            startActivity(mapIntent);
        }
        catch (ActivityNotFoundException notexist1) {
            // Second attempt without a package, so any app that handles the navigation URI may
            // open it.
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            }
            catch (ActivityNotFoundException notexist2) {
                // Reached only when neither intent finds an activity. The user sees a message
                // instead of a crash.
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same two-step fallback as konuma_git_asri, with different coordinates.
     */
    public void konuma_git_emre(View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.14510,29.50886");
        Intent mapIntent =  MapsIntentFactory.create(Intent.ACTION_VIEW, gmmIntentUri, "com.google.android.apps.maps");
        try {
            startActivity(mapIntent);
        }
        catch (ActivityNotFoundException notexist1) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            }
            catch (ActivityNotFoundException notexist2) {
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same fallback chain as the other konuma_git_* methods. Only the destination changes.
     */
    public void konuma_git_ercelik(View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.14025,29.50749");
        Intent mapIntent =  MapsIntentFactory.create(Intent.ACTION_VIEW, gmmIntentUri, "com.google.android.apps.maps");
        try {
            startActivity(mapIntent);
        }
        catch (ActivityNotFoundException notexist1) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            }
            catch (ActivityNotFoundException notexist2) {
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same fallback chain, with this pharmacy's coordinates.
     */
    public void konuma_git_merkez(View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.14558,29.50898");
        Intent mapIntent =  MapsIntentFactory.create(Intent.ACTION_VIEW, gmmIntentUri, "com.google.android.apps.maps");
        try {
            startActivity(mapIntent);
        }
        catch (ActivityNotFoundException notexist1) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            }
            catch (ActivityNotFoundException notexist2) {
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same fallback chain, with this pharmacy's coordinates.
     */
    public void konuma_git_safa(View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.15159,29.51038");
        Intent mapIntent =  MapsIntentFactory.create(Intent.ACTION_VIEW, gmmIntentUri, "com.google.android.apps.maps");

        try {
            startActivity(mapIntent);
        }
        catch (ActivityNotFoundException notexist1) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            }
            catch (ActivityNotFoundException notexist2) {
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same fallback chain, with this pharmacy's coordinates.
     */
    public void konuma_git_sifa(View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.14422,29.50864");
        Intent mapIntent =  MapsIntentFactory.create(Intent.ACTION_VIEW, gmmIntentUri, "com.google.android.apps.maps");
        try {
            startActivity(mapIntent);
        }
        catch (ActivityNotFoundException notexist1) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            }
            catch (ActivityNotFoundException notexist2) {
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same fallback chain, with this pharmacy's coordinates.
     */
    public void konuma_git_yeni(View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.14492,29.50884");
        Intent mapIntent =  MapsIntentFactory.create(Intent.ACTION_VIEW, gmmIntentUri, "com.google.android.apps.maps");
        try {
            startActivity(mapIntent);
        }
        catch (ActivityNotFoundException notexist1) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            }
            catch (ActivityNotFoundException notexist2) {
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Runs for a change to any key, not only the theme key. The theme is simply reapplied each
     * time.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        applyTheme();
    }

    /**
     * The theme is stored as a string and parsed. For example, a missing key gives "0", so case 0
     * sets the orange background. A value outside 0–2 leaves the current background unchanged. A
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    public final void applyTheme() {
        int secilenPosision = Integer.parseInt(mSharedPreferences.getString("arkapplan","0"));
        switch (secilenPosision)
        {
            case 0:
                layout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                break;

            case 1:
                layout.setBackgroundResource(R.mipmap.mavi_bg_page);
                break;

            case 2:
                layout.setBackgroundResource(R.mipmap.dark_bg_page);
                break;
        }
        // Registration happens on every pass through applyTheme, including the first one from
        // onCreate.
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets go of the list once this screen is gone, unless a newer one holds the field.
        if (pharmacyList == findViewById(R.id.lvPharmacy))
            pharmacyList = null;
        // Stops preference callbacks after the activity is destroyed, so applyTheme no longer
        // touches its views.
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
