/*
 * Downloads a weather page in the background and shows it as a list of WeatherItem rows in a
 * static list view. The task runs in the usual order: a blocking progress dialog, then jsoup
 * parsing on the worker thread into entries. On the UI thread it then dismisses the dialog, shows
 * an error toast if failed is set, and builds a WeatherAdapter over the entries. Two values are
 * read once for the whole page and copied into every row, along with two values read from each
 * row.
 */
package app.fetch;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.peldaria.golhisarmobiluygulamasi.Hava_Durumu;
import com.peldaria.golhisarmobiluygulamasi.R;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WeatherLoader
  extends AsyncTask<Void, Void, Void>
{
  @SuppressLint("StaticFieldLeak")
  public Context context;
  public ProgressDialog dialog;
  /** Set when the page could not be read. */
  public boolean failed;
  public List<WeatherItem> entries;
  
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
      // hava_adresi in the default shared preferences overrides the built-in page address.
      Connection connection = Jsoup.connect(PreferenceManager.getDefaultSharedPreferences(this.context).getString("hava_adresi", "https://havadurumu15gunluk.org/saatlik/burdur-golhisar-hava-durumu-saatlik.html"));
      connection.ignoreContentType(true);
      Document document = connection.get();
      
      // Only the first div.weather holds the rows; a page without one throws here and yields no
      // entries.
      Element table = document.select("div.weather").get(0);
      
      // Takes the first span.temperature anywhere in the document; if there is none, get(0) throws
      // before any row is added.
      String temp = document.select("span.temperature").get(0).text();
      // Unlike temp, this joins the text of every span.status with spaces, and gives an empty
      // string if there is none.
      String status = document.select("span.status").text();
      Elements rows = table.select("ul");
      for (int s = 0; s < rows.size(); s++) {
        // li:eq counts from 0, so this reads the span text of the first li, and eq(2) below reads
        // the third li.
        String isim = rows.get(s).select("li:eq(0) span").text();
        String max = rows.get(s).select("li:eq(2) span").text();
        // Every entry gets the same page-wide status and temperature, so 3 ul lists give 3 items
        // sharing those two values.
        WeatherItem weatherItem = new WeatherItem(status,isim, max, temp);
        this.entries.add(weatherItem);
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
    WeatherAdapter adapter = new WeatherAdapter(this.context, this.entries);
    // Hava_Durumu.listView is static; it is null once its screen is gone.
    if (Hava_Durumu.listView != null)
      Hava_Durumu.listView.setAdapter(adapter);
  }
  
  public WeatherLoader(Context context) {
    this.context = context;
    this.entries = new ArrayList<>();
  }
}
