/*
 * Walks the Kibyra narration through its lifecycle with Robolectric's fake media player. One click
 * starts the narration and swaps the button to a pause icon, another click pauses it, leaving the
 * screen pauses it, and destroying the screen ends the player. The shown helper joins the player
 * state with the icon's name, so each step is a single comparison.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 25, Kibyra's narration: its button plays and pauses, leaving the screen pauses, closing it
 * releases the player. */
@RunWith(RobolectricTestRunner.class)
public class KibyraTest {

    /**
     * Kept as a controller rather than an activity, so the test can drive pause, resume, stop and
     * destroy.
     */
    public ActivityController<Kibyra> screen;

    /** The player's state and the drawable the button shows. */
    public String shown() {
        FloatingActionButton button = screen.get().findViewById(R.id.floatingPlayButton);
        int icon = shadowOf(button.getDrawable()).getCreatedFromResId();
        return shadowOf(screen.get().player).getState() + " "
                + (icon == R.drawable.ic_play ? "ic_play" : icon == R.drawable.ic_pause ? "ic_pause" : icon);
    }

    @Test
    public void buttonPlaysAndPausesTheNarrationAndLeavingPausesIt() {
        // Set before the activity is built, because the shadow player needs media info for its
        // source in order to prepare it; 60000 is the duration in milliseconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        screen = Robolectric.buildActivity(Kibyra.class).setup();
        assertEquals(R.raw.kibyra, shadowOf(screen.get().player).getSourceResId());
        assertEquals("PREPARED ic_play", shown());
        FloatingActionButton button = screen.get().findViewById(R.id.floatingPlayButton);
        button.performClick();
        assertEquals("STARTED ic_pause", shown());
        button.performClick();
        assertEquals("PAUSED ic_play", shown());
        // This click starts playback again, so the pause below is what must stop it.
        button.performClick();
        screen.pause();
        assertEquals("PAUSED ic_play", shown());
        screen.resume();
        button.performClick();
        assertEquals("STARTED ic_pause", shown());
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.get().player).getState());
    }
}
