package log;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands analytics events raised on the native side to Dart ("reportEvent" with name and params),
 * through the channel of the engine attached last that is still attached.
 */
public class ReportEventPlugin implements FlutterPlugin {
    private static final String CHANNEL_NAME = "flutter_report_event_plugin/methods";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final List<MethodChannel> channels = new ArrayList<>();
    private MethodChannel channel;

    public static void reportEvent(String name, Map<String, Object> params) {
        Map<String, Object> args = new HashMap<>();
        args.put("name", name);
        args.put("params", params);
        // Channel calls must run on the main thread.
        mainHandler.post(() -> {
            if (!channels.isEmpty()) {
                channels.get(channels.size() - 1).invokeMethod("reportEvent", args);
            }
        });
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL_NAME);
        channels.add(channel);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channels.remove(channel);
    }
}
