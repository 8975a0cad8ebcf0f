package app.fetch;

import com.peldaria.golhisarmobiluygulamasi.Nobetci_Eczane;

/**
 * Call button of the Emre pharmacy on Nobetci_Eczane.
 */
public class EmreCallListener extends CallListener
{
    public EmreCallListener(Nobetci_Eczane activity) {
        super(activity, "tel:02480000002");
    }
}
