package com.app.helpers;

import android.content.DialogInterface;

import com.peldaria.golhisarmobiluygulamasi.MainActivity;

/**
 * Confirm button of MainActivity's back-key dialog: finishes the main menu, which closes the app.
 */
public class ExitClickListener implements DialogInterface.OnClickListener
{
    public MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
