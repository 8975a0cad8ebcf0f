/*
 * Taps each section page's titles and buttons in TAPS order and checks the intent each click
 * starts. That intent is either the expected activity class or, for a String entry, a view intent
 * with that exact link. Consecutive rows for the same page reuse one activity, so those rows
 * should stay together or the page is built again. A second test checks that the local flavours
 * page has its animated background running after setup.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 6, 7, 10, 13, 17, 19, 20, 22, 23, 25 (Kibyra and Yayla opened) and 27: each section page's
 * titles and buttons, tapped, open what the job names.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionPagesTest {

    /**
     * Each row holds the page, the view id to tap, and either the class the tap should open or the
     * link for a view intent.
     */
    static final Object[][] TAPS = {
            {Duyurular_Sayfasi.class, R.id.belediyeduyurubaslik, Belediye_Internet_Sayfasi.class},
            {Kurumsal_Sayfasi.class, R.id.baskanbaslik, Baskan.class},
            {Kurumsal_Sayfasi.class, R.id.e_belediyebaslik, E_Belediye.class},
            {Kurumsal_Sayfasi.class, R.id.bildir_baslik, BildirSayfasi.class},
            {Saglik_Sayfasi.class, R.id.baslik_vki, Vucut_Kutle_Indexi.class},
            {Saglik_Sayfasi.class, R.id.devlet_hastanesi, Hastane.class},
            {Saglik_Sayfasi.class, R.id.nobetci_eczane, Nobetci_Eczane.class},
            {Saglik_Sayfasi.class, R.id.optikyazisi, Optik.class},
            {Eglence_Sayfasi.class, R.id.canlimuzikbaslik, Canli_Muzik.class},
            {Eglence_Sayfasi.class, R.id.kafelerbaslik, Cafe.class},
            {Eglence_Sayfasi.class, R.id.mini_games_baslik, Mini_Oyunlar_Sayfasi.class},
            {Mini_Oyunlar_Sayfasi.class, R.id.ates_su_oyunu_baslik, Tic_Tac_Toe_Game.class},
            {Mini_Oyunlar_Sayfasi.class, R.id.atis_serbest_baslik, "https://play.google.com/store/apps/dev?id=0000000000000000000"},
            {Otobus_Sayfasi.class, R.id.goltur, GolTur.class},
            {Otobus_Sayfasi.class, R.id.halk_otobusleri, Halk_Otobusleri.class},
            {Yemek_Sayfasi.class, R.id.yoresel_lezzet, Yoresel_Lezzetler.class},
            {Yemek_Sayfasi.class, R.id.restoran, Restoran.class},
            {Yemek_Sayfasi.class, R.id.fastfood, Fastfood.class},
            {Fastfood.class, R.id.fastfood_evim, Evim.class},
            {Fastfood.class, R.id.fastfood_vitamin, Vitamin.class},
            {Fastfood.class, R.id.fastfood_yayla_tost, Yayla_Tost.class},
            {Fastfood.class, R.id.fastfood_komagene, Komagene.class},
            {Fastfood.class, R.id.fastfood_bistro, Bistro.class},
            {Haber_Sayfasi.class, R.id.havadurumubaslik, Hava_Durumu.class},
            {Gezgin_Sayfasi.class, R.id.kibyrabaslik, Kibyra.class},
            {Gezgin_Sayfasi.class, R.id.yaylabaslik, Yayla.class},
            {Egitim_Sayfasi.class, R.id.makubaslik, Maku.class},
            {Egitim_Sayfasi.class, R.id.surucukurslarıbaslik, Surucu_Kursu.class}};

    @Test
    @SuppressWarnings("unchecked")
    public void everySectionButtonOpensItsPage() {
        // Null until the first row, which forces a build.
        Activity page = null;
        for (Object[] tap : TAPS) {
            // Rebuilds only when the row's page differs from the current one; reuse works because
            // each click's intent is taken off the queue before the next row.
            if (page == null || page.getClass() != tap[0]) {
                page = Robolectric.buildActivity((Class<? extends Activity>) tap[0]).setup().get();
            }
            page.findViewById((Integer) tap[1]).performClick();
            Intent started = shadowOf(page).getNextStartedActivity();
            // Only the Mini_Oyunlar store-link row uses a String, and its intent is checked by
            // action and data rather than component.
            if (tap[2] instanceof String) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(tap[2], started.getDataString());
            } else {
                // Fails with a NullPointerException if the click started nothing or started an
                // intent with no component.
                assertEquals(((Class<?>) tap[2]).getName(), started.getComponent().getClassName());
            }
        }
    }

    @Test
    public void localFlavoursOpenWithTheirBackgroundRunning() {
        Activity page = Robolectric.buildActivity(Yoresel_Lezzetler.class).setup().get();
        // The cast assumes the layout background is an AnimationDrawable; isRunning shows the
        // animation was started by the end of setup.
        assertTrue(((AnimationDrawable) page.findViewById(R.id.yemek_sayfasi_layout).getBackground()).isRunning());
    }
}
