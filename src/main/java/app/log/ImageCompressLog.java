/*
 * Writes an object's string form to the Android info log under the flutter_image_compress tag,
 * only while the plugin's showLog flag is on; a null object or null string logs as null.
 */
package app.log;

import android.util.Log;

import imagecompress.ImageCompressPlugin;
import androidx.annotation.Nullable;

public final class ImageCompressLog {
    public static final void log(@Nullable Object obj) {
        if (ImageCompressPlugin.Companion.getShowLog()) {
            String message;
            if (obj == null || (message = obj.toString()) == null) {
                message = "null";
            }
            Log.i("flutter_image_compress", message);
        }
    }
}
