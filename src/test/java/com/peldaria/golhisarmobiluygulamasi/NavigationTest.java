/*
 * Collects every clickable view on four place-list pages by walking the view tree, then taps them
 * in layout order against the PAGES table. Each tap is checked for the page, map, chooser, dialer
 * or dialog it opens. A second test enables activity checks and adds navigation handlers step by
 * step to show the fallback order: a toast when nothing handles the link, any handler once one
 * exists, and the maps package once it is installed. The pharmacy address preference is written
 * before each page is built.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 12 (info, call and navigate buttons), 14, 15 and 21: the place lists' page, map, chooser and
 * call buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    static final String MAPS = "com.google.android.apps.maps";

    /** Per page, its tappable views in layout order: a page class, "nav:" + place, "geo:" or "tel:" link. */
    static final Object[][] PAGES = {
            {Cafe.class, Cadde_Cafe.class, "nav:37.14218,29.50781", Viyana.class, "nav:37.15053,29.51007",
                    Bigbaba.class, "nav:37.14100,29.51164", Ardic.class, "nav:37.15084,29.51115",
                    Memis.class, "nav:37.15543,29.51407"},
            {Canli_Muzik.class, Ardic.class, "geo:37.15084,29.51115", Bigbaba.class, "geo:37.14100,29.51164"},
            {Restoran.class, Ikinci_Bahar.class, "nav:37.15029,29.51253", "tel:02484112545",
                    Kosk.class, "nav:37.14263,29.50711", "tel:02484112220",
                    Kavurmaci_Osman.class, "nav:37.15035,29.51180"},
            {Nobetci_Eczane.class, null, "nav:37.15188,29.51131", "tel:02480000001", "nav:37.14510,29.50886",
                    "tel:02480000002", "nav:37.14025,29.50749", "tel:02480000003", "nav:37.14558,29.50898",
                    "tel:02480000004", "nav:37.15159,29.51038", "tel:02480000005", "nav:37.14422,29.50864",
                    "tel:02480000006", "nav:37.14492,29.50884", "tel:02480000007"}};

    /**
     * Depth-first and parent before children, so the list follows layout order; a clickable
     * container and a clickable child both count.
     */
    static void taps(View view, List<View> out) {
        if (view.hasOnClickListeners()) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            taps(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @SuppressWarnings("unchecked")
    static Activity open(Object page) {
        // Written for every page before it is built, so the pharmacy page finds the key during
        // setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("eczane_adresi", "http://127.0.0.1:9/").commit();
        return Robolectric.buildActivity((Class<? extends Activity>) page).setup().get();
    }

    @Test
    public void everyButtonOpensItsPageMapChooserOrDialer() {
        for (Object[] row : PAGES) {
            Activity page = open(row[0]);
            List<View> views = new ArrayList<>();
            taps(page.findViewById(android.R.id.content), views);
            // Column 0 is the page, so each page must have exactly one clickable view per
            // remaining column; an added or removed button fails here first.
            assertEquals(row.length - 1, views.size());
            for (int i = 1; i < row.length; i++) {
                views.get(i - 1).performClick();
                Intent started = shadowOf(page).getNextStartedActivity();
                // String.valueOf turns the null dialog marker into the text null, so the null
                // check must come before the prefix checks.
                String expected = String.valueOf(row[i]);
                if (row[i] == null) { // the pharmacies' info dialog
                    assertNull(started);
                    assertTrue(ShadowDialog.getLatestDialog().isShowing());
                    assertEquals(page.getString(R.string.nobetci_eczane_bilgi_baslik), ((TextView) ShadowDialog
                            .getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
                } else if (row[i] instanceof Class) {
                    assertEquals(((Class<?>) row[i]).getName(), started.getComponent().getClassName());
                } else if (expected.startsWith("nav:")) {
                    // A nav button pins the intent to the maps package and uses the
                    // google.navigation scheme with the same coordinates; activity checks are off
                    // here, so no installed app is needed.
                    assertEquals(MAPS, started.getPackage());
                    assertEquals(Intent.ACTION_VIEW, started.getAction());
                    assertEquals("google.navigation:q=" + expected.substring(4), started.getDataString());
                } else if (expected.startsWith("geo:")) {
                    // The Canli_Muzik buttons wrap a geo link in a chooser instead of targeting
                    // one app.
                    assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                    Intent map = started.getParcelableExtra(Intent.EXTRA_INTENT);
                    assertEquals(Intent.ACTION_VIEW, map.getAction());
                    assertEquals(expected, map.getDataString());
                } else {
                    // Anything else is a tel link, opened in the dialer rather than called.
                    assertEquals(Intent.ACTION_DIAL, started.getAction());
                    assertEquals(expected, started.getDataString());
                }
            }
        }
    }

    /** Maps app first, else any app for the same address, else the map-problem toast. */
    @Test
    public void navigationTriesTheMapsAppThenAnyAppThenShowsTheToast() {
        // From here on, starting an intent with no registered handler is refused, which is what
        // makes the toast branch reachable.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        List<View> buttons = new ArrayList<>();
        List<Activity> pages = new ArrayList<>();
        for (Object[] row : PAGES) {
            // Canli_Muzik has only geo buttons, so it would add nothing and is not opened.
            if (row[0] != Canli_Muzik.class) {
                Activity page = open(row[0]);
                List<View> views = new ArrayList<>();
                taps(page.findViewById(android.R.id.content), views);
                // Only nav buttons are collected, each paired with its own page so that its
                // started intent is read from the right activity.
                for (int i = 1; i < row.length; i++) {
                    if (String.valueOf(row[i]).startsWith("nav:")) {
                        buttons.add(views.get(i - 1));
                        pages.add(page);
                    }
                }
            }
        }
        // Handlers accumulate: the first pass has none, the second adds another maps app, and the
        // third also adds the maps package, so the order matters.
        for (String app : new String[] {null, "some.other.maps", MAPS}) {
            if (app != null) {
                ComponentName handler = new ComponentName(app, app + ".Navigate");
                apps.addActivityIfNotPresent(handler);
                IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
                filter.addCategory(Intent.CATEGORY_DEFAULT);
                filter.addDataScheme("google.navigation");
                apps.addIntentFilterForActivity(handler, filter);
            }
            for (int i = 0; i < buttons.size(); i++) {
                // Reset on each tap so that shownToastCount reflects only this click.
                ShadowToast.reset();
                buttons.get(i).performClick();
                Intent started = shadowOf(pages.get(i)).getNextStartedActivity();
                if (app == null) {
                    assertNull(started);
                    assertEquals(pages.get(i).getString(R.string.harita_sorunu), ShadowToast.getTextOfLatestToast());
                } else {
                    // With only the other app, the intent goes out without a package; once the
                    // maps app exists, the intent is pinned to it.
                    assertEquals(MAPS.equals(app) ? MAPS : null, started.getPackage());
                    assertEquals(0, ShadowToast.shownToastCount());
                }
            }
        }
    }
}
