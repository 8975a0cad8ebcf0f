/*
 * Entertainment hub with a pulsing image and three buttons leading to the live-music, cafe and
 * mini-games screens. Three section titles and the page background are themed from the arkapplan
 * preference. onCreate binds all four themed views before the first applyTheme call. applyTheme
 * registers this activity so later preference writes call it again through
 * onSharedPreferenceChanged, and onDestroy unregisters.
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

public class Eglence_Sayfasi extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SharedPreferences preferences;
    public RelativeLayout rootLayout;
    /**
     * Each of the three title fields is recolored in every applyTheme case, so adding a title
     * means adding a line to all three cases.
     */
    public TextView canliMuzikTitle;
    public TextView kafelerTitle;
    public TextView miniGamesTitle;
    /**
     * Pulsed on open and again in sosyal_tapped.
     */
    public ImageView sosyalImage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eglencesayfasi);
        preferences= PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sosyalImage=findViewById(R.id.image_sosyal);
        canliMuzikTitle=findViewById(R.id.canlimuzikbaslik);
        kafelerTitle=findViewById(R.id.kafelerbaslik);
        miniGamesTitle=findViewById(R.id.mini_games_baslik);
        Animation myanim1= AnimationUtils.loadAnimation(this,R.anim.pluse);
        sosyalImage.startAnimation(myanim1);
        // Found last, but still before applyTheme, which needs it as well as the three titles.
        rootLayout = findViewById(R.id.layout_EGLENCE_SAYFASI);
        applyTheme();
    }

    /**
     * Opens Canli_Muzik, whose own applyTheme reads the same preference key.
     */
    public void canli_muzik(View view) {

        Intent intent=new Intent(getApplicationContext(),Canli_Muzik.class);
        startActivity(intent);
    }
    /**
     * Opens Cafe, the screen of cafe detail and navigation buttons.
     */
    public void cafe(View view) {

        Intent intent=new Intent(getApplicationContext(),Cafe.class);
        startActivity(intent);
    }
    /**
     * Opens Mini_Oyunlar_Sayfasi with an explicit intent and no extras.
     */
    public void mini_oyunlar(View view) {

        Intent intent=new Intent(getApplicationContext(),Mini_Oyunlar_Sayfasi.class);
        startActivity(intent);
    }
    /**
     * The key is not checked, so any preference write reapplies background and title colors.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // This method will be called when any SharedPreference value changes
        applyTheme();
    }
    /**
     * Worked example: a stored "2" parses to 2, so the page turns dark and all three titles
     * text_lightblue. "1" gives the blue page with baslik_rengi titles, and an absent key reads as
     * "0", the orange page.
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
                canliMuzikTitle.setTextColor(getColor(baslikRengi));
                kafelerTitle.setTextColor(getColor(baslikRengi));
                miniGamesTitle.setTextColor(getColor(baslikRengi));
                break;
            case 1:
                // Blue background
                rootLayout.setBackgroundResource(R.mipmap.mavi_bg_page);
                canliMuzikTitle.setTextColor(getColor(baslikRengi));
                kafelerTitle.setTextColor(getColor(baslikRengi));
                miniGamesTitle.setTextColor(getColor(baslikRengi));
                break;
            case 2:
                // Dark background
                rootLayout.setBackgroundResource(R.mipmap.dark_bg_page);
                canliMuzikTitle.setTextColor(getColor(R.color.text_lightblue));
                kafelerTitle.setTextColor(getColor(R.color.text_lightblue));
                miniGamesTitle.setTextColor(getColor(R.color.text_lightblue));
                break;
        }
        // Register for SharedPreferences changes
        preferences.registerOnSharedPreferenceChangeListener(this);
    }
    /**
     * Loads a new pulse on each tap, replacing one still running on the image.
     */
    public void sosyal_tapped(View view){
        Animation myanim= AnimationUtils.loadAnimation(this,R.anim.pluse);
        sosyalImage.startAnimation(myanim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in applyTheme.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
