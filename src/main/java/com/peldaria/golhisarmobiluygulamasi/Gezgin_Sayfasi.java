/*
 * Shows a pulsing image and two links, themed from "arkapplan". onCreate finds the image, both
 * titles and the root layout before calling applyTheme, which writes to all three layout views,
 * then starts the first pulse. applyTheme registers this activity as a listener, so each later
 * preference change reruns it until onDestroy unregisters it.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

/**
 * Traveller screen linking to Kibyra and Yayla. The image pulses on open and on tap, and the
 * background and both title colours follow "arkapplan".
 */
public class Gezgin_Sayfasi extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SharedPreferences preferences;
    public ImageView gezginImage;
    public RelativeLayout rootLayout;
    public TextView kibyraTitle;
    public TextView yaylaTitle;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gezgin_sayfasi);
        preferences=PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // These lookups must precede applyTheme; a missing one would leave a null field that
        // applyTheme dereferences.
        gezginImage=findViewById(R.id.image_gezgin);
        kibyraTitle=findViewById(R.id.kibyrabaslik);
        yaylaTitle=findViewById(R.id.yaylabaslik);
        rootLayout = findViewById(R.id.layout_GEZGIN_SAYFASI);
        applyTheme();
        Animation myanim= AnimationUtils.loadAnimation(this,R.anim.pluse);
        gezginImage.startAnimation(myanim);
    }
    public void kibyra(View view) {

        // The application context only names the package for this explicit Intent; the activity's
        // own startActivity does the launch.
        Intent intent=new Intent(getApplicationContext(), Kibyra.class);
        startActivity(intent);
    }

    public void yayla(View view) {

        Intent intent=new Intent(getApplicationContext(), Yayla.class);
        startActivity(intent);
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        applyTheme();
    }
    /**
     * "0" and "1" keep both titles in baslik_rengi, and "2" turns them light blue on the dark
     * background. Other numbers leave everything unchanged.
     */
    public final void applyTheme() {
        // A colour resource id, not a colour value; getColor turns it into the actual colour for
        // each title.
        int baslikRengi = R.color.baslik_rengi;
        // Stored as text with "0" as default when unset; a non-numeric value makes parseInt throw.
        // Example: "2" gives 2, so the dark background and light-blue titles are chosen.
        int selectedTheme = Integer.parseInt(preferences.getString("arkapplan", "0"));

        switch (selectedTheme) {
            case 0:
                // Orange background
                rootLayout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                kibyraTitle.setTextColor(getColor(baslikRengi));
                yaylaTitle.setTextColor(getColor(baslikRengi));
                break;
            case 1:
                // Blue background
                rootLayout.setBackgroundResource(R.mipmap.mavi_bg_page);
                kibyraTitle.setTextColor(getColor(baslikRengi));
                yaylaTitle.setTextColor(getColor(baslikRengi));
                break;
            case 2:
                // Dark background
                rootLayout.setBackgroundResource(R.mipmap.dark_bg_page);
                kibyraTitle.setTextColor(getColor(R.color.text_lightblue));
                yaylaTitle.setTextColor(getColor(R.color.text_lightblue));
                break;
        }
        // Called on each applyTheme run, including those the listener fires; the run from onCreate
        // is what starts live updates.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }
    /**
     * Reloads the animation on each tap so the pulse restarts.
     */
    public void gezgin_tapped(View view){
        // startAnimation replaces any pulse still running on the image, so rapid taps restart it
        // from the beginning.
        Animation myanim= AnimationUtils.loadAnimation(this,R.anim.pluse);
        gezginImage.startAnimation(myanim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the destroyed activity would still be called on preference changes and
        // touch views that are no longer shown.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
