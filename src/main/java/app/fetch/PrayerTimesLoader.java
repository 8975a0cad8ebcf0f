/*
 * Downloads today's prayer times from a web page in the background and shows them in a static list
 * view. The constructor makes an empty list, and execute shows a progress dialog that cannot be
 * cancelled. The worker step parses one block of the page into PrayerTime entries. The UI step
 * then dismisses the dialog, shows a toast if failed was set, and binds the entries through
 * PrayerTimesAdapter.
 */
package app.fetch;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.peldaria.golhisarmobiluygulamasi.NamazVakitleri_Sayfasi;
import com.peldaria.golhisarmobiluygulamasi.R;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PrayerTimesLoader
  extends AsyncTask<Void, Void, Void>
{
  /**
   * Used on both threads: for preferences in the worker step, and for the dialog, toast and
   * adapter on the UI thread.
   */
  @SuppressLint("StaticFieldLeak")
  public Context context;
  public ProgressDialog dialog;
  /** Set when the page could not be read. */
  public boolean failed;
  public List<PrayerTime> entries;
  
  @Override
  public void onPreExecute() {
    super.onPreExecute();
    this.dialog = new ProgressDialog(this.context);
    this.dialog.setMessage("Lütfen bekleyiniz...");
    this.dialog.setIndeterminate(false);
    this.dialog.setCancelable(false);
    this.dialog.show();
  }
  
  @Override
  public Void doInBackground(Void... params) {
    try {
      this.entries.remove(this.entries);
      // namaz_adresi in the default shared preferences overrides the built-in page address.
      Connection connection = Jsoup.connect(PreferenceManager.getDefaultSharedPreferences(this.context).getString("namaz_adresi", "https://namazvakitleri.diyanet.gov.tr/tr-TR/9330/golhisar-icin-namaz-vakti"));
      connection.ignoreContentType(true);
      Document document = connection.get();
      // Only the first element with id today-pray-times-row is used; without it, get(0) throws and
      // no entries are added.
      Element table = document.select("div[id=today-pray-times-row]").get(0);
      Elements rows = table.select("div.w3-col");
      // Each div.w3-col in that block gives one entry; a column without title or time elements
      // still adds one, with empty text from jsoup.
      for (int s = 0; s < rows.size(); s++) {
        String isim = rows.get(s).select("div.tpt-title").text();
        String saat = rows.get(s).select("div.tpt-time").text();
        // The title gets " Vakti" appended, so a title text "Akşam" becomes "Akşam Vakti".
        PrayerTime prayerTime = new PrayerTime(isim + " Vakti", saat);
        this.entries.add(prayerTime);
      } 
    } catch (IOException | IndexOutOfBoundsException e) {
      // An unreachable page, or one without the block read above, ends the loading; rows added
      // so far are still shown, and onPostExecute tells of the failure.
      this.failed = true;
      e.printStackTrace();
    } 
    return null;
  }
  
  @Override
  public void onPostExecute(Void result) {
    this.dialog.dismiss();
    if (this.failed)
      Toast.makeText(this.context, R.string.veri_alinamadi, Toast.LENGTH_LONG).show();
    PrayerTimesAdapter adapter = new PrayerTimesAdapter(this.context, this.entries);
    // prayerTimesList is static; it is null once its screen is gone.
    if (NamazVakitleri_Sayfasi.prayerTimesList != null)
      NamazVakitleri_Sayfasi.prayerTimesList.setAdapter(adapter);
  }
  
  public PrayerTimesLoader(Context context) {
    this.context = context;
    this.entries = new ArrayList<>();
  }
}
