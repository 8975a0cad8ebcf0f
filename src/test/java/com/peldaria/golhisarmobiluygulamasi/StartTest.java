/*
 * Runs the splash screen as the launcher does. It checks that the intro video is set from its raw
 * resource and started, then advances the main looper to 1 ms before and just after the timer to
 * see MainActivity start and the splash finish. The menu is then built from that same intent and
 * drawn into a bitmap with native graphics at the configured size, which is saved as
 * target/start.png before the about card's visibility is checked.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Job 1, the start, run the way the launcher runs it; also the README's start example: it saves
 * a picture of the screen that the start reaches as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class StartTest {

    @Test
    public void splashPlaysTheIntroThenOpensTheMainMenu() throws Exception {
        // Taken before setup so that start + 3950 is no later than the real deadline of the timer
        // that setup posts.
        long start = SystemClock.uptimeMillis();
        ActivityController<Splash_screen> splash = Robolectric.buildActivity(Splash_screen.class).setup();
        ShadowVideoView video = shadowOf(splash.get().videoView);
        assertEquals("android.resource://com.peldaria.golhisarmobiluygulamasi/" + R.raw.golhisar_intro_video,
                video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The timer starts during setup, so it cannot fire before start + 3950 ms.
        ShadowLooper.idleMainLooper(start + 3949 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        // peek leaves any started intent in place, so an early launch at 3949 ms would make this
        // check fail.
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        // 100 ms more passes the 3950 ms mark, so the timer has run; getNextStartedActivity then
        // takes the intent it started.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Building with next gives the menu the exact intent the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        // The qualifiers set a 400×800 dp screen at xhdpi, which is 2 px per dp, so the bitmap
        // follows the decor view's laid-out size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path depends on the working directory, and mkdirs keeps FileOutputStream
        // from failing when target does not exist yet.
        new File("target").mkdirs();
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_hakkinda).getVisibility());
    }
}
