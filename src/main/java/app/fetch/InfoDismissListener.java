package app.fetch;

/**
 * Closes Nobetci_Eczane's info dialog.
 */
public class InfoDismissListener extends DismissListener
{
    public static final InfoDismissListener INSTANCE = new InfoDismissListener();
}
