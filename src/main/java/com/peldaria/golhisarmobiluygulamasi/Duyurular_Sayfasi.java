/*
 * Announcements screen with an image that pulses on open and on each tap, and a button that opens
 * the municipal web screen. A header's color and the page background follow the arkapplan
 * preference. onCreate binds every view applyTheme touches before calling it; applyTheme registers
 * this activity so later preference changes call it again, and onDestroy unregisters.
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

public class Duyurular_Sayfasi extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
public SharedPreferences preferences;
    public RelativeLayout rootLayout;
    /**
     * Header recolored by applyTheme: baslik_rengi for themes 0 and 1, text_lightblue for theme 2.
     */
    public TextView headerText;
    /**
     * Pulsed once in onCreate and again each time duyuru_tapped runs.
     */
    public ImageView duyuruImage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duyurularsayfasi);
        preferences=PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        duyuruImage=findViewById(R.id.image_duyurular);
        headerText=findViewById(R.id.belediyeduyurubaslik);
        // Each call loads a new Animation instance from the pluse resource.
        Animation myanim1= AnimationUtils.loadAnimation(this,R.anim.pluse);
        duyuruImage.startAnimation(myanim1);
        // Bound before applyTheme, which sets its background and would throw on null.
        rootLayout = findViewById(R.id.layout_DUYURULAR_SAYFASI);
        applyTheme();
    }


    /**
     * Opens Belediye_Internet_Sayfasi with an explicit intent and no extras.
     */
    public void belediyetikla(View view) {

        Intent duyurular=new Intent(getApplicationContext(), Belediye_Internet_Sayfasi.class);
        startActivity(duyurular);
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // This method will be called when any SharedPreference value changes
        applyTheme();
    }
    /**
     * Theme 0, also used for a missing key, and theme 1 differ only in background; both keep the
     * header in baslik_rengi. Theme 2 switches to the dark page and text_lightblue.
     * Context.getColor(int) requires API level 23 or later.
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
                headerText.setTextColor(getColor(baslikRengi));
                break;
            case 1:
                // Blue background
                rootLayout.setBackgroundResource(R.mipmap.mavi_bg_page);
                headerText.setTextColor(getColor(baslikRengi));
                break;
            case 2:
                // Dark background
                rootLayout.setBackgroundResource(R.mipmap.dark_bg_page);
                headerText.setTextColor(getColor(R.color.text_lightblue));
                break;
        }
        // Register for SharedPreferences changes
        preferences.registerOnSharedPreferenceChangeListener(this);
    }
    /**
     * Starting a new pulse replaces any pulse still running on the image.
     */
    public void duyuru_tapped(View view){
        Animation myanim= AnimationUtils.loadAnimation(this,R.anim.pluse);
        duyuruImage.startAnimation(myanim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in applyTheme.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
