package app.fetch;

import android.content.DialogInterface;

/**
 * Dialog button that only closes its dialog (BildirSayfasi's info dialog).
 */
public class DismissListener implements DialogInterface.OnClickListener
{
    public static final DismissListener INSTANCE = new DismissListener();

    protected DismissListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
