package com.obraria.phone.flutter.channels.gallery;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.dorvilix.videosynthesissdk.VideoSynthesisSdk;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands VideoSynthesisSdk to Dart: each method of the SDK under its own name, with its parameters
 * as named arguments. The work runs on one background thread; replies and the "onProgress" events
 * go back on the main thread.
 */
public class VideoSynthesisPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    private static final String CHANNEL_NAME = "flutter_video_synthesis_plugin/methods";
    private static final Object NOT_IMPLEMENTED = new Object();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService worker = Executors.newSingleThreadExecutor();
    private MethodChannel channel;
    private Activity activity;
    /** Made on first use: loading the SDK loads its native libraries. */
    private VideoSynthesisSdk sdk;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        if (worker.isShutdown()) {
            worker = Executors.newSingleThreadExecutor();
        }
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL_NAME);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
        worker.shutdown();
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        final Activity host = activity;
        worker.execute(() -> {
            Object reply;
            try {
                reply = run(call, host);
            } catch (Throwable e) {
                mainHandler.post(() -> result.error("error", e.getMessage(), null));
                return;
            }
            if (reply == NOT_IMPLEMENTED) {
                mainHandler.post(result::notImplemented);
            } else {
                mainHandler.post(() -> result.success(reply));
            }
        });
    }

    /** The SDK's answer to the call, or NOT_IMPLEMENTED for a method the SDK does not have. */
    private Object run(MethodCall call, Activity host) {
        switch (call.method) {
            case "initSynthesis":
                if (host == null) {
                    throw new IllegalStateException("activity is null");
                }
                VideoSynthesisSdk.registerProgressCallback((taskId, progress) -> mainHandler.post(() -> {
                    if (channel != null) {
                        Map<String, Object> args = new HashMap<>();
                        args.put("taskId", taskId);
                        args.put("progress", (double) progress);
                        channel.invokeMethod("onProgress", args);
                    }
                }));
                return sdk().initSynthesis(host, call.argument("licensePath"));
            case "renderArWithProbe":
                return sdk().renderArWithProbe(call.argument("videoPath"), call.argument("xmlPath"), call.argument("glbPath"),
                        call.argument("x3dPath"), call.argument("textXmlPath"), call.argument("pngPath"), call.argument("outputPath"));
            case "synthesizeWithProbe":
                return sdk().synthesizeWithProbe(call.argument("taskId"), call.argument("xmlPath"), call.argument("videoPath"),
                        call.argument("glbPath"), call.argument("x3dPath"), call.argument("textXmlPath"));
            case "synthesisWithProbe":
                return sdk().synthesisWithProbe(call.argument("video1"), call.argument("video2"), call.argument("getMask"),
                        call.argument("xmlPath"), call.argument("outputPath"));
            case "synthesisArWithProbe":
                return sdk().synthesisArWithProbe(call.argument("video1"), call.argument("video2"), call.argument("xmlPath"),
                        call.argument("glbPath"), call.argument("blendPath"), call.argument("outputPath"));
            case "videoAnalysisWithProbe":
                return sdk().videoAnalysisWithProbe(call.argument("video1"), call.argument("video2"), call.argument("outPath"));
            case "muxAudioIntoVideo":
                return sdk().muxAudioIntoVideo(call.argument("videoPath"), call.argument("audioPath"), call.argument("outputVideoPath"));
            case "mergeAudio":
                return sdk().mergeAudio(call.argument("video"), call.<Number>argument("volume1").floatValue(),
                        call.argument("audio"), call.<Number>argument("volume2").floatValue(), call.argument("pathOut"));
            case "extractAudio":
                return sdk().extractAudio(call.argument("pathIn"), call.argument("pathOut"));
            case "getProgress":
                return (double) sdk().getProgress();
            case "getSpecificProgress":
                return (double) sdk().getSpecificProgress(call.argument("id"));
            case "stopSynthesis":
                sdk().stopSynthesis(call.argument("id"));
                return null;
            default:
                return NOT_IMPLEMENTED;
        }
    }

    private synchronized VideoSynthesisSdk sdk() {
        if (sdk == null) {
            sdk = new VideoSynthesisSdk();
        }
        return sdk;
    }
}
