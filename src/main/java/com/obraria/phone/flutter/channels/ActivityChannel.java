package com.obraria.phone.flutter.channels;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Sports channel: asks the Dart sports module for its records and drives a sports session. Every
 * call must be made on the main thread; replies come back on it. With callbacks, Dart's calls to
 * native reach them: "onSuccess" and "onError" (code, message) as such, any other method (e.g.
 * updateSportsRecord) as an event whose map holds the call's arguments and the method under
 * "method"; each is answered with null, or with the error "not_ready" while the callbacks are not
 * ready.
 */
public class ActivityChannel extends MethodChannel {

    public static final String CHANNEL_NAME = "activity_channel";

    public ActivityChannel(Activity activity, @Nullable ChannelCallbacks callbacks, BinaryMessenger messenger) {
        super(messenger, CHANNEL_NAME);
        if (callbacks != null) {
            setMethodCallHandler((call, result) -> {
                if (!callbacks.isReady()) {
                    result.error("not_ready", call.method, null);
                    return;
                }
                Map<Object, Object> data = new HashMap<>();
                if (call.arguments instanceof Map) data.putAll((Map<?, ?>) call.arguments);
                data.put("method", call.method);
                if ("onSuccess".equals(call.method)) callbacks.onSuccess(data);
                else if ("onError".equals(call.method)) callbacks.onError(String.valueOf(data.get("code")), String.valueOf(data.get("message")));
                else callbacks.onEvent(data);
                result.success(null);
            });
        }
    }

    public void dispatch(@NonNull MethodCall call) {
        invokeMethod(call.method, call.arguments);
    }

    public void close(@Nullable Result result) {
        invokeMethod("close", null, result);
    }

    public void getLastSportsRecord(String type, @Nullable Result result) {
        Map<String, Object> args = new HashMap<>();
        args.put("type", type);
        invokeMethod("getLastSportsRecord", args, result);
    }

    public void getLocalSportsRecord(int id, @Nullable Result result) {
        Map<String, Object> args = new HashMap<>();
        args.put("id", id);
        invokeMethod("getLocalSportsRecord", args, result);
    }

    public void getLocalSportsRecordList(@Nullable Result result) {
        invokeMethod("getLocalSportsRecordList", null, result);
    }

    public void readySports(String type, Number weight, int id, @Nullable Result result) {
        invokeMethod("readySports", sportsArgs(type, weight, id), result);
    }

    public void startSports(String type, Number weight, int id, @Nullable Result result) {
        invokeMethod("startSports", sportsArgs(type, weight, id), result);
    }

    public void pauseSports() {
        invokeMethod("pauseSports", null);
    }

    public void resumeSports() {
        invokeMethod("resumeSports", null);
    }

    public void stopSports(@Nullable Result result) {
        invokeMethod("stopSports", null, result);
    }

    private static Map<String, Object> sportsArgs(String type, Number weight, int id) {
        Map<String, Object> args = new HashMap<>();
        args.put("type", type);
        args.put("weight", weight);
        args.put("id", id);
        return args;
    }
}
