/*
 * Fetches typed configuration values from the Flutter side over a method channel and delivers them
 * to a callback asynchronously. Each getter sends the key and its default to a named Dart method.
 * On success the callback receives the reply, and on error, a missing method or a null reply it
 * receives the default. An exception thrown by the callback is logged and never propagates into
 * the channel's reply handling.
 */
package com.talteno.base.remoteConfig;

import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteno.base.utils.LogUtils;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import java.util.Map;

public class RemoteConfigChannel extends MethodChannel {

    private static final String TAG = "RemoteConfigChannel";

    /**
     * The Dart side must register a handler under this same name; otherwise every call ends in
     * notImplemented and yields the default.
     */
    private static final String CHANNEL_NAME = "lawk_remote_config_channel";

    public RemoteConfigChannel(@NonNull BinaryMessenger messenger) {
        super(messenger, CHANNEL_NAME);
    }

    public RemoteConfigChannel(@NonNull BinaryMessenger messenger, @NonNull MethodCodec codec) {
        super(messenger, CHANNEL_NAME, codec);
    }

    public RemoteConfigChannel(@NonNull BinaryMessenger messenger, @NonNull MethodCodec codec, @Nullable BinaryMessenger.TaskQueue taskQueue) {
        super(messenger, CHANNEL_NAME, codec, taskQueue);
    }

    /**
     * Exceptions from the caller's callback are logged to both LogUtils and Logcat and then
     * swallowed.
     */
    private void invokeCallback(@NonNull String key, Object value, @NonNull ConfigCallback callback) {
        try {
            callback.onValue(key, value);
        } catch (Exception e) {
            LogUtils.error(TAG, "invokeCallback: " + e.getMessage());
            Log.e(TAG, "invokeCallback: ", e);
        }
    }

    private void getConfig(@NonNull String key, @NonNull String methodName, Object defVal, @NonNull ConfigCallback callback) {
        // Arguments sent to Dart, e.g. {key: "asr_audio_handler", defVal: "lawk_cloud"} for
        // getString.
        Map<String,Object> args = new ArrayMap<>(2);
        args.put("key", key);
        args.put("defVal", defVal);
        this.invokeMethod(methodName, args, new Result() {
            @Override
            public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                invokeCallback(key, defVal, callback);
            }

            @Override
            public void notImplemented() {
                invokeCallback(key, defVal, callback);
            }

            @Override
            public void success(@Nullable Object result) {
                // A null reply falls back to defVal like the error paths do, so the callback sees
                // null only when defVal itself is null.
                Object output = result == null ? defVal : result;
                invokeCallback(key, output, callback);
            }
        });
    }

    public void getString(@NonNull String key, String defVal, @NonNull ConfigCallback callback) {
        this.getConfig(key, "getStringConfig", defVal, callback);
    }

    public void getInt64(@NonNull String key, long defVal, @NonNull ConfigCallback callback) {
        this.getConfig(key, "getInt64Config", defVal, callback);
    }

    public void getBool(@NonNull String key, boolean defVal, @NonNull ConfigCallback callback) {
        this.getConfig(key, "getBoolConfig", defVal, callback);
    }



    public interface ConfigCallback {
        void onValue(@NonNull String key, @Nullable Object value);
    }
}
