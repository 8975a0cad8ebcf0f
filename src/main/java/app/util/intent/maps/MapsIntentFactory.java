package app.util.intent.maps;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds the navigation intents that the list pages try first.
 */
public final class MapsIntentFactory
{
    /**
     * An intent for action and uri that only the app with packageName may handle.
     */
    public static Intent create(String action, Uri uri, String packageName) {
        Intent intent = new Intent(action, uri);
        intent.setPackage(packageName);
        return intent;
    }
}
