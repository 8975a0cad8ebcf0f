/*
 * Plays one bundled audio track on a full-screen page, with a floating button that toggles play
 * and pause and swaps its icon to show what the next tap will do. The single MediaPlayer is
 * created in onCreate, paused whenever the page leaves the foreground and released in onDestroy.
 * After release it must not be touched.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Kibyra extends AppCompatActivity
{

    public MediaPlayer player;
    public FloatingActionButton playButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kibyra);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created once per activity instance from the raw resource; the click listener, onPause
        // and onDestroy all share this same player.
        player = MediaPlayer.create(this, R.raw.kibyra);

        playButton = findViewById(R.id.floatingPlayButton);
        playButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The icon always shows the action a tap will take. Example: the first tap starts
                // the track and shows the pause icon, and the next tap pauses it and shows play
                // again.
                if (player.isPlaying())
                {
                    player.pause();
                    playButton.setImageResource(R.drawable.ic_play);
                }
                else
                {
                    player.start();
                    playButton.setImageResource(R.drawable.ic_pause);
                }
            }
        });
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops audio when the screen leaves the foreground. onResume does not restart it, so
        // playback waits for a tap, and the icon offers play again.
        player.pause();
        playButton.setImageResource(R.drawable.ic_play);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Frees the native player; nothing may call this player afterwards.
        player.release();
    }
}
