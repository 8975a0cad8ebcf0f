/*
 * Shows a food menu screen whose click handlers open three other screens, pulses an image, and
 * colours the page from the shared "arkapplan" preference. onCreate binds the preferences and
 * views, then calls applyTheme, which sets the background and heading colours and registers this
 * activity as a preference listener. Each later preference change re-runs applyTheme, and
 * onDestroy unregisters the listener.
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

public class Yemek_Sayfasi extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    public ImageView image_yemek;

    public SharedPreferences prefs;

    public TextView yoresellezzet,restoran, fastfood;
    public RelativeLayout yemekSayfasiLayout;

    /**
     * Click handler that opens the local dishes screen through an explicit Intent.
     */
    public void yoresel_lezzetler(View view) {
        Intent intent =new Intent(getApplicationContext(), Yoresel_Lezzetler.class);
        startActivity(intent);

    }


    public void restoran(View view) {
        Intent intent =new Intent(getApplicationContext(), Restoran .class);
        startActivity(intent);

    }

    public void fastfood(View view) {
        Intent intent =new Intent(getApplicationContext(), Fastfood.class);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yemek);
        // Loaded first because applyTheme, called at the end of onCreate, reads from it.
        prefs= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        yoresellezzet = findViewById(R.id.yoresel_lezzet);
        restoran = findViewById(R.id.restoran);
        fastfood = findViewById(R.id.fastfood);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        image_yemek = findViewById(R.id.image_yemek);



        //Animasyon Pulse
        Animation myanimation = AnimationUtils.loadAnimation(this, R.anim.pluse);
        image_yemek.startAnimation(myanimation);

        yemekSayfasiLayout = findViewById(R.id.layout_YEMEK_SAYFASI);

        // Called after the headings and the layout are found, since applyTheme writes to all of
        // them.
        applyTheme();


    }

    /**
     * Replays the pulse animation on each tap by loading it fresh.
     */
    public void yemek_tapped(View view) {
        // Animasyon Pulse
        Animation myanimation = AnimationUtils.loadAnimation(this, R.anim.pluse);
        image_yemek.startAnimation(myanimation);
        }

    /**
     * Theme 0 and 1 differ only in background image, and 2 switches to a dark background with
     * light blue headings. Any other number changes nothing.
     */
    public final void applyTheme() {
        // The stored value is text: a missing key yields "0", and non-numeric text makes parseInt
        // throw.
        switch (Integer.parseInt(prefs.getString("arkapplan", "0"))) {
            case 0:
                yemekSayfasiLayout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                yoresellezzet.setTextColor(getColor(R.color.baslik_rengi));
                restoran.setTextColor(getColor(R.color.baslik_rengi));
                fastfood.setTextColor(getColor(R.color.baslik_rengi));
                break;
            case 1:
                yemekSayfasiLayout.setBackgroundResource(R.mipmap.mavi_bg_page);
                yoresellezzet.setTextColor(getColor(R.color.baslik_rengi));
                restoran.setTextColor(getColor(R.color.baslik_rengi));
                fastfood.setTextColor(getColor(R.color.baslik_rengi));
                break;
            case 2:
                yemekSayfasiLayout.setBackgroundResource(R.mipmap.dark_bg_page);
                yoresellezzet.setTextColor(getColor(R.color.text_lightblue));
                restoran.setTextColor(getColor(R.color.text_lightblue));
                fastfood.setTextColor(getColor(R.color.text_lightblue));
                break;
            default:

                break;
        }

        // Registered here, so the page keeps following theme changes until onDestroy removes it.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Runs for a change to any key and redraws the whole theme.
        applyTheme();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops callbacks to an activity that is being destroyed.
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }
}
