/*
 * Plays a bundled intro video full screen, then moves on to the main screen after a fixed delay,
 * whether or not the video has finished. The delay is a Runnable posted on a Handler, and it
 * starts MainActivity and finishes this screen.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_screen extends AppCompatActivity {

    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        videoView = findViewById(R.id.video_view);
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video is played straight from the app's own resources.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.golhisar_intro_video);
        videoView.setVideoURI(uri);
        videoView.start();


        // The Handler is created on the main thread in onCreate, so the Runnable runs there 3950
        // ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(Splash_screen.this, MainActivity.class);
                Splash_screen.this.startActivity(mainIntent);
                // finish removes the splash from the back stack, so pressing back on the main
                // screen does not return to it.
                Splash_screen.this.finish();
            }
        }, 3950);

    }

}
