/*
 * Shows a health menu screen whose handlers each open another screen, pulses an image on entry and
 * on tap, and colours the page from a shared preference. onCreate binds the views first and then
 * calls applyTheme, which reads the "arkapplan" preference and sets the background and the four
 * heading colours. applyTheme also registers this activity as a preference listener, so any later
 * preference change re-runs applyTheme. onDestroy removes that listener.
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

public class Saglik_Sayfasi extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Image that gets the pulse animation, both when the screen opens and in saglik_tapped.
     */
    public ImageView image_saglik;

    /**
     * Default app preferences; applyTheme reads the theme choice from here and the change listener
     * is attached here.
     */
    public SharedPreferences prefs;

    /**
     * Headings recoloured by applyTheme; they must be bound before applyTheme runs, or it fails on
     * null views.
     */
    public TextView devlethastanesi,nobetcieczane,optik,vki;
    public RelativeLayout saglikSayfasiLayout;




    /**
     * Click handler with the View-parameter signature; it opens the body mass index calculator
     * screen.
     */
    public void Vucut_index(View view) {
        Intent intent =new Intent(getApplicationContext(), Vucut_Kutle_Indexi.class);
        startActivity(intent);

    }

    /**
     * Opens the hospital screen in the same way, through an explicit Intent built from the
     * application context.
     */
    public void devlet_hastanesi_ac(View view) {
        Intent intent =new Intent(getApplicationContext(), Hastane.class);
        startActivity(intent);

    }

    /**
     * Opens the on-duty pharmacy screen.
     */
    public void nobetci_eczane(View view) {
        Intent intent =new Intent(getApplicationContext(), Nobetci_Eczane.class);
        startActivity(intent);

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sagliksayfasi);


        // Loaded before any view lookup because applyTheme, called at the end of onCreate, depends
        // on it.
        prefs= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        devlethastanesi = findViewById(R.id.devlet_hastanesi);
        nobetcieczane = findViewById(R.id.nobetci_eczane);
        optik = findViewById(R.id.optikyazisi);
        vki = findViewById(R.id.baslik_vki);


        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        image_saglik = findViewById(R.id.image_saglik);


        //Animasyon Pulse
        Animation myanimation = AnimationUtils.loadAnimation(this, R.anim.pluse);
        // The animation is reloaded from the resource each time, so every call starts a fresh
        // pulse.
        image_saglik.startAnimation(myanimation);

        saglikSayfasiLayout = findViewById(R.id.layout_SAGLIK_SAYFASI);


        // Called last, once prefs, the headings and the layout are all set, since applyTheme uses
        // each of them.
        applyTheme();



    }

    /**
     * Tap handler that replays the same pulse animation on the image.
     */
    public void saglik_tapped(View view) {
        // Animasyon Pulse
        Animation myanimation = AnimationUtils.loadAnimation(this, R.anim.pluse);
        image_saglik.startAnimation(myanimation);
    }

    /**
     * Sets the page look from the stored theme value: 0 and 1 differ only in background image and
     * share one heading colour, 2 uses a dark background with light blue headings. Any other
     * number leaves the current look unchanged.
     */
    public final void applyTheme() {

        // The value is stored as text and parsed, so a missing key gives "0", while text that is
        // not a number makes parseInt throw NumberFormatException.
        switch (Integer.parseInt(prefs.getString("arkapplan", "0"))) {
            case 0:
                saglikSayfasiLayout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                devlethastanesi.setTextColor(getColor(R.color.baslik_rengi));
                nobetcieczane.setTextColor(getColor(R.color.baslik_rengi));
                optik.setTextColor(getColor(R.color.baslik_rengi));
                vki.setTextColor(getColor(R.color.baslik_rengi));
                break;
            case 1:
                saglikSayfasiLayout.setBackgroundResource(R.mipmap.mavi_bg_page);
                devlethastanesi.setTextColor(getColor(R.color.baslik_rengi));
                nobetcieczane.setTextColor(getColor(R.color.baslik_rengi));
                optik.setTextColor(getColor(R.color.baslik_rengi));
                vki.setTextColor(getColor(R.color.baslik_rengi));
                break;
            case 2:
                saglikSayfasiLayout.setBackgroundResource(R.mipmap.dark_bg_page);
                devlethastanesi.setTextColor(getColor(R.color.text_lightblue));
                nobetcieczane.setTextColor(getColor(R.color.text_lightblue));
                optik.setTextColor(getColor(R.color.text_lightblue));
                vki.setTextColor(getColor(R.color.text_lightblue));
                break;
            default:
                break;
        }

        // Registered here, not in onCreate, so the page follows later theme changes for as long as
        // the activity lives.
        prefs.registerOnSharedPreferenceChangeListener(this);

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Runs for a change to any preference key, not just "arkapplan", and redraws the whole
        // theme each time.
        applyTheme();
    }
    /**
     * Opens the optics screen.
     */
    public void optik(View view) {
        Intent intent =new Intent(getApplicationContext(), Optik.class);
        startActivity(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in applyTheme so a destroyed activity no longer gets
        // preference callbacks.
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }
}
