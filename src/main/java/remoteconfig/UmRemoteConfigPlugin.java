package remoteconfig;

import androidx.annotation.NonNull;

import app.remoteconfig.RemoteConfigHelper;
import com.talteno.base.utils.GsonUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Remote config plugin: each method is the RemoteConfigHelper getter of the same name, answered with
 * its value (Umeng's remote value, or the helper's default). Help tips and navigator tabs come as
 * JSON.
 */
public class UmRemoteConfigPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private static final String CHANNEL_NAME = "flutter_um_remote_config_plugin/methods";
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL_NAME);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        RemoteConfigHelper config = RemoteConfigHelper.INSTANCE;
        switch (call.method) {
            case "getApiHost": result.success(config.getApiHost()); break;
            case "getSmsVerifySecret": result.success(config.getSmsVerifySecret()); break;
            case "getOneKeyVerifySecret": result.success(config.getOneKeyVerifySecret()); break;
            case "getBleScanPrefixes": result.success(config.getBleScanPrefixes()); break;
            case "getHelpTips": result.success(toJson(config.getHelpTips())); break;
            case "getConnectHelpUrl": result.success(config.getConnectHelpUrl()); break;
            case "getClassicBtHelpUrl": result.success(config.getClassicBtHelpUrl()); break;
            case "getOfficialAccountUrl": result.success(config.getOfficialAccountUrl()); break;
            case "getCommonProblemUrl": result.success(config.getCommonProblemUrl()); break;
            case "getCustomerServiceWechat": result.success(config.getCustomerServiceWechat()); break;
            case "getNavigatorTabs": result.success(toJson(config.getNavigatorTabs())); break;
            case "getNotificationForwardApps": result.success(config.getNotificationForwardApps()); break;
            default: result.notImplemented();
        }
    }

    private static String toJson(Object value) {
        return value == null ? null : GsonUtils.INSTANCE.toJson(value);
    }
}
