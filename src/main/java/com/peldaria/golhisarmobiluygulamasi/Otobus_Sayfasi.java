/*
 * Transport menu screen with two buttons that open GolTur and Halk_Otobusleri, and a pulsing image
 * that replays its animation when tapped. onCreate finds the title views, the image and the
 * layout, then calls applyTheme. applyTheme reads the "arkapplan" preference to set the background
 * and the title colours, and registers for preference changes until onDestroy unregisters it.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

public class Otobus_Sayfasi extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Starts GolTur from the application context. No extras are passed.
     */
    public void goltur(View view) {

        Intent goltur = new Intent(getApplicationContext(), GolTur.class);
        startActivity(goltur);
    }

    /**
     * Starts Halk_Otobusleri the same way, without extras.
     */
    public void halk_otobus(View view) {

        Intent halk_otobusleri = new Intent(getApplicationContext(), Halk_Otobusleri.class);
        startActivity(halk_otobusleri);
    }

    public SharedPreferences mSharedPreferences;

    public ImageView ulasim_imageView;
    public RelativeLayout layout;
    /**
     * Title views whose colour depends on the theme. applyTheme needs them to be assigned first.
     */
    public TextView halkOtobusleriTitle, golturTitle;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otobussayfasi);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        halkOtobusleriTitle = findViewById(R.id.halk_otobusleri);
        golturTitle = findViewById(R.id.goltur);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ulasim_imageView = findViewById(R.id.image_ulasim);
        // Plays the pulse animation once when the screen opens. ulasim_tapped replays it.
        ulasim_imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pluse));

        layout = findViewById(R.id.layout_OTOBUS_SAYFASI);

        // Runs after layout, halkOtobusleriTitle and golturTitle are assigned, since applyTheme
        // uses them.
        applyTheme();

    }

    /**
     * Any preference change reapplies the theme.
     */
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        applyTheme();
    }

    /**
     * Parses the stored theme string, which defaults to "0". Cases 0 and 1 change only the
     * background and keep the title colour baslik_rengi. Case 2 uses the dark background with
     * light-blue titles. Other numbers change nothing.
     */
    public final void applyTheme() {
        int secilenPosision = Integer.parseInt(mSharedPreferences.getString("arkapplan", "0"));
        switch (secilenPosision)
        {
            case 0:
                layout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                halkOtobusleriTitle.setTextColor(getColor(R.color.baslik_rengi));
                golturTitle.setTextColor(getColor(R.color.baslik_rengi));
                break;

            case 1:
                layout.setBackgroundResource(R.mipmap.mavi_bg_page);
                halkOtobusleriTitle.setTextColor(getColor(R.color.baslik_rengi));
                golturTitle.setTextColor(getColor(R.color.baslik_rengi));
                break;

            case 2:
                layout.setBackgroundResource(R.mipmap.dark_bg_page);
                halkOtobusleriTitle.setTextColor(getColor(R.color.text_lightblue));
                golturTitle.setTextColor(getColor(R.color.text_lightblue));
                break;
        }
        // Registered on each pass, so theme changes made elsewhere restyle this screen while it is
        // open.
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    public void ulasim_tapped(View view) {

        // Loads the animation again on every tap, which restarts the pulse.
        ulasim_imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pluse));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops preference callbacks once the activity is gone.
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
