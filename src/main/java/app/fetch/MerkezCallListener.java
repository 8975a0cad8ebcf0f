package app.fetch;

import com.peldaria.golhisarmobiluygulamasi.Nobetci_Eczane;

/**
 * Call button of the Merkez pharmacy on Nobetci_Eczane.
 */
public class MerkezCallListener extends CallListener
{
    public MerkezCallListener(Nobetci_Eczane activity) {
        super(activity, "tel:02480000004");
    }
}
