/*
 * Opens each WebView screen in PAGES and, through the WebView's shadow, checks the last URL it was
 * asked to load along with its JavaScript and zoom settings. With a network, no screen may show a
 * dialog. With no active network, the first three rows must show the connection notice, and its
 * positive button must close it, while loading still happens.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 6, 7, 10, 16, 19, 27 and 28's privacy page: each web page loads its address with
 * JavaScript and zoom; the three that check the network show the offline notice.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Each row holds the activity, its WebView id and the expected address. The offline test uses
     * only the first three rows, so their order matters.
     */
    static final Object[][] PAGES = {
            {Belediye_Internet_Sayfasi.class, R.id.belediyeinternet_wv, "https://www.city-hall.example/"},
            {E_Belediye.class, R.id.e_bel, "https://www.turkiye.gov.tr/golhisar-belediyesi"},
            {Maku.class, R.id.belediyeinternetwv, "https://www.mehmetakif.edu.tr/"},
            {Baskan.class, R.id.baskan_wv, "https://www.city-hall.example/baskan"},
            {Hastane.class, R.id.hastane_wv, "https://hospital.example/"},
            {Optik.class, R.id.optik_wv, "https://optician.example/"},
            {GolTur.class, R.id.goltur_wv, "https://bus-company.example/"},
            {Halk_Otobusleri.class, R.id.halk_otobusleri_wv, "https://www.city-hall.example/halk-otobusleri"},
            {Surucu_Kursu.class, R.id.surucu_kursu_wv, "https://driving-school.example/"},
            {Gizlilik_Politikasi_Webview.class, R.id.gizlilik_wv, "https://company.example/privacy"},
            {Ardic.class, R.id.ardicc, "https://cafe1.example/menu"},
            {Bigbaba.class, R.id.bigbaba, "https://cafe2.example/menu"},
            {Bistro.class, R.id.hanimeli, "https://cafe3.example/menu"},
            {Cadde_Cafe.class, R.id.cadde, "https://cafe4.example/menu"},
            {Evim.class, R.id.evimm, "https://snackbar.example/"},
            {Vitamin.class, R.id.vitaminn, "https://juice-bar.example/"},
            {Viyana.class, R.id.viyanaa, "https://listing-site.example/Firma/cafe-page.html"},
            {Yayla_Tost.class, R.id.yayla_tost, "https://snack-shop.example/"},
            {Komagene.class, R.id.komagenee, "https://komagene-golhisar.business.site/"},
            {Kosk.class, R.id.kosk, "https://garden-restaurant.example/"},
            {Memis.class, R.id.memis, "https://spice-shop.example/"},
            {Kavurmaci_Osman.class, R.id.kavurmaci_osman, "https://grill-restaurant.example/"},
            {Ikinci_Bahar.class, R.id.ikinci_bahar, "https://tea-garden.example/"}};

    @SuppressWarnings("unchecked")
    static WebView open(Object[] row) {
        Activity page = Robolectric.buildActivity((Class<? extends Activity>) row[0]).setup().get();
        WebView view = page.findViewById((Integer) row[1]);
        // getLastLoadedUrl records the address passed to the view; under Robolectric nothing is
        // fetched.
        assertEquals(row[2], shadowOf(view).getLastLoadedUrl());
        WebSettings settings = view.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.supportZoom());
        assertTrue(settings.getBuiltInZoomControls());
        return view;
    }

    @Test
    public void everyWebPageLoadsItsAddressWithJavaScriptAndZoom() {
        for (Object[] row : PAGES) {
            open(row);
            // getLatestDialog covers everything shown so far in this test, so any dialog from an
            // earlier page also fails here.
            assertNull(row[0] + " warned while online", ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void offlineTheCheckingPagesShowTheNoticeWhoseButtonClosesItAndStillLoad() {
        Context context = RuntimeEnvironment.getApplication();
        // No active network sends these three screens down their offline branch.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int i = 0; i < 3; i++) {
            open(PAGES[i]);
            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(notice.isShowing());
            assertEquals(context.getString(R.string.baglanti_sorunu_baslik),
                    ((TextView) notice.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(notice.isShowing());
            // Clearing the shadow's dialog record keeps the next page from seeing this dialog as
            // its own.
            ShadowDialog.reset();
        }
    }
}
