package app.fetch;

import com.peldaria.golhisarmobiluygulamasi.Nobetci_Eczane;

/**
 * Call button of the Ercelik pharmacy on Nobetci_Eczane.
 */
public class ErcelikCallListener extends CallListener
{
    public ErcelikCallListener(Nobetci_Eczane activity) {
        super(activity, "tel:02480000003");
    }
}
