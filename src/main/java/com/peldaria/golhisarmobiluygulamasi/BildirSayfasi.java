/*
 * Full-screen screen for sending a report to the municipality. It offers an info dialog, a
 * WhatsApp shortcut and a send button whose handling is delegated to a separate listener. The
 * background follows the "arkapplan" preference. applyTheme runs once in onCreate and registers
 * the activity as a preference listener, so any later preference change reapplies the theme;
 * onDestroy removes that registration.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.fetch.BildirClickListener;
import app.fetch.DismissListener;

public class BildirSayfasi extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Default shared preferences, assigned in onCreate; applyTheme and onDestroy both depend on it
     * being set.
     */
    public SharedPreferences prefs;
    public RelativeLayout layout;
    //KONU----------
    public EditText etKonu;
    //CLOSE-KONU----
    //MESAJ---------
    public EditText etMesaj_icerik;
    //CLOSE-MESAJ---
    //CONSTANTS-----
    public static final int defaultTheme=0;

    /**
     * Shows a cancelable info dialog with the logo and texts from string resources; the single
     * button gets the shared DismissListener instance.
     */
    public void bilgi_bel_clicked(View view) {
        AlertDialog.Builder bildiri = new AlertDialog.Builder(this);
        bildiri.setIcon(R.mipmap.logo);
        bildiri.setCancelable(true);
        String baslik=getResources().getString(R.string.belediyeye_bildir_baslik);
        bildiri.setTitle(baslik);
        String mesaj=getResources().getString(R.string.belediyeye_bildir_icerik);

        bildiri.setMessage(mesaj);
        String anladim=getResources().getString(R.string.anladim);
        bildiri.setPositiveButton(anladim, DismissListener.INSTANCE);
        AlertDialog dValidation = bildiri.create();
        dValidation.show();
    }
    /**
     * Placeholder action that only shows a long toast with the "coming soon" text.
     */
    public void image_clicked(View view) {
        Toast.makeText(BildirSayfasi.this, getResources().getString(R.string.yakinda_yazisi), Toast.LENGTH_LONG).show();
    }
    public void whatsapp_clicked(View view) {
        try {
            String hosgeldiniz_yazisi=getResources().getString(R.string.whatsapp_karsilama_mesaji);
            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            // The phone number and the welcome text are concatenated straight into the query
            // string of the view link.
            shareIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone="+"900000000000"+"&text="+hosgeldiniz_yazisi));
            startActivity(shareIntent);
        } catch (Exception e) {
            String yuklenmesi_icin_tiklayin=getResources().getString(R.string.whatsapp_yuklu_degil_hatasi);

            Toast.makeText(BildirSayfasi.this, yuklenmesi_icin_tiklayin, Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bildir_sayfasi_activity);
        /////START-Ekranı tam ekran yapmak için////////////////////////////////////////////////
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /////CLOSE-Ekranı tam ekran yapmak için////////////////////////////////////////////////
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        //KONU----------
        etKonu=findViewById(R.id.etKonu);
        //CLOSE-KONU----
        //MESAJLAR-------
        etMesaj_icerik=findViewById(R.id.etMail_icerik);
        //CLOSE-MESAJLAR--
        //LAYOUT---------
        layout=findViewById(R.id.bildir_sayfasi_layout);
        //CLOSE-LAYOUT---
        //BUTTONS--------
            //GÖNDER--
            Button button = findViewById(R.id.button);
            // The views are looked up above, so the fields are already assigned when the listener,
            // which gets this activity, can first receive a click.
            button.setOnClickListener(new BildirClickListener(this));
            //CLOSE-GÖNDER

        //CLOSE-BUTTONS--
        applyTheme();
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Runs on a change to any key, not only "arkapplan"; the theme is simply recomputed from
        // the stored value.
        applyTheme();
    }
    /**
     * Parses the stored string as an int, with "0" when the key is absent; a non-numeric value
     * throws NumberFormatException. For example, "1" picks the blue background. All three known
     * themes set the same dark text and hint colours, so only the background differs. Any other
     * number, such as "5", leaves the views unchanged. Every path, the unknown case included,
     * registers this activity as a preference listener.
     */
    public final void applyTheme(){
        int checked=Integer.parseInt(prefs.getString("arkapplan", "0"));
        switch (checked) {
            case defaultTheme:
                layout.setBackgroundResource(R.mipmap.turuncu_bg_page);
                etKonu.setHintTextColor(getColor(R.color.cardview_dark_background));
                etMesaj_icerik.setHintTextColor(getColor(R.color.cardview_dark_background));
                etKonu.setTextColor(getColor(R.color.cardview_dark_background));
                etMesaj_icerik.setTextColor(getColor(R.color.cardview_dark_background));
                break;
            case 2:
                layout.setBackgroundResource(R.mipmap.dark_bg_page);
                etKonu.setHintTextColor(getColor(R.color.cardview_dark_background));
                etMesaj_icerik.setHintTextColor(getColor(R.color.cardview_dark_background));
                etKonu.setTextColor(getColor(R.color.cardview_dark_background));
                etMesaj_icerik.setTextColor(getColor(R.color.cardview_dark_background));
                break;
            case 1:
                layout.setBackgroundResource(R.mipmap.mavi_bg_page);
                etKonu.setHintTextColor(getColor(R.color.cardview_dark_background));
                etMesaj_icerik.setHintTextColor(getColor(R.color.cardview_dark_background));
                etKonu.setTextColor(getColor(R.color.cardview_dark_background));
                etMesaj_icerik.setTextColor(getColor(R.color.cardview_dark_background));
                break;
            default:
                prefs.registerOnSharedPreferenceChangeListener(this);
                return;
        }
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops preference changes from calling applyTheme on an activity that has been destroyed.
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }
}
