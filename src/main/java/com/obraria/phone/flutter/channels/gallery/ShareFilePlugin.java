package com.obraria.phone.flutter.channels.gallery;

import androidx.annotation.NonNull;

import com.obraria.phone.flutter.channels.ActivityHostedPlugin;
import com.talteno.base.share.ShareManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * File sharing plugin: hands the image or file Dart names ("path") to ShareManager, which offers it
 * through the hosting activity's share sheet. Answers true once the sheet opens, or ShareManager's
 * failure as an error.
 */
public class ShareFilePlugin extends ActivityHostedPlugin implements MethodChannel.MethodCallHandler {
    private static final String CHANNEL_NAME = "flutter_share_file_plugin/methods";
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
        boolean image = "shareImage".equals(call.method);
        if (!image && !"shareFile".equals(call.method)) {
            result.notImplemented();
            return;
        }
        if (activity == null) {
            result.error("no_activity", "no activity to share from", null);
            return;
        }
        String path = call.argument("path");
        ShareManager.ShareCallback callback = new ShareManager.ShareCallback(activity) {
            @Override
            public void onShareFailed(@NonNull String msg) {
                super.onShareFailed(msg);
                result.error("share_failed", msg, null);
            }
        };
        boolean shared = image ? ShareManager.INSTANCE.shareImage(path, activity, callback)
                : ShareManager.INSTANCE.shareFile(path, activity, callback);
        if (shared) {
            result.success(true);
        }
    }
}
