package com.app.helpers;

import app.fetch.DismissListener;

/**
 * Other button of MainActivity's back-key dialog: only closes the dialog.
 */
public class DismissClickListener extends DismissListener
{
    public static final DismissClickListener INSTANCE = new DismissClickListener();
}
