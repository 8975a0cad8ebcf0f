package app.fetch;

import com.peldaria.golhisarmobiluygulamasi.Nobetci_Eczane;

/**
 * Call button of the Asri pharmacy on Nobetci_Eczane.
 */
public class AsriCallListener extends CallListener
{
    public AsriCallListener(Nobetci_Eczane activity) {
        super(activity, "tel:02480000001");
    }
}
