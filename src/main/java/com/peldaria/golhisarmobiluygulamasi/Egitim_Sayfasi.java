/*
 * Education screen with a pulsing image and buttons that open Maku and Surucu_Kursu. Two headers'
 * colors and the page background follow the arkapplan preference. onCreate binds every view
 * applyTheme touches before calling it, and applyTheme registers this activity so later preference
 * changes reapply the theme. onDestroy unregisters, and egitim_tapped replays the pulse.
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

public class Egitim_Sayfasi extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SharedPreferences preferences;
    public ImageView egitimImage;
    public RelativeLayout rootLayout;
    /**
     * Recolored by applyTheme together with surucuKursuTitle; both must be bound before the first
     * applyTheme call or setTextColor throws on null.
     */
    public TextView makuTitle;
    public TextView surucuKursuTitle;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.egitimsayfasi);
        preferences=PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        egitimImage=findViewById(R.id.image_egitim);
        makuTitle=findViewById(R.id.makubaslik);
        surucuKursuTitle=findViewById(R.id.surucukurslarıbaslik);
        Animation myanim1= AnimationUtils.loadAnimation(this,R.anim.pluse);
        // Starts a pulse that the later startAnimation call replaces, since a view keeps only its
        // newest animation.
        egitimImage.startAnimation(myanim1);
        rootLayout = findViewById(R.id.layout_EGITIM_SAYFASI);
        applyTheme();
        // This fresh pulse replaces the one begun above, so the visible pulse starts after
        // applyTheme has run.
        Animation myanim= AnimationUtils.loadAnimation(this,R.anim.pluse);
        egitimImage.startAnimation(myanim);
    }
    /**
     * Opens Maku with an explicit intent and no extras.
     */
    public void maku(View view) {

        Intent intent=new Intent(getApplicationContext(), Maku.class);
        startActivity(intent);
    }

    /**
     * Opens Surucu_Kursu with an explicit intent and no extras.
     */
    public void surucu_kursu(View view) {

        Intent intent=new Intent(getApplicationContext(), Surucu_Kursu.class);
        startActivity(intent);
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // This method will be called when any SharedPreference value changes
        applyTheme();
    }
    /**
     * Maps the parsed value as follows. 0 or a missing key gives the orange page and 1 the blue
     * page, both with baslik_rengi titles. 2 gives the dark page with text_lightblue titles. Other
     * integers change nothing, and non-numeric text throws NumberFormatException.
     */
    public final void applyTheme() {
        // Retrieve the selected theme from SharedPreferences
        int baslikRengi = R.color.baslik_rengi;
        int selectedTheme = Integer.parseInt(preferences.getString("arkapplan", "0"));

        // Change the background resource based on the selected theme
        switch (selectedTheme) {
            case 0:
                // Orange background
                rootLayout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                makuTitle.setTextColor(getColor(baslikRengi));
                surucuKursuTitle.setTextColor(getColor(baslikRengi));
                break;
            case 1:
                // Blue background
                rootLayout.setBackgroundResource(R.mipmap.mavi_bg_page);
                makuTitle.setTextColor(getColor(baslikRengi));
                surucuKursuTitle.setTextColor(getColor(baslikRengi));
                break;
            case 2:
                // Dark background
                rootLayout.setBackgroundResource(R.mipmap.dark_bg_page);
                makuTitle.setTextColor(getColor(R.color.text_lightblue));
                surucuKursuTitle.setTextColor(getColor(R.color.text_lightblue));
                break;
        }
        // Register for SharedPreferences changes
        preferences.registerOnSharedPreferenceChangeListener(this);
    }
    /**
     * Loads a new pulse on each tap, cutting short one still running.
     */
    public void egitim_tapped(View view){
        Animation myanim= AnimationUtils.loadAnimation(this,R.anim.pluse);
        egitimImage.startAnimation(myanim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in applyTheme so a destroyed screen is no longer called
        // back.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
