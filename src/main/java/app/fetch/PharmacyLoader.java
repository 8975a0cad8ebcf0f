/*
 * Fetches a list of pharmacies from a web page in the background and binds it to a static list
 * view. It follows the same three steps as the other loaders: a blocking dialog first, then jsoup
 * parsing on the worker thread, then dismissal, an error toast when failed is set, and an adapter
 * over entries. Unlike the notice loader, it reads the second table and every body row.
 */
package app.fetch;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.peldaria.golhisarmobiluygulamasi.Nobetci_Eczane;
import com.peldaria.golhisarmobiluygulamasi.R;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PharmacyLoader
  extends AsyncTask<Void, Void, Void>
{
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
      // The key eczane_adresi in the default shared preferences overrides the built-in address.
      Connection connection = Jsoup.connect(PreferenceManager.getDefaultSharedPreferences(this.context).getString("eczane_adresi", "https://www.eczaneler.gen.tr/nobetci-burdur-golhisar"));
      // Lets jsoup parse the response whatever its content type, instead of throwing for a type
      // that is not HTML.
      connection.ignoreContentType(true);
      Document document = connection.get();
      // Index 1 is the second table; a page with fewer than two tables throws here and leaves the
      // list empty.
      Element table = document.select("table").get(1);
      // Only rows under tbody are taken, so the loop starts at 0 with no header row to skip.
      Elements rows = table.select("tbody tr");
      for (int s = 0; s < rows.size(); s++) {
        rows.get(s).select("span.isim").text();
        String isim = rows.get(s).select("span.text-capitalize").text();
        String adres = rows.get(s).select("div.col-lg-3").text();
           
        // The first Notice argument stays null, with the address text second and the name text
        // third; a row lacking these elements still adds an entry, since jsoup gives empty text
        // for no match.
        Notice noticeItem = new Notice(null, adres, isim);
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
    PharmacyAdapter adapter = new PharmacyAdapter(this.context, this.entries);
    // The list view is static and may be null once its screen is gone; then the adapter is not
    // attached.
    if (Nobetci_Eczane.pharmacyList != null)
      Nobetci_Eczane.pharmacyList.setAdapter(adapter);
  }
  
  public PharmacyLoader(Context context) {
    this.context = context;
    this.entries = new ArrayList<>();
  }
}
