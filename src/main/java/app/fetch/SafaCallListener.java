package app.fetch;

import com.peldaria.golhisarmobiluygulamasi.Nobetci_Eczane;

/**
 * Call button of the Safa pharmacy on Nobetci_Eczane.
 */
public class SafaCallListener extends CallListener
{
    public SafaCallListener(Nobetci_Eczane activity) {
        super(activity, "tel:02480000005");
    }
}
