/*
 * Holds process-wide settings for the ASR audio handler and the server environment. Attaching a
 * channel starts an asynchronous read of the ASR handler key, and the callback stores either a
 * known handler or the default. Until that callback runs, getAsrHandler returns the default. The
 * server environment is read lazily from Flutter's shared preferences on first use and cached once
 * valid. Both getters check values against fixed allowed sets, so callers never receive an unknown
 * value.
 */
package com.talteno.base.remoteConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteno.base.utils.LogUtils;

public class RemoteConfigManager {
    private static final String TAG = "RemoteConfig";

    public static final String ASR_HANDLER_KEY = "asr_audio_handler";
    public static final String LOCAL_SDK = "local_sdk";
    /**
     * The default and the cloud handler share the value "lawk_cloud", so an unset or rejected
     * handler means cloud ASR.
     */
    public static final String DEFAULT_ASR_HANDLER = "lawk_cloud";
    public static final String LAWK_CLOUD_HANDLER = "lawk_cloud";

    public static final String SERVER_ENV_KEY = "server_env";
    public static final String DEFAULT_SERVER_ENV = ServerEnv.ONLINE.getValue();

    private RemoteConfigChannel channel;
    private String asrHandler;
    private String serverEnv;

    private RemoteConfigManager() {
        // 避免外部实例化
    }

    /**
     * 内部静态类实现单例
     */
    private static class InstanceHolder {
        /**
         * Holder idiom: the JVM creates this instance lazily and thread-safely on the first
         * getInstance call.
         */
        static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    }

    /**
     * 获取单例
     */
    public static RemoteConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 加载 ASR 配置处理器
     */
    private void loadAsrHandler() {
        // Copied to a local so that the null check and the getString call use the same reference.
        RemoteConfigChannel channel = this.channel;
        if (channel == null) {
            LogUtils.error(TAG, "loadAsrHandler: null channel");
            return;
        }

        channel.getString(ASR_HANDLER_KEY, DEFAULT_ASR_HANDLER, new RemoteConfigChannel.ConfigCallback() {
            @Override
            public void onValue(@NonNull String key, @Nullable Object value) {
                // A null reply, a non-string reply, or a string outside the two known handlers all
                // set asrHandler to the default.
                if (value instanceof String) {
                    String handler = (String) value;
                    LogUtils.info(TAG, "loadAsrHandler.onReadConfig: " + handler);
                    if (isValidAsrHandler(handler)) {
                        asrHandler = handler;
                    } else {
                        asrHandler = DEFAULT_ASR_HANDLER;
                    }
                } else {
                    LogUtils.warn(TAG, "loadAsrHandler.onReadConfig: value is not a String. " + (value == null ? null : value.getClass()));
                    asrHandler = DEFAULT_ASR_HANDLER;
                }
            }
        });
    }

    /**
     * 清空 Channel
     */
    public synchronized void clearChannel() {
        this.channel = null;
    }

    /**
     * 验证 ASR 配置处理器是否有效
     */
    public boolean isValidAsrHandler(String handler) {
        return LAWK_CLOUD_HANDLER.equals(handler) || LOCAL_SDK.equals(handler);
    }

    /**
     * 获取当前 ASR 配置处理器
     */
    @NonNull
    public String getAsrHandler() {
        // asrHandler is null before the channel callback has run; null fails validation and yields
        // the default.
        if (isValidAsrHandler(this.asrHandler)) {
            return this.asrHandler;
        }
        return DEFAULT_ASR_HANDLER;
    }

    /**
     * 验证服务器环境是否有效
     */
    public boolean isValidServerEnv(String env) {
        return ServerEnv.ONLINE.getValue().equals(env)
                || ServerEnv.DEV.getValue().equals(env)
                || ServerEnv.PRE.getValue().equals(env);
    }

    /**
     * 获取服务器环境
     */
    @NonNull
    public String getServerEnv(@NonNull Context context) {
        if (isValidServerEnv(this.serverEnv)) {
            return this.serverEnv;
        }

        // Flutter's shared_preferences plugin stores keys in this file with a "flutter." prefix,
        // so this reads what Dart saved under server_env.
        SharedPreferences sharedPreferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        this.serverEnv = (sharedPreferences == null) ? DEFAULT_SERVER_ENV : sharedPreferences.getString("flutter." + SERVER_ENV_KEY, DEFAULT_SERVER_ENV);
        Log.i(TAG, "getServerEnv: from prefs, " + this.serverEnv);

        // An unknown stored value such as "test" becomes "online" and is cached, so later calls
        // skip the preferences read.
        if (!isValidServerEnv(this.serverEnv)) {
            this.serverEnv = DEFAULT_SERVER_ENV;
        }
        return this.serverEnv;
    }

    /**
     * 设置 Channel 并加载 ASR 配置
     */
    public synchronized void attachChannel(RemoteConfigChannel channel) {
        this.channel = channel;
        this.loadAsrHandler();
    }
}
