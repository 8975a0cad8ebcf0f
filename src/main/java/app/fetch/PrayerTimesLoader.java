package app.fetch;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.peldaria.golhisarmobiluygulamasi.NamazVakitleri_Sayfasi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads today's prayer times from a web page and shows them in
 * NamazVakitleri_Sayfasi.prayerTimesList.
 */
public class PrayerTimesLoader
  extends AsyncTask<Void, Void, Void>
{
  @SuppressLint("StaticFieldLeak")
  public Context context;
  public ProgressDialog dialog;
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
      f.a.a_2 connection = c.b.a.c.a_2.f("https://namazvakitleri.diyanet.gov.tr/tr-TR/9330/golhisar-icin-namaz-vakti");
      f.a.f.c_2 doc = (f.a.f.c_2) connection;
      doc.c(true);
      f.a.h.h element = doc.b();
      // get(0) needs the today-pray-times-row element to be present.
      f.a.h.h table = element.M("div[id=today-pray-times-row]").get(0);
      ArrayList stocks = table.M("div.w3-col");
      // Each div.w3-col becomes one row, with none skipped.
      for (int s = 0; s < stocks.size(); s++) {
        String isim = ((f.a.h.h)stocks.get(s)).M("div.tpt-title").d();
        String kangrubu2 = ((f.a.h.h)stocks.get(s)).M("div.tpt-time").d();
        // " Vakti" is appended to each title, so a title X is shown as "X Vakti".
        PrayerTime noticeItem = new PrayerTime(isim + " Vakti", kangrubu2);
        this.entries.add(noticeItem);
      } 
    } catch (IOException e) {
      // Only IOException is caught. Rows added so far are still shown.
      e.printStackTrace();
    } 
    return null;
  }
  
  @Override
  public void onPostExecute(Void result) {
    this.dialog.dismiss();
    PrayerTimesAdapter adapter = new PrayerTimesAdapter(this.context, this.entries);
    // prayerTimesList is static and must be set before this runs.
    NamazVakitleri_Sayfasi.prayerTimesList.setAdapter(adapter);
  }
  
  public PrayerTimesLoader(Context context) {
    this.context = context;
    this.entries = new ArrayList<>();
  }
}
