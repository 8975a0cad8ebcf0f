/*
 * Checks the main menu after full setup. Each of the twelve cards opens its section and plays its
 * sound only while the ses preference is on. The header pulses when tapped, the settings button
 * opens Ayarlar, the back key asks before closing, and start-up configures OneSignal. Media
 * players are observed through Robolectric's create listener, so the fresh player made by each
 * card click can be checked.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 2, 3, 4 (the settings button) and 5: the main menu as MainActivity sets it up. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Each row holds a card id, the activity class it opens and the raw sound it plays, read by
     * position in the loop below.
     */
    static final Object[][] CARDS = {
            {R.id.card_duyurular, Duyurular_Sayfasi.class, R.raw.ses_duyurular},
            {R.id.card_kurumsal, Kurumsal_Sayfasi.class, R.raw.ses_kurumsal},
            {R.id.card_vefat, Cenaze.class, R.raw.ses_konaklama},
            {R.id.card_saglik, Saglik_Sayfasi.class, R.raw.ses_saglik},
            {R.id.card_sosyal, Eglence_Sayfasi.class, R.raw.ses_eglence},
            {R.id.card_ulasim, Otobus_Sayfasi.class, R.raw.ses_otobus},
            {R.id.card_yemek, Yemek_Sayfasi.class, R.raw.ses_yemek},
            {R.id.card_haber, Haber_Sayfasi.class, R.raw.ses_haber},
            {R.id.card_gezgin, Gezgin_Sayfasi.class, R.raw.ses_gezi},
            {R.id.card_namaz_vakit, NamazVakitleri_Sayfasi.class, R.raw.ses_namazvakit},
            {R.id.card_egitim, Egitim_Sayfasi.class, R.raw.ses_egitim},
            {R.id.card_hakkinda, Bizim.class, R.raw.ses_geribildirim}};

    /** Lets MediaPlayer.create succeed and returns, as they are made, the players' shadows. */
    static List<ShadowMediaPlayer> players() {
        List<ShadowMediaPlayer> made = new ArrayList<>();
        // An empty MediaInfo is enough for the shadow to accept any source, so MediaPlayer.create
        // returns a player instead of failing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Every player made after this call is appended, so the list must be cleared before each
        // click to isolate that click's player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
        return made;
    }

    static String next(MainActivity menu) {
        // Throws a NullPointerException if nothing was started, because getComponent is called on
        // the result.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void everyCardOpensItsSectionAndPlaysItsSoundOnlyWhileSesIsOn() {
        List<ShadowMediaPlayer> made = players();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(menu);
        for (boolean ses : new boolean[] {true, false}) {
            // The preference changes after the activity is set up, so the menu must read it when a
            // card is clicked.
            prefs.edit().putBoolean("ses", ses).commit();
            for (Object[] card : CARDS) {
                made.clear();
                menu.findViewById((Integer) card[0]).performClick();
                assertEquals(((Class<?>) card[1]).getName(), next(menu));
                // Exactly one player per click whether or not sound is on: with ses off the player
                // is still created, but it ends up released (END) instead of started.
                assertEquals(1, made.size());
                assertEquals(card[2], made.get(0).getSourceResId());
                assertEquals(ses ? ShadowMediaPlayer.State.STARTED : ShadowMediaPlayer.State.END,
                        made.get(0).getState());
                if (ses) {
                    // Firing completion must release the player, so a finished sound frees it.
                    made.get(0).invokeCompletionListener();
                    assertEquals(ShadowMediaPlayer.State.END, made.get(0).getState());
                }
            }
        }
    }

    @Test
    public void tappingTheHeaderPulsesItAndTheSettingsButtonOpensAyarlar() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView header = menu.findViewById(R.id.header_imageview);
        assertNull(header.getAnimation());
        header.performClick();
        assertNotNull(header.getAnimation());
        assertEquals(300, header.getAnimation().getDuration());

        menu.findViewById(R.id.ayarbuttonu).performClick();
        assertEquals(Ayarlar.class.getName(), next(menu));
    }

    @Test
    public void theBackKeyAsksBeforeClosingAndOnlyYesCloses() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A key other than back is not handled and shows no dialog.
        assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertNull(ShadowDialog.getLatestDialog());

        // NEGATIVE goes first because the menu must survive it for the POSITIVE pass to run on the
        // same activity.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            assertEquals(menu.getString(R.string.uygulama_kapat),
                    ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            ImageView icon = ask.findViewById(android.R.id.icon);
            assertEquals(R.mipmap.logo, shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(menu.getString(R.string.onay), ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals(menu.getString(R.string.red), ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

            ask.getButton(button).performClick();
            // Dismissal is posted to the main looper, so the looper is idled before isShowing is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ask.isShowing());
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, menu.isFinishing());
        }
    }

    @Test
    public void theMenuStartsPushWithItsLogLevelsAndAppId() {
        // Log levels start at WARN and the static context and app id are cleared, so the values
        // read after setup can only come from the menu's start-up.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.WARN, OneSignal.LOG_LEVEL.WARN);
        OneSignal.context = null;
        OneSignal.appId = null;
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.logLevel);
        assertEquals(OneSignal.LOG_LEVEL.NONE, OneSignal.visualLogLevel);
        assertSame(menu.getApplicationContext(), OneSignal.context);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
    }
}
