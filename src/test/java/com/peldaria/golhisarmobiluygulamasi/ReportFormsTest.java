/*
 * Drives the report and feedback pages, which share one flow checked by infoPictureAndSend. The
 * info icon opens a dialog that the positive button closes, the picture shows a toast, and send
 * starts a thank-you page and then a mail chooser carrying the typed subject and message. A third
 * test shows the report page's WhatsApp link: it gives a missing-app toast until a handler is
 * registered for that exact link, and after that the view intent starts.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 29: the report and feedback pages, tapped as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class ReportFormsTest {

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** Taps the info icon, the picture and, with a subject and message typed, send. */
    public static void infoPictureAndSend(Class<? extends Activity> screen, int layout, int title, int message,
            int toast, String address) {
        Activity page = Robolectric.buildActivity(screen).setup().get();
        ((ViewGroup) page.findViewById(layout)).getChildAt(3).performClick();
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(page.getString(title), text(info.findViewById(androidx.appcompat.R.id.alertTitle)));
        assertEquals(page.getString(message), text(info.findViewById(android.R.id.message)));
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissal is posted to the main looper, so the looper is idled before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isShowing());

        page.findViewById(R.id.image_imageview).performClick();
        // The picture tap is checked only for the toast text passed in.
        assertEquals(page.getString(toast), ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.etKonu)).setText("Kaldırım");
        ((EditText) page.findViewById(R.id.etMail_icerik)).setText("Okul önünde kırık taşlar var.");
        // Subject and message must be typed before this click, since the mail carries them
        // unchanged.
        page.findViewById(R.id.button).performClick();
        // getNextStartedActivity takes the latest first: the chooser is started last, over the thank-you page.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Tesekkurler.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The mail itself is the chooser's EXTRA_INTENT, sent as message/rfc822 to the single
        // address given.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {address}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Kaldırım", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Okul önünde kırık taşlar var.", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("message/rfc822", mail.getType());
    }

    @Test
    public void reportPageInformsAndMailsTheMunicipality() {
        infoPictureAndSend(BildirSayfasi.class, R.id.bildir_sayfasi_layout, R.string.belediyeye_bildir_baslik,
                R.string.belediyeye_bildir_icerik, R.string.yakinda_yazisi, "info@city-hall.example");
    }

    @Test
    public void feedbackPageInformsAndMailsTheMaker() {
        infoPictureAndSend(OneriSikayetHataBildir.class, R.id.onerisikayethatabildir_layout,
                R.string.gelistiriciye_bildir_baslik, R.string.gelistiriciye_bildir_icerik, R.string.ss_destegi_yazisi,
                "info@company.example");
    }

    @Test
    public void whatsappLinkOpensWhenAnAppCanElseSaysItIsMissing() {
        // With activity checks on, a link that no app resolves is refused, and the page must
        // answer that with the missing-app toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        BildirSayfasi page = Robolectric.buildActivity(BildirSayfasi.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // The WhatsApp view is found by its text, and the first match is taken.
        page.getWindow().getDecorView().findViewsWithText(found, page.getString(R.string.t_whatsapp),
                View.FIND_VIEWS_WITH_TEXT);
        View whatsapp = found.get(0);

        whatsapp.performClick();
        assertEquals(page.getString(R.string.whatsapp_yuklu_degil_hatasi), ShadowToast.getTextOfLatestToast());
        // Nothing is started while the app is missing; only the toast appears.
        assertNull(shadowOf(page).getNextStartedActivity());

        // This intent must match the link the page builds, welcome message included, for the
        // registered handler to be found.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=900000000000&text="
                + page.getString(R.string.whatsapp_karsilama_mesaji)));
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "chat.app";
        chat.activityInfo.name = "chat.app.Open";
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(link, chat);
        whatsapp.performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The data Uri is compared rather than the package, so any handler for the link satisfies
        // the test.
        assertEquals(link.getData(), started.getData());
    }
}
