/*
 * Each test writes HTML into a temporary folder, serves it over loopback HTTP with PageServer, and
 * stores that address under the preference key one list screen reads. It then builds that screen
 * and waits for its static list view to get an adapter. rows connects the loader's background work
 * to the test: sleeping gives that work time to run, and idling the main looper delivers what it
 * posted. text builds a row view from the adapter and reads one TextView. The HTML fixtures show
 * what each parser must skip or reuse: header rows, extra tables, and page-wide weather fields.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pageserver.PageServer;

/**
 * Jobs 9, 12 (the list), 24 and 26: each list screen opened as the app opens it, its loader
 * pointed through its setting at a page that stubs/pageserver serves from a folder.
 */
@RunWith(RobolectricTestRunner.class)
public class WebListsTest {

    /**
     * The rule creates a new folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    public PageServer pages;
    public Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startPages() throws Exception {
        // A new server on a free port for each test, so tests do not share addresses; stopPages
        // stops it.
        pages = new PageServer(folder.getRoot().toPath());
    }

    @After
    public void stopPages() {
        pages.close();
    }

    /** Writes a page and points the loader's setting at it. */
    public void serve(String key, String fileName, String html) throws Exception {
        Files.write(new File(folder.getRoot(), fileName).toPath(), html.getBytes(StandardCharsets.UTF_8));
        // commit() finishes the write before the activity is built, so the loader reads this
        // address when it starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, pages.url(fileName)).commit();
    }

