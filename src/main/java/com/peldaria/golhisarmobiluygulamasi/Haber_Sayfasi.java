/*
 * Shows a pulsing image and one link, themed from "arkapplan". onCreate finds the image, the title
 * and the root layout before applyTheme needs them, then starts the first pulse. applyTheme
 * registers this activity as a preference listener, so later changes rerun it, until onDestroy
 * removes the registration.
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
 * News screen linking to Hava_Durumu. The image pulses on open and on tap, and the background and
 * the title colour follow "arkapplan".
 */
public class Haber_Sayfasi extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SharedPreferences preferences;
    public ImageView haberImage;
    public RelativeLayout rootLayout;
    public TextView havaDurumuTitle;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.haber_sayfasi);
        preferences=PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        haberImage=findViewById(R.id.image_haber);
        // havaDurumuTitle and rootLayout must be set here, before applyTheme writes to both.
        havaDurumuTitle=findViewById(R.id.havadurumubaslik);
        rootLayout = findViewById(R.id.layout_HABER_SAYFASI);
        applyTheme();
        Animation myanim= AnimationUtils.loadAnimation(this,R.anim.pluse);
        haberImage.startAnimation(myanim);
    }
    public void hava_durumu(View view) {

        // The application context only names the package for the explicit Intent; this activity's
        // startActivity performs the launch.
        Intent intent=new Intent(getApplicationContext(), Hava_Durumu.class);
        startActivity(intent);
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        applyTheme();
    }
    /**
     * "0" and "1" keep the title in baslik_rengi, and "2" turns it light blue on the dark
     * background. Other numbers leave everything unchanged.
     */
    public final void applyTheme() {
        // The preference holds text, "0" when unset; a non-numeric value makes parseInt throw.
        // Example: "0" gives 0, the orange background with the title in baslik_rengi.
        int selectedTheme = Integer.parseInt(preferences.getString("arkapplan", "0"));

        switch (selectedTheme) {
            case 0:
                // Orange background
                rootLayout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                havaDurumuTitle.setTextColor(getColor(R.color.baslik_rengi));
                break;
            case 1:
                // Blue background
                rootLayout.setBackgroundResource(R.mipmap.mavi_bg_page);
                havaDurumuTitle.setTextColor(getColor(R.color.baslik_rengi));
                break;
            case 2:
                // Dark background
                rootLayout.setBackgroundResource(R.mipmap.dark_bg_page);
                havaDurumuTitle.setTextColor(getColor(R.color.text_lightblue));
                break;
        }
        // Repeated on each applyTheme run, even those fired by the listener; the run in onCreate
        // is the one that starts live updates.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }
    /**
     * Reloads the animation on each tap so the pulse restarts.
     */
    public void haber_tapped(View view){
        // startAnimation swaps out any pulse still running, so each tap restarts it from the
        // start.
        Animation myanim= AnimationUtils.loadAnimation(this,R.anim.pluse);
        haberImage.startAnimation(myanim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops preference changes from reaching this activity after its views are gone.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
