package app.fetch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.peldaria.golhisarmobiluygulamasi.R;
import com.peldaria.golhisarmobiluygulamasi.Tesekkurler;

/**
 * Send button of a report page: opens Tesekkurler, then offers the subject and message to a mail
 * app through a chooser, which shows over the thank-you page.
 */
public class MailSendListener implements View.OnClickListener
{
    public Activity activity;
    public EditText konu;
    public EditText mesaj;
    public String adres;

    public MailSendListener(Activity activity, EditText konu, EditText mesaj, String adres) {
        this.activity = activity;
        this.konu = konu;
        this.mesaj = mesaj;
        this.adres = adres;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {adres});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, konu.getText().toString());
        sendIntent.putExtra(Intent.EXTRA_TEXT, mesaj.getText().toString());
        sendIntent.setType("message/rfc822");
        activity.startActivity(new Intent(activity, Tesekkurler.class));
        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.bize_eposta_gonder)));
    }
}