    /** Lets the loader's background work finish and its result reach the list. */
    public static ListAdapter rows(AbsListView list) throws InterruptedException {
        // Polls at most 400 × 25 ms, about 10 s, and stops as soon as any adapter is set; an
        // adapter with zero rows also ends the wait, which is how the empty cases are checked.
        for (int i = 0; i < 400 && list.getAdapter() == null; i++) {
            Thread.sleep(25);
            // Idling runs the main-thread tasks that the background work posted, such as setting
            // the adapter.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the loader never filled the list", list.getAdapter());
        return list.getAdapter();
    }

    public static String text(ListAdapter adapter, AbsListView list, int position, int id) {
        // A null convertView makes the adapter build a fresh row rather than reuse one.
        View row = adapter.getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void obituariesShowTheFirstTableWithoutItsHeaderRow() throws Exception {
        // Two tables: the header row of the first and the whole second table must be left out,
        // which leaves 2 rows.
        serve("vefat_adresi", "vefat.html", "<table>"
                + "<tr><td>Sıra</td><td>Adı Soyadı</td><td>Cinsiyeti</td><td>Yaşı</td></tr>"
                + "<tr><td>1</td><td>Ayşe Yılmaz</td><td>Kadın</td><td>81</td></tr>"
                + "<tr><td>2</td><td>Mehmet Kaya</td><td>Erkek</td><td>67</td></tr></table>"
                + "<table><tr><td>9</td><td>Başka Tablo</td><td>-</td><td>-</td></tr></table>");
        // The list is read through Cenaze's static field, so the controller that setup returns is
        // not kept.
        Robolectric.buildActivity(Cenaze.class).setup();
        ListAdapter adapter = rows(Cenaze.listView);

        assertEquals(2, adapter.getCount());
        assertEquals("Ayşe Yılmaz", text(adapter, Cenaze.listView, 0, R.id.vefat_isim));
        assertEquals("Kadın", text(adapter, Cenaze.listView, 0, R.id.vefat_cinsiyet));
        assertEquals("81", text(adapter, Cenaze.listView, 0, R.id.vefat_yas));
        assertEquals("Mehmet Kaya", text(adapter, Cenaze.listView, 1, R.id.vefat_isim));
    }

    @Test
    public void dutyPharmaciesComeFromTheSecondTable() throws Exception {
        // The name comes from the text-capitalize span and the address from the col-lg-3 div; the
        // isim span's "x" appears in neither expected value.
        String row = "<tr><td><span class=\"isim\">x</span><span class=\"text-capitalize\">%s</span>"
                + "<div class=\"col-lg-3\">%s</div></td></tr>";
        // The first table's pharmacy is absent from the result, so only the second table's two
        // rows are shown.
        serve("eczane_adresi", "eczane.html",
                "<table><tbody>" + String.format(row, "Dünkü Eczane", "Eski Sk.") + "</tbody></table>"
                + "<table><tbody>" + String.format(row, "Asri Eczanesi", "Atatürk Cd. 1")
                + String.format(row, "Şifa Eczanesi", "Cumhuriyet Cd. 5") + "</tbody></table>");
        Robolectric.buildActivity(Nobetci_Eczane.class).setup();
        ListAdapter adapter = rows(Nobetci_Eczane.pharmacyList);

        assertEquals(2, adapter.getCount());
        assertEquals("Asri Eczanesi", text(adapter, Nobetci_Eczane.pharmacyList, 0, R.id.eczane_isim));
        assertEquals("Atatürk Cd. 1", text(adapter, Nobetci_Eczane.pharmacyList, 0, R.id.eczane_adres));
        assertEquals("Şifa Eczanesi", text(adapter, Nobetci_Eczane.pharmacyList, 1, R.id.eczane_isim));
        assertEquals("Cumhuriyet Cd. 5", text(adapter, Nobetci_Eczane.pharmacyList, 1, R.id.eczane_adres));
    }

    @Test
    public void prayerTimesShowTodayAndEachTitleAsVakti() throws Exception {
        String time = "<div class=\"w3-col\"><div class=\"tpt-title\">%s</div><div class=\"tpt-time\">%s</div></div>";
        // Each title gets " Vakti" appended: "İmsak" shows as "İmsak Vakti".
        serve("namaz_adresi", "namaz.html", "<div id=\"today-pray-times-row\">"
                + String.format(time, "İmsak", "06:12") + String.format(time, "Öğle", "12:41") + "</div>");
        Activity page = Robolectric.buildActivity(NamazVakitleri_Sayfasi.class).setup().get();
        ListAdapter adapter = rows(NamazVakitleri_Sayfasi.prayerTimesList);

        // The date label must match the long date format of the default locale for the current
        // date.
        assertEquals(DateFormat.getDateInstance(DateFormat.LONG).format(new Date()),
                ((TextView) page.findViewById(R.id.text_view_date)).getText().toString());
        assertEquals(2, adapter.getCount());
        assertEquals("İmsak Vakti", text(adapter, NamazVakitleri_Sayfasi.prayerTimesList, 0, R.id.namaz_vakit));
        assertEquals("06:12", text(adapter, NamazVakitleri_Sayfasi.prayerTimesList, 0, R.id.saat));
        assertEquals("Öğle Vakti", text(adapter, NamazVakitleri_Sayfasi.prayerTimesList, 1, R.id.namaz_vakit));
        assertEquals("12:41", text(adapter, NamazVakitleri_Sayfasi.prayerTimesList, 1, R.id.saat));
    }

    @Test
    public void everyWeatherHourCarriesThePageStatusAndTemperature() throws Exception {
        // Each hour is a list of three spans: the first is the hour, the second ("-") appears
        // nowhere, and the third is that hour's temperature, shown in max.
        String hour = "<ul><li><span>%s</span></li><li><span>-</span></li><li><span>%s</span></li></ul>";
        // The page-wide status and temperature are copied into every hour row, with the
        // temperature shown in min.
        serve("hava_adresi", "hava.html", "<span class=\"status\">Güneşli</span><span class=\"temperature\">12°</span>"
                + "<div class=\"weather\">" + String.format(hour, "14:00", "15°") + String.format(hour, "15:00", "13°")
                + "</div>");
        Robolectric.buildActivity(Hava_Durumu.class).setup();
        ListAdapter adapter = rows(Hava_Durumu.listView);

        assertEquals(2, adapter.getCount());
        for (int i = 0; i < 2; i++) {
            assertEquals("Güneşli", text(adapter, Hava_Durumu.listView, i, R.id.durum));
            assertEquals("12°", text(adapter, Hava_Durumu.listView, i, R.id.min));
        }
        assertEquals("14:00", text(adapter, Hava_Durumu.listView, 0, R.id.baslik));
        assertEquals("15°", text(adapter, Hava_Durumu.listView, 0, R.id.max));
        assertEquals("15:00", text(adapter, Hava_Durumu.listView, 1, R.id.baslik));
        assertEquals("13°", text(adapter, Hava_Durumu.listView, 1, R.id.max));
    }

    @Test
    public void aWeatherPageWithoutItsBlockGivesAnEmptyListAndTheError() throws Exception {
        // With no weather block the adapter is still set, but it is empty and the veri_alinamadi
        // toast appears.
        serve("hava_adresi", "hava.html", "<span class=\"status\">Güneşli</span>");
        Robolectric.buildActivity(Hava_Durumu.class).setup();

        assertEquals(0, rows(Hava_Durumu.listView).getCount());
        assertEquals(context.getString(R.string.veri_alinamadi), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableAddressLeavesTheListEmpty() throws Exception {
        // The address is taken while the server runs, then the server is stopped, so the saved
        // port has no listener when the loader connects.
        String closed = pages.url("vefat.html");
        pages.close();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("vefat_adresi", closed).commit();
        Robolectric.buildActivity(Cenaze.class).setup();

        // The failed load still sets an empty adapter, which is what lets rows return here.
        assertEquals(0, rows(Cenaze.listView).getCount());
    }

    @Test
    public void offlineEachListPageShowsTheConnectionNoticeOnceAndStillLoads() throws Exception {
        // No active network makes each screen treat itself as offline, while the loopback server
        // stays reachable for the loader.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (String key : new String[] {"eczane_adresi", "namaz_adresi", "hava_adresi"}) {
            // The three other screens get a file that does not exist, so the server answers 404;
            // only the obituary list's content is checked.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, pages.url("yok.html")).commit();
        }
        // The "Sıra" header row is skipped, leaving the single row counted at the end.
        serve("vefat_adresi", "vefat.html", "<table><tr><td>Sıra</td></tr>"
                + "<tr><td>1</td><td>Ayşe Yılmaz</td><td>Kadın</td><td>81</td></tr></table>");
        Class<?>[] screens = {Cenaze.class, Nobetci_Eczane.class, NamazVakitleri_Sayfasi.class, Hava_Durumu.class};
        for (int i = 0; i < screens.length; i++) {
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup();

            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(notice.isShowing());
            assertEquals(context.getString(R.string.baglanti_sorunu_baslik),
                    ((TextView) notice.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(notice.isShowing());
            // The count of AlertDialogs shown rises by exactly one per screen, so each screen
            // shows the notice only once.
            assertEquals(i + 1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());
        }
        // The obituary list still fills while offline, once the notice has been closed.
        assertEquals(1, rows(Cenaze.listView).getCount());
    }
}
