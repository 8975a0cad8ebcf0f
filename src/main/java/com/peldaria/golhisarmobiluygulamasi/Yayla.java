/*
 * Shows a static full-screen page from its layout, with no logic of its own.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class Yayla extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yayla);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


    }


}
