/*
 * Each tap builds an explicit Intent from the stored MainActivity and starts Ayarlar, whose
 * choices land in the default shared preferences that themed pages listen to.
 */
package com.app.helpers;

import android.content.Intent;
import android.view.View;

import com.peldaria.golhisarmobiluygulamasi.Ayarlar;
import com.peldaria.golhisarmobiluygulamasi.MainActivity;

/**
 * MainActivity's settings button: opens Ayarlar.
 */
public class SettingsClickListener implements View.OnClickListener
{
    public MainActivity activity;

    public SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Ayarlar.class));
    }
}
