/*
 * Shows a full-screen page whose layout background is an animation drawable, started with fade-ins
 * and fade-outs between its frames.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Yoresel_Lezzetler extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yoresel_lezzetler);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        RelativeLayout yoresel_layout = findViewById(R.id.yemek_sayfasi_layout);
        // The cast needs the layout background to be an AnimationDrawable; any other drawable type
        // throws ClassCastException here.
        AnimationDrawable drawable = (AnimationDrawable) yoresel_layout.getBackground();
        // Each new frame fades in over 2000 ms while the old one fades out over 4000 ms, so the
        // frames overlap during changes.
        drawable.setEnterFadeDuration(2000);
        drawable.setExitFadeDuration(4000);
        drawable.start();


    }

}
