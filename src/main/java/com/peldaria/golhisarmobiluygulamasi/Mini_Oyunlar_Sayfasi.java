/*
 * Games page: one handler opens the tic-tac-toe screen, another opens a store listing through an
 * ACTION_VIEW intent, and an image pulses at start and on tap. applyTheme reads "arkapplan" from
 * the default preferences, sets the background and three title colors, and registers this activity
 * as a listener, so any later preference change runs it again. onDestroy unregisters. onCreate
 * must look up the views before it calls applyTheme.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

public class Mini_Oyunlar_Sayfasi extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
    public TextView titleText, atesSuTitle, atisSerbestTitle;
    public ImageView gameImage;
    public SharedPreferences pref;
    public RelativeLayout layout;

    /**
     * Explicit Intent built on the application context; because it is started from this activity,
     * the game opens in the current task.
     */
    public void tic_tac_toe(View view)
    {
        Intent intent = new Intent(getApplicationContext(), Tic_Tac_Toe_Game.class);
        startActivity(intent);
    }

    public void game_tapped(View view)
    {
        gameImage.startAnimation(AnimationUtils.loadAnimation(Mini_Oyunlar_Sayfasi.this, R.anim.pluse));
    }

    public void atis_serbest(View v){
        // Implicit view intent: the system picks an app that can handle the link, and if none can,
        // startActivity throws ActivityNotFoundException.
        Intent storePageIntent = new Intent(Intent.ACTION_VIEW);
        Uri link = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
        storePageIntent.setData(link);
        startActivity(storePageIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini__oyunlar__sayfasi);

        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gameImage = findViewById(R.id.image_game);
        titleText = findViewById(R.id.mini_oyunlar_basligi);
        atesSuTitle = findViewById(R.id.ates_su_oyunu_baslik);
        atisSerbestTitle = findViewById(R.id.atis_serbest_baslik);
        // The pulse plays once at creation; game_tapped replays it.
        gameImage.startAnimation(AnimationUtils.loadAnimation(Mini_Oyunlar_Sayfasi.this, R.anim.pluse));
        // Bu sınıfın SharedPreferences değişikliklerini dinlemesini sağlayıp onSharedPreferenceChanged metoduna yönlendiriliyoruz
        layout = findViewById(R.id.layout_MINI_OYUNLAR);
        // Last in onCreate, after layout and all three titles are assigned, because applyTheme
        // dereferences each of them.
        applyTheme();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreference, String key)
    {
        // Ayarlar sayfasından geri döndüğünde arkaplan tema değiştiğinde bu metot çağırılacaktır.
        applyTheme();
    }

    public final void applyTheme()
    {
        // A missing key gives "0"; a value that is not a number throws NumberFormatException.
        int id = Integer.parseInt(pref.getString("arkapplan", "0"));

        // Cases 0 and 1 give all titles baslik_rengi and differ only in the background. In case 2
        // the page title takes belediye_renk2 while the two game titles take text_lightblue. Any
        // other number changes nothing.
        switch (id)
        {
            case 0:
                layout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                titleText.setTextColor(getColor(R.color.baslik_rengi));
                atesSuTitle.setTextColor(getColor(R.color.baslik_rengi));
                atisSerbestTitle.setTextColor(getColor(R.color.baslik_rengi));
                break;
            case 1:
                layout.setBackgroundResource(R.mipmap.mavi_bg_page);
                titleText.setTextColor(getColor(R.color.baslik_rengi));
                atesSuTitle.setTextColor(getColor(R.color.baslik_rengi));
                atisSerbestTitle.setTextColor(getColor(R.color.baslik_rengi));
                break;
            case 2:
                layout.setBackgroundResource(R.mipmap.dark_bg_page);
                titleText.setTextColor(getColor(R.color.belediye_renk2));
                atesSuTitle.setTextColor(getColor(R.color.text_lightblue));
                atisSerbestTitle.setTextColor(getColor(R.color.text_lightblue));
                break;
        }
        // Runs after every theming, so the first call from onCreate starts the listening and later
        // calls register again.
        pref.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the registration in applyTheme, so this page stops reacting to preference
        // changes once destroyed.
        pref.unregisterOnSharedPreferenceChangeListener(this);
    }
}
