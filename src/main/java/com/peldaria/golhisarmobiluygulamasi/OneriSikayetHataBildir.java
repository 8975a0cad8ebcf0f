/*
 * Feedback screen with subject and message fields and a send button handled by
 * FeedbackSendListener, which is given this activity. onCreate finds the fields and the root
 * layout, then calls applyTheme. applyTheme sets the background from the "arkapplan" preference
 * and registers this activity for preference changes, so later changes restyle the screen until
 * onDestroy unregisters it. Two click handlers show an info dialog and a Toast.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.content.SharedPreferences;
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

import app.fetch.FeedbackDismissListener;
import app.fetch.FeedbackSendListener;

public class OneriSikayetHataBildir extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Used as the preference default, turned into the string "0" because the theme is stored as
     * text.
     */
    public static final int defaultTheme = 0;
    public SharedPreferences mSharedPreferences;

    public RelativeLayout layout;

    /**
     * Opens a cancelable info dialog whose button uses the shared FeedbackDismissListener
     * instance.
     */
    public void bilgi_clicked(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.cepfikir1024);
        builder.setCancelable(true);
        builder.setTitle(getResources().getString(R.string.gelistiriciye_bildir_baslik));
        builder.setMessage(getResources().getString(R.string.gelistiriciye_bildir_icerik));
        builder.setPositiveButton(getResources().getString(R.string.anladim), FeedbackDismissListener.INSTANCE);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows a long Toast with a fixed string resource when the image is tapped.
     */
    public void image_clicked (View view) {
        Toast toast = Toast.makeText(this, getResources().getString(R.string.ss_destegi_yazisi), Toast.LENGTH_LONG);
        toast.show();
    }
    /**
     * Subject and message fields. applyTheme colours both, so they must be assigned before it
     * runs.
     */
    public EditText etKonu;
    public EditText etMesaj_icerik;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oneri_sikayet_hata_bildir_activity);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be set before applyTheme, which reads the theme from these preferences.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        etKonu = findViewById(R.id.etKonu);
        etMesaj_icerik = findViewById(R.id.etMail_icerik);
        layout = findViewById(R.id.onerisikayethatabildir_layout);

        Button button = findViewById(R.id.button);
        // The listener receives the whole activity rather than the field values.
        button.setOnClickListener(new FeedbackSendListener(this));

        // Must come after etKonu, etMesaj_icerik and layout are assigned, since applyTheme uses
        // all three.
        applyTheme();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        applyTheme();
    }

    public final void applyTheme() {
        // For example, with no saved value the default "0" is parsed to 0 and the orange
        // background is used. Non-numeric text throws NumberFormatException.
        int secilenPosision = Integer.parseInt(mSharedPreferences.getString("arkapplan", Integer.toString(defaultTheme)));
        // All three cases give the fields the same hint and text colour. Only the background
        // resource differs. Values outside 0–2 change nothing.
        switch (secilenPosision) {
            case 0:
                layout.setBackgroundResource(R.mipmap.turuncu_bg_page);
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
            case 2:
                layout.setBackgroundResource(R.mipmap.dark_bg_page);
                etKonu.setHintTextColor(getColor(R.color.cardview_dark_background));
                etMesaj_icerik.setHintTextColor(getColor(R.color.cardview_dark_background));
                etKonu.setTextColor(getColor(R.color.cardview_dark_background));
                etMesaj_icerik.setTextColor(getColor(R.color.cardview_dark_background));
                break;
        }
        // Registers on every theme pass, so changes made while this screen is open reapply the
        // theme.
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps callbacks from reaching a destroyed activity's views.
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
