package app.fetch;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.peldaria.golhisarmobiluygulamasi.Cenaze;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads table rows from a web page on a background thread and shows them in Cenaze.listView.
 */
public class ObituaryLoader
  extends AsyncTask<Void, Void, Void>
{
  /**
   * Keeps the caller's Context for the dialog and the adapter. The lint warning about holding it
   * is suppressed.
   */
  @SuppressLint("StaticFieldLeak")
  public Context context;
  public ProgressDialog dialog;
  public List<Notice> entries;
  
  @Override
  public void onPreExecute() {
    super.onPreExecute();
    this.dialog = new ProgressDialog(this.context);
    this.dialog.setMessage("Lütfen bekleyiniz...");
    this.dialog.setIndeterminate(false);
    // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
    this.dialog.setCancelable(false);
    this.dialog.show();
  }
  
  @Override
  public Void doInBackground(Void... params) {
    try {
      this.entries.remove(this.entries);
      f.a.a_2 connection = c.b.a.c.a_2.f("http://www.golhisar.bel.tr/vefat-edenler.html");
      f.a.f.c_2 doc = (f.a.f.c_2) connection;
      doc.c(true);
      f.a.h.h element = doc.b();
      // get(0) needs at least one table on the page.
      f.a.h.h table = element.M("table").get(0);
      ArrayList stocks = table.M("tr");
      // the first row is skipped
      for (int s = 1; s < stocks.size(); s++) {
        ((f.a.h.h)stocks.get(s)).M("td:eq(0)").d();
        String isim = ((f.a.h.h)stocks.get(s)).M("td:eq(1)").d();
        String cinsiyet = ((f.a.h.h)stocks.get(s)).M("td:eq(2)").d();
        String yasi = ((f.a.h.h)stocks.get(s)).M("td:eq(3)").d();
        Notice noticeItem = new Notice(isim, cinsiyet, yasi);
        this.entries.add(noticeItem);
      } 
    } catch (IOException e) {
      // Only IOException is caught. Rows added before it stay in the list, and onPostExecute still
      // runs.
      e.printStackTrace();
    } 
    return null;
  }
  
  @Override
  public void onPostExecute(Void result) {
    this.dialog.dismiss();
    DeathAdapter adapter = new DeathAdapter(this.context, this.entries);
    // Cenaze.listView is static and must be set before this runs.
    Cenaze.listView.setAdapter(adapter);
  }
  
  public ObituaryLoader(Context context) {
    this.context = context;
    this.entries = new ArrayList<>();
  }
}
