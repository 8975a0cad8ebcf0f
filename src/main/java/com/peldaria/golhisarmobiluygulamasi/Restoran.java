/*
 * Restaurant screen. It opens detail screens for three restaurants, starts navigation to each
 * one's coordinates, and opens the dialer for two of them. Navigation first tries the intent built
 * for the Maps package, then a plain ACTION_VIEW intent with the same URI, and finally shows a
 * Toast. onCreate finds the layout, applies the background theme from the "arkapplan" preference
 * and wires the two call buttons. Theme changes are reapplied through the preference listener
 * until onDestroy unregisters it.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.util.intent.maps.MapsIntentFactory;

public class Restoran extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {



    /**
     * Default preferences, read by applyTheme. They must be set before it is called.
     */
    public SharedPreferences mSharedPreferences;
    /**
     * Root layout that receives the theme background.
     */
    public ConstraintLayout layout;

    /**
     * Opens the Ikinci_Bahar screen from the application context, without extras.
     */
    public void ikinci_bahar(View view) {
        Intent ikincibaharintent = new Intent(getApplicationContext(), Ikinci_Bahar.class);
        startActivity(ikincibaharintent);
    }

    /**
     * Opens the Kavurmaci_Osman screen in the same way.
     */
    public void kavurmaci_osman(View view) {
        Intent kavurmaciosmanintent = new Intent(getApplicationContext(), Kavurmaci_Osman.class);
        startActivity(kavurmaciosmanintent);
    }

    /**
     * Tries the Maps-targeted intent first. If no activity accepts it, a plain ACTION_VIEW intent
     * with the same navigation URI is tried, and a long Toast is shown when that also finds no
     * handler.
     */
    public void konuma_git_ikincibahar(View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.15029,29.51253");
        Intent mapIntent =  MapsIntentFactory.create(Intent.ACTION_VIEW, gmmIntentUri , "com.google.android.apps.maps");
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
     * Same fallback chain as konuma_git_ikincibahar, with different coordinates.
     */
    public void konuma_git_kavurmaci_osman(View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.15035,29.51180");
        Intent mapIntent =  MapsIntentFactory.create(Intent.ACTION_VIEW, gmmIntentUri , "com.google.android.apps.maps");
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
     * Same fallback chain, with this restaurant's coordinates.
     */
    public void konuma_git_kosk_restoran(View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=37.14263,29.50711");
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
     * Opens the Kosk detail screen from the application context.
     */
    public void kosk(View view) {
        Intent koskintent = new Intent(getApplicationContext(), Kosk.class);
        startActivity(koskintent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.restoran);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be found before applyTheme, which sets this layout's background.
        layout = findViewById(R.id.layout_RESTORANLAR_SAYFASI);
        // layout must already be found. The call buttons are wired afterwards and do not depend on
        // the theme.
        applyTheme();

        ImageView koskara = findViewById(R.id.kosk_ara);
        ImageView ikincibaharara = findViewById(R.id.ikincibahar_ara);

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        koskara.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent koskphone = new Intent(Intent.ACTION_DIAL);
                koskphone.setData(Uri.parse("tel:02484112220"));
                startActivity(koskphone);
            }
        });
        // Same dial behaviour as the button above, with the second restaurant's number.
        ikincibaharara.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ikincibaharphone = new Intent(Intent.ACTION_DIAL);
                ikincibaharphone.setData(Uri.parse("tel:02484112545"));
                startActivity(ikincibaharphone);
            }
        });

    }

    /**
     * Reapplies the theme on a change to any preference key.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        applyTheme();
    }

    /**
     * The stored string is parsed, with "0" as the default, and mapped to one of three
     * backgrounds. For example, "2" selects dark_bg_page. Numbers outside 0–2 leave the background
     * unchanged, and non-numeric text throws NumberFormatException.
     */
    public final void applyTheme() {
        int secilenPosision = Integer.parseInt(mSharedPreferences.getString("arkapplan", "0"));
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
        // Registers this activity on each call, so later theme changes reach it while it is open.
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops callbacks to this activity after it is destroyed.
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
