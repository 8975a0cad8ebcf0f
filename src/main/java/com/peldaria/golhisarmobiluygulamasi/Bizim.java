/*
 * Full-screen "about us" screen with links to the store, Instagram, e-mail, the suggestion form
 * and the privacy policy page. Each link is a public method taking a View, in the style of click
 * handlers wired from the layout, except the e-mail button, which gets its listener in code. On
 * start it plays a pulse animation on the logo and a slide-down on one title. The title colours
 * and background follow the "arkapplan" preference through applyTheme, which also registers the
 * activity for preference changes until onDestroy.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Bizim extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SharedPreferences prefs;
    public TextView bizeUlasTitle;
    public TextView instaTitle;
    public ImageView logoImage;
    public TextView otherAppsTitle;
    public TextView companyTitle;
    public TextView companyOnlineTitle;
    public RelativeLayout layout;
    public FloatingActionButton emailFab;
    public TextView surumTitle;
    /**
     * Opens the developer's store page as a plain view intent, with no fallback.
     */
    public void daha_fazlasi(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_VIEW);
        String daha_fazlasi_link="https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";

        sendIntent.setData(Uri.parse(daha_fazlasi_link));
        startActivity(sendIntent);
    }

    /**
     * Replays the slide-down animation that onCreate already ran once on the same title.
     */
    public void cfonline_clicked(View view) {
        Animation animation_cfonline= AnimationUtils.loadAnimation(this,R.anim.slide_down);
        companyOnlineTitle.startAnimation(animation_cfonline);
    }
    /**
     * Tries the market: scheme first, which only a store app handles.
     */
    public void surum_bilgisi_click(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_VIEW);
        String surum_bilgisi_link="market://details?id=com.example.app";

        sendIntent.setData(Uri.parse(surum_bilgisi_link));
        // Without a store app the same page opens in a browser.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
        }
    }
    /**
     * Replays the pulse animation on the logo each time it is tapped.
     */
    public void peldaria_tapped(View view) {
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.pluse);
        logoImage.startAnimation(animation);
    }

    public void instagram(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://instagram.com/example_account"));
        // Restricts the intent to the Instagram app; if that app is missing, startActivity throws
        // ActivityNotFoundException, and the catch reopens the same profile URL with no package
        // set, so any handler such as a browser can take it.
        intent.setPackage("com.instagram.android");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/example_account")));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bizim);
        // prefs has to be set before applyTheme is called further down.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        /////START-Ekranı tam ekran yapmak için////////////////////////////////////////////////
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /////CLOSE-Ekranı tam ekran yapmak için////////////////////////////////////////////////
        logoImage=findViewById(R.id.image_peldaria);
        otherAppsTitle=findViewById(R.id.diger_uygulamalar_baslik);
        bizeUlasTitle=findViewById(R.id.bize_ulas_baslik);
        instaTitle=findViewById(R.id.insta_baslik);
        surumTitle=findViewById(R.id.surum);
        companyTitle=findViewById(R.id.cepfikir_baslik);
        companyOnlineTitle=findViewById(R.id.cepfikironline_baslik);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pluse);
        logoImage.startAnimation(animation);
        Animation animation_cfonline= AnimationUtils.loadAnimation(this,R.anim.slide_down);
        companyOnlineTitle.startAnimation(animation_cfonline);
        // layout and all the title views must be assigned before applyTheme at the next step,
        // since each theme case writes to them.
        layout=findViewById(R.id.layout_PELDARIA_SAYFASI);

        emailFab = findViewById(R.id.idFabEmail2);

        applyTheme();

        emailFab.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("IntentReset")
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // setType further down clears any data set earlier on the intent, so this URI does
                // not go out; the IntentReset lint warning about that is suppressed on the method.
                sendIntent.setData(Uri.parse("email"));
                String[] to = {"info@company.example"};
                sendIntent.putExtra(Intent.EXTRA_EMAIL, to);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Örnek Gölhisar Uygulaması Hakkında");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Merhaba buraya mesajınızı yazınız...");
                // The message/rfc822 type limits the chooser to apps that accept e-mail messages;
                // the recipient, subject and body travel as extras.
                sendIntent.setType("message/rfc822");
                Intent chooser = Intent.createChooser(sendIntent, getString(R.string.bize_eposta_gonder));
                startActivity(chooser);
            }
        });
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Reacts to any key change by re-reading the "arkapplan" value.
        applyTheme();
    }
    /**
     * Parses "arkapplan" as an int, with "0" when the key is absent; a non-numeric value throws
     * NumberFormatException. Themes 0 and 1 differ only in the background image and share the same
     * title colours. Theme 2 uses the dark background with light-blue titles, white version text
     * and alternative purple tones. Other numbers leave the views unchanged but still register the
     * listener.
     */
    public final void applyTheme() {
        int checked=Integer.parseInt(prefs.getString("arkapplan", "0"));
        switch (checked) {
            case 0:
                layout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                otherAppsTitle.setTextColor(getColor(R.color.baslik_rengi));
                bizeUlasTitle.setTextColor(getColor(R.color.baslik_rengi));
                instaTitle.setTextColor(getColor(R.color.baslik_rengi));
                surumTitle.setTextColor(getColor(R.color.baslik_rengi));

                companyTitle.setTextColor(getColor(R.color.cepfikir_logo_mor));
                companyOnlineTitle.setTextColor(getColor(R.color.bizim_mor));
                break;
            case 1:
                layout.setBackgroundResource(R.mipmap.mavi_bg_page);
                otherAppsTitle.setTextColor(getColor(R.color.baslik_rengi));
                bizeUlasTitle.setTextColor(getColor(R.color.baslik_rengi));
                instaTitle.setTextColor(getColor(R.color.baslik_rengi));
                surumTitle.setTextColor(getColor(R.color.baslik_rengi));

                companyTitle.setTextColor(getColor(R.color.cepfikir_logo_mor));
                companyOnlineTitle.setTextColor(getColor(R.color.bizim_mor));
                break;
            case 2:
                layout.setBackgroundResource(R.mipmap.dark_bg_page);

                otherAppsTitle.setTextColor(getColor(R.color.text_lightblue));
                bizeUlasTitle.setTextColor(getColor(R.color.text_lightblue));
                instaTitle.setTextColor(getColor(R.color.text_lightblue));
                surumTitle.setTextColor(getColor(R.color.Beyaz));

                companyTitle.setTextColor(getColor(R.color.cepfikir_logo_mor2));
                companyOnlineTitle.setTextColor(getColor(R.color.menu_kart_rengi));
                break;

            default:
                prefs.registerOnSharedPreferenceChangeListener(this);
                return;
        }
        prefs.registerOnSharedPreferenceChangeListener(this);
    }
    public void Bize_ulas(View view) {
        //ACTION
        Intent sendIntent =new Intent(getApplicationContext(),OneriSikayetHataBildir.class);
        startActivity(sendIntent);
        //CLOSE-ACTION
    }
    /////BUTONLAR///////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void onButtonClick(View view) {
        //ACTION
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_VIEW);
        // Same store link and browser fallback as surum_bilgisi_click, reached through a different
        // handler.
        String rating_link="market://details?id=com.example.app";
        sendIntent.setData(Uri.parse(rating_link));
        // Without a store app the same page opens in a browser.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
        }
        //CLOSE-ACTION
    }
    /////CLOSE-BUTONLAR/////////////////////////////////////////////////////////////////////////////////////////////////////
    //Gizlilik_Politikası-------------------------------------------------------------------------------------------------
    public void click_gizlilik_politikasi(View view) {
        // Opens the in-app privacy policy screen.
        Intent intent=new Intent(getApplicationContext(),Gizlilik_Politikasi_Webview.class);
        startActivity(intent);
    }
    //CLOSE_Gizlilik_Politikası-------------------------------------------------------------------------------------------

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so preference changes no longer reach a destroyed activity.
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }
}
