package channel;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.obraria.phone.flutter.channels.BaseChannel;
import com.obraria.phone.flutter.channels.MapCallback;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.Map;

/**
 * Map channel of the oversea Flutter page: hands the map that Dart sends ("onMap") to the page's
 * MapCallback.
 */
public class MapChannelHandler extends BaseChannel {
    public static final String CHANNEL_NAME = "map_channel";

    private final MapCallback callback;

    public MapChannelHandler(Activity activity, MapCallback callback, @NonNull BinaryMessenger messenger) {
        super(messenger, CHANNEL_NAME);
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
        if ("onMap".equals(call.method)) {
            callback.onMap((Map<Object, ?>) call.arguments);
            result.success(null);
        } else {
            result.notImplemented();
        }
    }
}
