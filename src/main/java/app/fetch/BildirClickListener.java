package app.fetch;

import com.peldaria.golhisarmobiluygulamasi.BildirSayfasi;

/**
 * BildirSayfasi's send button; the report goes to the municipality's address.
 */
public class BildirClickListener extends MailSendListener
{
    public BildirClickListener(BildirSayfasi page) {
        super(page, page.etKonu, page.etMesaj_icerik, "info@city-hall.example");
    }
}
