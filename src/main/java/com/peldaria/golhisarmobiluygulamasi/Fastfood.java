/*
 * Shows buttons that each start one restaurant activity, with a background chosen from
 * "arkapplan". onCreate must set preferences and rootLayout before applyTheme, which uses both;
 * applyTheme registers this activity as a preference listener, so a later change calls it again,
 * and onDestroy undoes the registration.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

/**
 * Lists fast-food places; each button opens its page. The background follows the "arkapplan"
 * preference and changes live while the screen is open.
 */
public class Fastfood extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public ConstraintLayout rootLayout;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fastfood);
        preferences= PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        rootLayout = findViewById(R.id.layout_FASTFOOD_SAYFASI);
        applyTheme();
    }
    public void evim(View view) {
        // getApplicationContext only supplies the package for the explicit Intent; the launch
        // itself goes through this activity's startActivity.
        startActivity(new Intent(getApplicationContext(), Evim.class));
    }
    public void vitamin(View view) {
        startActivity(new Intent(getApplicationContext(), Vitamin.class));
    }
    public void yayla_tost(View view) {
        startActivity(new Intent(getApplicationContext(), Yayla_Tost.class));
    }
    public void komagene(View view) {
        startActivity(new Intent(getApplicationContext(), Komagene.class));
    }
    public void bistro(View view) {
        startActivity(new Intent(getApplicationContext(), Bistro.class));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        applyTheme();
    }
    /**
     * "0" orange, "1" blue, "2" dark; other numbers leave the background as it is.
     */
    public final void applyTheme() {
        // The choice is stored as text; with nothing saved "0" is used, and a non-numeric value
        // makes parseInt throw NumberFormatException. Example: "1" parses to 1 and picks the blue
        // background.
        int selectedTheme = Integer.parseInt(preferences.getString("arkapplan", "0"));
        switch (selectedTheme) {
            case 0:
                rootLayout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                break;
            case 1:
                rootLayout.setBackgroundResource(R.mipmap.mavi_bg_page);
                break;
            case 2:
                rootLayout.setBackgroundResource(R.mipmap.dark_bg_page);
                break;
        }
        // Runs on every applyTheme call, also the ones the listener triggers; the call from
        // onCreate is what starts live updates.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the registration here stops changes from reaching a destroyed activity whose
        // views are gone.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
