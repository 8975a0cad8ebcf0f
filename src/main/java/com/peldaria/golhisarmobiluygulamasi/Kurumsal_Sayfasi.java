/*
 * Corporate menu page: three handlers open other screens, a header image pulses at start and on
 * tap, and applyTheme sets the page background and three title colors from the "arkapplan"
 * preference. applyTheme also registers this activity as a preference listener, so any later
 * preference change runs it again, and onDestroy unregisters. onCreate must look up every themed
 * view before it calls applyTheme, which uses all four.
 */
package com.peldaria.golhisarmobiluygulamasi;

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

public class Kurumsal_Sayfasi extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
    /**
     * Assigned in onCreate and recolored by applyTheme; it and the three titles are null until
     * onCreate has looked them up.
     */
    public RelativeLayout layout;
    public ImageView kurumsalImage;

    public SharedPreferences pref;

    public TextView baskanTitle, eBelediyeTitle, bildirTitle;

    /**
     * Each navigation handler ignores the tapped View and starts its screen with an explicit
     * Intent built on the application context; since startActivity is called on this activity, the
     * new screen opens in the current task.
     */
    public void bildir_clicked(View view)
    {
        Intent myIntentBildir = new Intent(getApplicationContext(), BildirSayfasi.class);
        startActivity(myIntentBildir);
    }

    public void e_belediye(View view)
    {
        Intent myIntentBelediye = new Intent(getApplicationContext(), E_Belediye.class);
        startActivity(myIntentBelediye);
    }

    public void kurumsal_tapped(View view)
    {
        // Loading the animation afresh on each tap replaces any running pulse and restarts it from
        // the beginning.
        kurumsalImage.startAnimation(AnimationUtils.loadAnimation(Kurumsal_Sayfasi.this, R.anim.pluse));
    }

    public void baskan(View view)
    {
        Intent myIntentBaskan = new Intent(getApplicationContext(), Baskan.class);
        startActivity(myIntentBaskan);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kurumsalsayfasi);

        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        baskanTitle = findViewById(R.id.baskanbaslik);
        eBelediyeTitle = findViewById(R.id.e_belediyebaslik);
        bildirTitle = findViewById(R.id.bildir_baslik);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        kurumsalImage = findViewById(R.id.image_kurumsal);
        kurumsalImage.startAnimation(AnimationUtils.loadAnimation(Kurumsal_Sayfasi.this, R.anim.pluse));
        // Bu sınıfın SharedPreferences değişikliklerini dinlemesini sağlayıp onSharedPreferenceChanged metoduna yönlendiriliyoruz
        layout = findViewById(R.id.layout_KURUMSAL_SAYFASI);
        // Called last, after layout and the three titles are assigned; calling it any earlier
        // would dereference null views.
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

        // The choice is stored as a string, so it is parsed here; a missing key gives "0", and a
        // non-numeric value throws NumberFormatException.
        int id = Integer.parseInt(pref.getString("arkapplan", "0"));

        // Cases 0 and 1 share baslik_rengi for the titles and differ only in the background; case
        // 2 uses the dark background and text_lightblue titles. Any other number leaves the
        // current look unchanged. Example: "2" parses to 2 and picks dark_bg_page.
        switch (id)
        {
            case 0:
                layout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                baskanTitle.setTextColor(getColor(R.color.baslik_rengi));
                eBelediyeTitle.setTextColor(getColor(R.color.baslik_rengi));
                bildirTitle.setTextColor(getColor(R.color.baslik_rengi));
                break;
            case 1:
                layout.setBackgroundResource(R.mipmap.mavi_bg_page);
                baskanTitle.setTextColor(getColor(R.color.baslik_rengi));
                eBelediyeTitle.setTextColor(getColor(R.color.baslik_rengi));
                bildirTitle.setTextColor(getColor(R.color.baslik_rengi));
                break;
            case 2:
                layout.setBackgroundResource(R.mipmap.dark_bg_page);
                baskanTitle.setTextColor(getColor(R.color.text_lightblue));
                eBelediyeTitle.setTextColor(getColor(R.color.text_lightblue));
                bildirTitle.setTextColor(getColor(R.color.text_lightblue));

                break;
        }
        // Runs after every theming, so each later preference change calls
        // onSharedPreferenceChanged, which runs this method and registers again.
        pref.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the registration in applyTheme, so a destroyed page stops receiving
        // preference changes.
        pref.unregisterOnSharedPreferenceChangeListener(this);
    }
}
