package app.fetch;

import com.peldaria.golhisarmobiluygulamasi.Nobetci_Eczane;

/**
 * Call button of the Sifa pharmacy on Nobetci_Eczane.
 */
public class SifaCallListener extends CallListener
{
    public SifaCallListener(Nobetci_Eczane activity) {
        super(activity, "tel:02480000006");
    }
}
