package app.fetch;

import com.peldaria.golhisarmobiluygulamasi.OneriSikayetHataBildir;

/**
 * OneriSikayetHataBildir's send button; the feedback goes to the app maker's address.
 */
public class FeedbackSendListener extends MailSendListener
{
    public FeedbackSendListener(OneriSikayetHataBildir page) {
        super(page, page.etKonu, page.etMesaj_icerik, "info@company.example");
    }
}
