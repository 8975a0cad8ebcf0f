package app.fetch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with a fixed number; the user places the call, so no call permission is needed.
 */
public class CallListener implements View.OnClickListener
{
    public Activity activity;
    public String number;

    public CallListener(Activity activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        Intent phone = new Intent(Intent.ACTION_DIAL);
        phone.setData(Uri.parse(number));
        activity.startActivity(phone);
    }
}
