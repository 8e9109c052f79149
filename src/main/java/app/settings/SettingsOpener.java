/*
 * Opens the system app-details settings screen for the given package through a package: URI,
 * started for a result with request code 14.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class SettingsOpener {
    public static void openAppSettings(Activity activity, String packageName) {
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
        activity.startActivityForResult(intent, 14);
    }
}
