/*
 * Shared singleton whose only behaviour, cancelling the clicked dialog, comes from
 * DismissListener.
 */
package app.fetch;

/**
 * Closes Nobetci_Eczane's connection notice.
 */
public class ConnectionDismissListener extends DismissListener
{
    public static final ConnectionDismissListener INSTANCE = new ConnectionDismissListener();
}
