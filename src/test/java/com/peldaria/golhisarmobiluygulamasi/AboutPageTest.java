/*
 * Drives the About page under Robolectric: each test taps a view and reads the next intent the
 * activity started, covering store links, the contact and privacy pages and the mail chooser. The
 * viewer helper registers a fake installed activity for a link scheme. Tests that turn on activity
 * checks use it to show which fallback link the page picks when a store or Instagram app is absent
 * or present.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/** Job 28: the About page (Bizim) and its links. */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {

    Bizim page = Robolectric.buildActivity(Bizim.class).setup().get();

    Intent tap(int id) {
        page.findViewById(id).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    /** Installs an app whose activity views links of the scheme. */
    void viewer(String app, String scheme) {
        ShadowPackageManager apps = shadowOf(page.getPackageManager());
        ComponentName viewer = new ComponentName(app, app + ".View");
        apps.addActivityIfNotPresent(viewer);
        // Implicit intents passed to startActivity resolve only against filters with
        // CATEGORY_DEFAULT, so the filter needs that category.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        apps.addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void storeLinksContactPrivacyAndTheEmailChooser() {
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID",
                tap(R.id.diger_uygulamalar_baslik).getDataString());
        // Activity checks are off in this test, so the market link is recorded as started even
        // though no store app is registered; the next test covers the fallback.
        assertEquals("market://details?id=com.example.app", tap(R.id.surum).getDataString());
        assertEquals("market://details?id=com.example.app", tap(R.id.button_rating).getDataString());
        assertEquals(OneriSikayetHataBildir.class.getName(), tap(R.id.bize_ulas_baslik).getComponent().getClassName());
        // The privacy button is reached as the last child of the rating button's parent, so
        // reordering that column breaks this lookup.
        ViewGroup column = (ViewGroup) page.findViewById(R.id.button_rating).getParent();
        column.getChildAt(column.getChildCount() - 1).performClick(); // the privacy button
        assertEquals(Gizlilik_Politikasi_Webview.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        Intent chooser = tap(R.id.idFabEmail2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(page.getString(R.string.bize_eposta_gonder), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"info@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Örnek Gölhisar Uygulaması Hakkında", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Merhaba buraya mesajınızı yazınız...", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAStoreAppVersionAndRatingOpenTheStorePageInTheBrowser() {
        // With activity checks on, an intent that no installed app handles is refused, so the
        // https page seen here is the page's fallback when the market link finds no store app.
        shadowOf(page.getApplication()).checkActivities(true);
        viewer("some.browser", "https");
        for (int id : new int[] {R.id.surum, R.id.button_rating}) {
            assertEquals("https://play.google.com/store/apps/details?id=com.example.app", tap(id).getDataString());
        }
    }

    @Test
    public void instagramOpensInTheAppElseInTheBrowser() {
        shadowOf(page.getApplication()).checkActivities(true);
        for (String app : new String[] {"some.browser", "com.instagram.android"}) {
            viewer(app, "http");
            Intent started = tap(R.id.insta_baslik);
            assertEquals("http://instagram.com/example_account", started.getDataString());
            // Only the Instagram app gets the intent pinned to its package; with just a browser
            // there is no package. The browser stays registered on the second pass, so the app is
            // preferred when both exist.
            assertEquals(app.equals("some.browser") ? null : app, started.getPackage());
        }
    }
}
