package com.peldaria.golhisarmobiluygulamasi;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Settings page: the page theme ("arkapplan") and the click sounds ("ses"), kept in the default
 * shared preferences that every themed page listens to.
 */
public class Ayarlar extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ayarlar);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ayarlar_icerik, new AyarlarFragment())
                    .commit();
        }
    }

    public static class AyarlarFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.ayarlar, rootKey);
        }
    }
}
