package log;

import androidx.annotation.NonNull;

import com.galvozo.ablogger.LogEntry;
import com.galvozo.ablogger.LogManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets Dart set the levels of the app log (LogManager) and read or clear its in-memory entries.
 */
public class LogHelperPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private static final String CHANNEL_NAME = "flutter_log_helper_plugin/methods";

    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL_NAME);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        switch (call.method) {
            case "setLevel":
                LogManager.setLevel((Integer) call.arguments);
                break;
            case "setXlogLevel":
                LogManager.setXlogLevel((Integer) call.arguments);
                break;
            case "setConsoleLevel":
                LogManager.setConsoleLevel((Integer) call.arguments);
                break;
            case "setMemoryLevel":
                LogManager.setMemoryLevel((Integer) call.arguments);
                break;
            case "setMaxEntries":
                LogManager.setMaxEntries((Integer) call.arguments);
                break;
            case "clearEntries":
                LogManager.clearEntries();
                break;
            case "getEntries": {
                List<String> texts = new ArrayList<>();
                for (LogEntry entry : LogManager.getEntries()) {
                    texts.add(entry.toText());
                }
                result.success(texts);
                return;
            }
            default:
                result.notImplemented();
                return;
        }
        result.success(null);
    }
}
