/*
 * Checks that every themed page paints its background and title colour from the "arkapplan"
 * setting, both when it opens and again while it stays open after the setting changes. The setting
 * holds the theme number 0, 1 or 2 as a string, and that number indexes PAGE_BACKGROUNDS.
 * assertPainted gets the background's source resource through its Robolectric shadow and compares
 * it with the expected value. The second test drives the real settings screen. It picks the dark
 * theme from the chooser and checks that an already open main menu and Kurumsal page repaint. It
 * then switches sound off and checks that the menu's first media player reaches END.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 4 and 30: the settings screen writes the theme and the sound switch; pages repaint. */
@RunWith(RobolectricTestRunner.class)
public class SettingsThemeTest {

    /**
     * Indexed by theme number, so the preference value "2" selects dark_bg_page; theme 2 is also
     * the only one whose titles are expected in text_lightblue.
     */
    static final int[] PAGE_BACKGROUNDS = {R.mipmap.turuncu_bg_page, R.mipmap.mavi_bg_page, R.mipmap.dark_bg_page};

    /** Every themed page: its root, and a title (0: none) painted baslik_rengi, or light blue when dark. */
    static final Object[][] PAGES = {
            {Duyurular_Sayfasi.class, R.id.layout_DUYURULAR_SAYFASI, R.id.belediyeduyurubaslik},
            {Kurumsal_Sayfasi.class, R.id.layout_KURUMSAL_SAYFASI, R.id.bildir_baslik},
            {Saglik_Sayfasi.class, R.id.layout_SAGLIK_SAYFASI, R.id.baslik_vki},
            {Eglence_Sayfasi.class, R.id.layout_EGLENCE_SAYFASI, R.id.mini_games_baslik},
            {Canli_Muzik.class, R.id.layout_CANLI_MUZIK, 0},
            {Cafe.class, R.id.layout_KAFELER_SAYFASI, 0},
            {Mini_Oyunlar_Sayfasi.class, R.id.layout_MINI_OYUNLAR, R.id.atis_serbest_baslik},
            {Otobus_Sayfasi.class, R.id.layout_OTOBUS_SAYFASI, R.id.goltur},
            {Yemek_Sayfasi.class, R.id.layout_YEMEK_SAYFASI, R.id.fastfood},
            {Restoran.class, R.id.layout_RESTORANLAR_SAYFASI, 0},
            {Fastfood.class, R.id.layout_FASTFOOD_SAYFASI, 0},
            {Haber_Sayfasi.class, R.id.layout_HABER_SAYFASI, R.id.havadurumubaslik},
            {Gezgin_Sayfasi.class, R.id.layout_GEZGIN_SAYFASI, R.id.yaylabaslik},
            {Egitim_Sayfasi.class, R.id.layout_EGITIM_SAYFASI, R.id.surucukurslarıbaslik},
            {Nobetci_Eczane.class, R.id.layout_NOBETCI_ECZANELER, 0},
            {Bizim.class, R.id.layout_PELDARIA_SAYFASI, R.id.insta_baslik},
            {BildirSayfasi.class, R.id.bildir_sayfasi_layout, 0},
            {OneriSikayetHataBildir.class, R.id.onerisikayethatabildir_layout, 0}};

    /**
     * Activities built in these tests read this same default preference file, and commit()
     * finishes the write before the next line runs, so a page built afterwards sees the new value.
     */
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Gives the resource id that the view's current background drawable was created from, so a
     * check compares resource ids rather than drawables.
     */
    static int background(Activity page, int id) {
        return shadowOf(page.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * The message carries the class and the theme, e.g. "Cafe theme 1", so a failure names the
     * page and theme; a title id of 0 skips the colour check.
     */
    static void assertPainted(Activity page, Object[] row, int theme) {
        String name = page.getClass().getSimpleName() + " theme " + theme;
        assertEquals(name, PAGE_BACKGROUNDS[theme], background(page, (Integer) row[1]));
        if ((Integer) row[2] != 0) {
            assertEquals(name, page.getColor(theme == 2 ? R.color.text_lightblue : R.color.baslik_rengi),
                    ((TextView) page.findViewById((Integer) row[2])).getCurrentTextColor());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyThemedPagePaintsTheThemeOnOpenAndAgainWhenItChanges() {
        // Points the pharmacy loader at a loopback address so that opening Nobetci_Eczane in the
        // loop below goes to no outside host.
        prefs.edit().putString("eczane_adresi", "http://127.0.0.1:9/").commit();
        for (Object[] row : PAGES) {
            // Reset to "2" before each build, so every page is first checked with the dark theme
            // on open; the inner loop then switches it to 0 and 1 while the page stays open.
            prefs.edit().putString("arkapplan", "2").commit();
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) row[0]).setup().get();
            assertPainted(page, row, 2);
            for (int theme = 0; theme < 2; theme++) {
                // No looper idle comes between this write and the check, so the open page has to
                // repaint directly from the preference change.
                prefs.edit().putString("arkapplan", String.valueOf(theme)).commit();
                assertPainted(page, row, theme);
            }
        }
    }

    @Test
    public void theSettingsScreenWritesThemeAndSoundAndTheOpenMenuAndPagesFollow() {
        List<ShadowMediaPlayer> made = MainMenuTest.players();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        Kurumsal_Sayfasi page = Robolectric.buildActivity(Kurumsal_Sayfasi.class).setup().get();
        Ayarlar settings = Robolectric.buildActivity(Ayarlar.class).setup().get();
        // Idling lets the settings fragment's transaction commit, so findFragmentById and
        // getListView return it.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.ayarlar_icerik);
        RecyclerView rows = fragment.getListView();

        // With no theme written yet, the menu shows the orange background.
        assertEquals(R.mipmap.turuncu_bg, background(menu, R.id.layout_ANA_MENU));
        // Row 0 opens the theme chooser; the idle that follows lets its dialog show before
        // getLatestDialog reads it.
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView themes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 is the dark theme, which the next assertion expects as the string "2".
        themes.performItemClick(themes.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2", prefs.getString("arkapplan", null));
        // Both the menu and the Kurumsal page were built before the change and must repaint: the
        // menu's layout, settings button and about card, and the page's background and title.
        assertEquals(R.mipmap.dark_theme, background(menu, R.id.layout_ANA_MENU));
        assertEquals(R.mipmap.mavi_setting, background(menu, R.id.ayarbuttonu));
        assertEquals(menu.getColor(R.color.mavi_light), menu.hakkindaCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(R.mipmap.dark_bg_page, background(page, R.id.layout_KURUMSAL_SAYFASI));
        assertEquals(page.getColor(R.color.text_lightblue), page.baskanTitle.getCurrentTextColor());

        // Row 1 is the sound switch; one click turns "ses" from its default true to false.
        rows.getChildAt(1).performClick();
        assertFalse(prefs.getBoolean("ses", true));
        menu.findViewById(R.id.card_haber).performClick();
        // With sound off, tapping the news card leaves the first player made in this test in END,
        // that is, released.
        assertEquals(ShadowMediaPlayer.State.END, made.get(0).getState());
    }
}
