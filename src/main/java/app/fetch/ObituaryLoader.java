/*
 * Fetches a table of notices from a web page in the background and shows it in a static list view.
 * The constructor gives an empty list. Execute then runs onPreExecute on the UI thread to show a
 * progress dialog that cannot be cancelled. Next, doInBackground downloads the page and parses it
 * into entries. Finally, onPostExecute closes the dialog, reports a failure and binds the entries
 * through an adapter. The failed flag and the entries list carry the result from the worker step
 * to the UI step.
 */
package app.fetch;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.peldaria.golhisarmobiluygulamasi.Cenaze;
import com.peldaria.golhisarmobiluygulamasi.R;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ObituaryLoader
  extends AsyncTask<Void, Void, Void>
{
  /**
   * Held for the whole task: the worker step reads preferences through it, and the UI steps build
   * the dialog, toast and adapter with it.
   */
  @SuppressLint("StaticFieldLeak")
  public Context context;
  public ProgressDialog dialog;
  /** Set when the page could not be read. */
  public boolean failed;
  public List<Notice> entries;
  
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
      // The address is read from the default shared preferences under vefat_adresi, so a stored
      // value replaces the built-in page.
      Connection connection = Jsoup.connect(PreferenceManager.getDefaultSharedPreferences(this.context).getString("vefat_adresi", "http://www.golhisar.bel.tr/vefat-edenler.html"));
      connection.ignoreContentType(true);
      Document document = connection.get();
      // Only the first table on the page is read; a page with no table throws
      // IndexOutOfBoundsException here.
      Element table = document.select("table").get(0);
      Elements rows = table.select("tr");
      // the first row is skipped
      for (int s = 1; s < rows.size(); s++) {
        rows.get(s).select("td:eq(0)").text();
        // Cells 1 to 3 of each row go into a Notice in that order; a table of 5 rows gives 4
        // entries, from rows 1 to 4.
        String isim = rows.get(s).select("td:eq(1)").text();
        String cinsiyet = rows.get(s).select("td:eq(2)").text();
        String yasi = rows.get(s).select("td:eq(3)").text();
        Notice noticeItem = new Notice(isim, cinsiyet, yasi);
        this.entries.add(noticeItem);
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
    DeathAdapter adapter = new DeathAdapter(this.context, this.entries);
    // Cenaze.listView is static; it is null once its screen is gone.
    if (Cenaze.listView != null)
      Cenaze.listView.setAdapter(adapter);
  }
  
  public ObituaryLoader(Context context) {
    this.context = context;
    this.entries = new ArrayList<>();
  }
}
