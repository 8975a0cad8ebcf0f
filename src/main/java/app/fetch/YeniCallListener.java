package app.fetch;

import com.peldaria.golhisarmobiluygulamasi.Nobetci_Eczane;

/**
 * Call button of the Yeni pharmacy on Nobetci_Eczane.
 */
public class YeniCallListener extends CallListener
{
    public YeniCallListener(Nobetci_Eczane activity) {
        super(activity, "tel:02480000007");
    }
}
