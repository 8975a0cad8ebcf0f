/*
 * Shows a list of cafes. Each name button opens a detail screen, and each location button starts
 * turn-by-turn navigation to a fixed latitude,longitude pair. Navigation first targets the package
 * set through setPackage. If that fails it tries any app that handles the google.navigation
 * scheme, and it shows a toast when neither exists. The page background follows the "arkapplan"
 * preference: onCreate applies it once, the registration inside applyTheme makes later preference
 * changes run it again through onSharedPreferenceChanged, and onDestroy unregisters.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

public class Cafe extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Root view whose background applyTheme swaps; it must be found before applyTheme runs, since
     * setBackgroundResource on a null reference throws NullPointerException.
     */
    public ConstraintLayout rootLayout;
    /**
     * Default shared preferences of the application context, so every screen reading the same key
     * sees the same value; assigned in onCreate before applyTheme reads it.
     */
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cafe);
        preferences= PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // Hides the status bar for this window so the layout uses the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        rootLayout = findViewById(R.id.layout_KAFELER_SAYFASI);
        // Runs only after rootLayout is bound, because applyTheme dereferences it; this first call
        // also registers the activity as a preference listener.
        applyTheme();
    }
    /**
     * The View parameter is not used; this handler and the four after it each start one detail
     * screen with an explicit intent and no extras.
     */
    public void cadde_cafe(View view) {

        Intent intent=new Intent(getApplicationContext(), Cadde_Cafe.class);
        startActivity(intent);
    }
    public void viyana (View view) {

        Intent intent=new Intent(getApplicationContext(), Viyana.class);
        startActivity(intent);
    }
    public void bigbaba(View view) {

        Intent intent=new Intent(getApplicationContext(), Bigbaba.class);
        startActivity(intent);
    }
    public void ardic_web(View view) {

        Intent intent=new Intent(getApplicationContext(),Ardic.class);
        startActivity(intent);
    }

    public void memis(View view) {

        Intent intent=new Intent(getApplicationContext(),Memis.class);
        startActivity(intent);
    }
    /**
     * Example of the fallback chain: with the package installed, the first startActivity succeeds.
     * Without it, the restricted intent throws ActivityNotFoundException, and the same URI is sent
     * again with no package so any handler of google.navigation can take it. Only if that also
     * throws does the harita_sorunu toast appear.
     */
    public void konuma_git_cadde (View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.14218,29.50781");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting the package means only that app may resolve the intent, which is why a
        // failure here is expected and caught instead of crashing the screen.
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            try {
                // A fresh intent is built rather than clearing the package on mapIntent; both
                // carry the same URI.
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Same three-step fallback as konuma_git_cadde with its own coordinate pair; any change to the
     * chain has to be repeated in each konuma_git_ method.
     */
    public void konuma_git_bigbaba_cafe (View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.14100,29.51164");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Same fallback chain; only the coordinates in the URI differ.
     */
    public void konuma_git_viyana (View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.15053,29.51007");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");

        try {
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Same fallback chain; only the coordinates in the URI differ.
     */
    public void konuma_git_ardic_cafe (View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.15084,29.51115");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");

        try {
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same fallback chain; only the coordinates in the URI differ.
     */
    public void konuma_git_memis (View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.15543,29.51407");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");

        try {
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, getResources().getString(R.string.harita_sorunu), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The key argument is not checked, so even writes to unrelated preferences re-read the theme
     * and reapply the background.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // This method will be called when any SharedPreference value changes
        applyTheme();
    }
    /**
     * Reads arkapplan as a string and parses it. A missing key yields "0" and the orange page, "1"
     * gives blue and "2" dark. Any other integer matches no case and leaves the current
     * background, while non-numeric text makes parseInt throw NumberFormatException.
     */
    public final void applyTheme() {
        // Retrieve the selected theme from SharedPreferences
        int selectedTheme = Integer.parseInt(preferences.getString("arkapplan", "0"));

        // Change the background resource based on the selected theme
        switch (selectedTheme) {
            case 0:
                // Orange background
                rootLayout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                // Each break keeps one theme from falling through and overwriting its background
                // with the next case's.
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
        // Unregistering stops a finished screen from receiving changes and having applyTheme touch
        // its views.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
