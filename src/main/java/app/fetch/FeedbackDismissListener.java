/*
 * Singleton that inherits DismissListener's onClick, which just cancels the dialog.
 */
package app.fetch;

/**
 * Closes OneriSikayetHataBildir's info dialog.
 */
public class FeedbackDismissListener extends DismissListener
{
    public static final FeedbackDismissListener INSTANCE = new FeedbackDismissListener();
}
