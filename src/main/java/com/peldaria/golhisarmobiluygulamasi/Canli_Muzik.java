/*
 * Live-music screen. Two buttons open venue detail screens, and two open a map app at fixed geo:
 * coordinates through a system chooser titled "Launch Maps". Background theming works as on the
 * cafe screen: applyTheme reads the arkapplan preference and registers this activity so later
 * changes reapply it, and onDestroy unregisters.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

public class Canli_Muzik extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Bound in onCreate before applyTheme, which calls getString on it without a null check.
     */
    public SharedPreferences preferences;
    public ConstraintLayout rootLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.canli_muzik);
        preferences= PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be found before applyTheme runs, because every theme case sets its background.
        rootLayout = findViewById(R.id.layout_CANLI_MUZIK);
        applyTheme();

    }
    /**
     * Starts Ardic with an explicit intent; the method itself sets no WebView options.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void ardic_web(View view) {
        Intent intent=new Intent(getApplicationContext(),Ardic.class);
        startActivity(intent);
    }
    public void bigbaba(View view) {

        Intent intent=new Intent(getApplicationContext(),Bigbaba.class);
        startActivity(intent);
    }
    /**
     * No package is set and the intent is wrapped in a chooser, so the user picks among apps that
     * handle geo: URIs instead of the app being fixed in advance.
     */
    public void konuma_git_ardic (View view) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse("geo:37.15084,29.51115"));
        startActivity(Intent.createChooser(intent, "Launch Maps"));
    }
    /**
     * Same as konuma_git_ardic with a different coordinate pair.
     */
    public void konuma_git_bigbaba (View view) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse("geo:37.14100,29.51164"));
        startActivity(Intent.createChooser(intent, "Launch Maps"));
    }
    /**
     * Runs for every changed key, not only arkapplan, so any preference write reapplies the
     * background.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // This method will be called when any SharedPreference value changes
        applyTheme();
    }
    /**
     * Same mapping as the other themed screens: "0" or a missing key gives orange, "1" blue, "2"
     * dark, and other integers leave the background unchanged.
     */
    public final void applyTheme() {
        // Retrieve the selected theme from SharedPreferences
        int selectedTheme = Integer.parseInt(preferences.getString("arkapplan", "0"));

        // Change the background resource based on the selected theme
        switch (selectedTheme) {
            case 0:
                // Orange background
                rootLayout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                break;
            case 1:
                // Blue background
                rootLayout.setBackgroundResource(R.mipmap.mavi_bg_page);
                break;
            case 2:
                // Dark background
                rootLayout.setBackgroundResource(R.mipmap.dark_bg_page);
                break;
        }
        // Register for SharedPreferences changes
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in applyTheme, so this instance gets no callbacks after
        // destruction.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
