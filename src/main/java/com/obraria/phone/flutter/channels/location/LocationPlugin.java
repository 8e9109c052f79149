/*
 * Answers Flutter requests for a one-shot device location. The plugin lifecycle wires it up:
 * attaching to the engine opens the method channel, and attaching to an activity stores the
 * Activity used as the Context for the location service and permission checks. A
 * getCurrentLocation call checks the manager and permissions, clamps the timeout, picks a provider
 * from an accuracy hint, asks LocationManagerCompat for one fix on a pool executor and schedules a
 * timeout task. The fix callback and the timeout share a one-element flag. Every reply is posted
 * to the main thread, either as a JSON string or as an error.
 */
package com.obraria.phone.flutter.channels.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.location.LocationManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.core.util.Consumer;

import com.talteno.base.utils.DataTypeUtils;
import com.talteno.base.utils.LogUtils;
import com.talteno.base.utils.ThreadPools;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.TimeUnit;

/**
 * 经纬度GPS相关功能插件
 * A plugin to capture GPS location.
 */
public class LocationPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    private static final String TAG = "LocationPlugin";

    private static final String CHANNEL_NAME = "lawk_location_channel";
    private static final String GET_CURRENT_LOCATION_METHOD = "getCurrentLocation";

    /**
     * All replies go through this main-looper Handler, because the location callback and the
     * timeout task run on pool threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null between a detach and the next attach; a request in that window fails with "null
     * activity" unless the LocationManager was already cached.
     */
    private Activity activity;
    private MethodChannel channel;
    /**
     * Fetched through the first activity seen and never reset, so later requests skip the lookup
     * and no longer need an activity for it.
     */
    private LocationManager locationManager;


    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        attachActivity(binding);
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        setupChannel(binding);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        teardownChannel();
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        attachActivity(binding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // During a configuration change the activity is cleared and then restored by
        // onReattachedToActivityForConfigChanges through the same attachActivity path.
        detachActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        detachActivity();
    }

    private void attachActivity(@NonNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    private void detachActivity() {
        activity = null;
    }

    private void setupChannel(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        // 设置方法监听器
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL_NAME);
        channel.setMethodCallHandler(this);
    }

    private void teardownChannel() {
        // 释放方法监听器
        if (channel != null) {
            // Clearing the handler stops delivery of further calls, and the null check makes a
            // repeated detach harmless.
            channel.setMethodCallHandler(null);
            channel = null;
        }
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        final String method = call.method;

        LogUtils.i(TAG, "onMethod: " + method);

        // Only getCurrentLocation is served; other names are logged and get no reply.
        switch (method) {
            case GET_CURRENT_LOCATION_METHOD: {
                handleGetCurrentLocation(call, result);
                break;
            }
            default: {
                LogUtils.w(TAG, "onMethod: unsupported method " + method);
                break;
            }
        }
    }


    private void handleGetCurrentLocation(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {

        final Context context = activity;

        // The manager is looked up once; only that first lookup requires an activity.
        if (locationManager == null) {
            // 获取并保存系统位置管理器
            if (context == null) {
                LogUtils.w(TAG, "getLocationManager: null activity");
                resultError(result, "null", "null activity", null);
                return;
            }

            locationManager = context.getSystemService(LocationManager.class);
        }

        if (locationManager == null) {
            // 位置管理器为空，不可能能调用成功
            LogUtils.w(TAG, "handleGetCurrentLocation: null location manager");
            resultError(result, "null", "null location manager", null);
            return;
        }

        try {
            // 检查位置权限申请状态
            final int accessFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
            final int accessCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);

            // Either permission is enough; the request is refused only when both fine and coarse
            // are denied.
            if (accessFine != PermissionChecker.PERMISSION_GRANTED
                    && accessCoarse != PermissionChecker.PERMISSION_GRANTED) {
                LogUtils.w(TAG, "handleGetCurrentLocation: no perm"
                        + ", fine=" + accessFine
                        + "; coarse=" + accessCoarse);
                resultError(result, "no permission", "no permission"
                        + "; fine=" + accessFine
                        + "; coarse=" + accessCoarse, null);
                return;
            }

            // 超时时长（默认30秒）
            Object timeoutSecStr = call.argument("timeout");
            // After conversion the value is forced into 1 to 300 seconds: 0 or -5 becomes 30, 600
            // becomes 300, and 45 is kept.
            int timeoutSec = DataTypeUtils.toInt(timeoutSecStr, 30);

            // 有效范围（1~300），非正数取默认值，超出上限取上限
            if (timeoutSec <= 0) {
                timeoutSec = 30;
            } else if (timeoutSec > 300) {
                timeoutSec = 300;
            }

            // 超时管理，收到回调或超时后置为true
            final boolean[] called = new boolean[]{false};

            // 位置服务提供（默认根据精准度）
            final String criteria = (String) call.argument("criteria");

            // 根据精准度要求选择提供商
            String provider = getProviderByCriteria(criteria);
            // A null provider means no enabled provider matched the criteria, and the request ends
            // here before any fix or timeout is scheduled.
            if (provider == null) {
                LogUtils.w(TAG, "handleGetCurrentLocation: null provider for criteria " + criteria);
                resultError(result, "null", "null provider", null);
                return;
            }

            // 位置取消通知
            final CancellationSignal cancellationSignal = new CancellationSignal();

            // The callback runs on the ThreadPools executor, not the main thread; the replies are
            // posted to the main thread.
            LocationManagerCompat.getCurrentLocation(locationManager, provider, cancellationSignal, ThreadPools.getInstance().getExecutor(), new Consumer<Location>() {
                // Receives the fix, or null when none was obtained, and marks called first so the
                // pending timeout task will not also reply.
                @Override
                public void accept(Location location) {
                    // 结束超时管理
                    called[0] = true;

                    if (location == null) {
                        LogUtils.w(TAG, "handleGetCurrentLocation.accept: null location");
                        resultError(result, "null", "null location", null);
                        return;
                    }

                    // 位置数据，经纬、高度、精度、速度、方向...
                    StringBuilder sb = new StringBuilder();
                    // The JSON is assembled by hand and every value is a number, e.g.
                    // {"long":121.47,"lat":31.23,...}; time is in milliseconds since the epoch, as
                    // Location reports it.
                    sb.append("{");
                    sb.append("\"long\":").append(location.getLongitude());
                    sb.append(",\"lat\":").append(location.getLatitude());
                    sb.append(",\"alt\":").append(location.getAltitude());
                    sb.append(",\"acc\":").append(location.getAccuracy());
                    sb.append(",\"v_acc\":").append(location.getVerticalAccuracyMeters());
                    sb.append(",\"speed\":").append(location.getSpeed());
                    sb.append(",\"speed_acc\":").append(location.getSpeedAccuracyMetersPerSecond());
                    sb.append(",\"bear\":").append(location.getBearing());
                    sb.append(",\"bear_acc\":").append(location.getBearingAccuracyDegrees());
                    sb.append(",\"time\":").append(location.getTime());
                    sb.append("}");

                    String strLocation = sb.toString();
                    LogUtils.i(TAG, "handleGetCurrentLocation.accept: " + strLocation);
                    resultSuccess(result, strLocation);
                }
            });

            // 添加超时管理
            final int finalTimeoutSec = timeoutSec;
            // Scheduled on a separate executor and not cancelled when the fix arrives; it relies
            // on the shared called flag instead.
            ThreadPools.getInstance().getScheduledExecutor().<Void>schedule(new Runnable() {
                @Override
                public void run() {
                    // For example, with a 10-second timeout and a fix at 3 seconds, the task finds
                    // called already set and returns without replying.
                    if (called[0]) return;
                    // 结束超时管理
                    called[0] = true;

                    final String msg = "timeout after " + finalTimeoutSec + " sec";
                    resultError(result, "timeout", msg, null);
                }
            }, timeoutSec, TimeUnit.SECONDS);
        } catch (Exception e) {
            // Failures thrown while setting up the request, such as from the permission check or
            // the provider lookup, are logged to both the app log and logcat with the stack, then
            // replied as "error".
            LogUtils.e(TAG, "handleGetCurrentLocation: " + e.getMessage());
            Log.e(TAG, "handleGetCurrentLocation: " + e.getMessage(), e);
            resultError(result, "error", e.getMessage(), null);
        }
    }

    /**
     * Turns the Dart "criteria" hint into a provider name; the match on "high" is exact and
     * case-sensitive, so null, "HIGH" or any other value gets the low-accuracy, low-power
     * criteria.
     */
    private String getProviderByCriteria(String criteria) {
        Criteria locCriteria = new Criteria();
        // Excluding providers that may cost money applies to both accuracy levels.
        locCriteria.setCostAllowed(false);

        // Build criteria according to accuracy policies.
        if ("high".equals(criteria)) {
            locCriteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
            locCriteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
            locCriteria.setAltitudeRequired(true);
            locCriteria.setBearingAccuracy(Criteria.ACCURACY_HIGH);
            locCriteria.setBearingRequired(true);
            locCriteria.setPowerRequirement(Criteria.POWER_HIGH);
        } else {
            locCriteria.setHorizontalAccuracy(Criteria.ACCURACY_LOW);
            locCriteria.setVerticalAccuracy(Criteria.ACCURACY_LOW);
            locCriteria.setAltitudeRequired(false);
            locCriteria.setBearingAccuracy(Criteria.ACCURACY_LOW);
            locCriteria.setBearingRequired(false);
            locCriteria.setPowerRequirement(Criteria.POWER_LOW);
        }

        // Figure out the appropriate Location Service Provider.
        final String provider = locationManager.getBestProvider(locCriteria, true);
        // With enabledOnly true, getBestProvider considers only enabled providers and may return
        // null, which the caller turns into an error reply.
        LogUtils.i(TAG, "getProviderByCriteria: provider=" + provider);
        return provider;
    }

    /**
     * Replies on the main thread, as the embedding requires. Exceptions thrown by the Result, for
     * example on a second reply, are only logged.
     */
    private void resultError(@NonNull MethodChannel.Result result, String error, String msg, String details) {
        mainHandler.post(() -> {
            try {
                result.error(error, msg, details);
            } catch (Exception e) {
                LogUtils.w(TAG, "resultError: " + e.getMessage());
            }
        });
    }

    /**
     * Same main-thread posting as resultError; called from the fix callback on an executor thread.
     */
    private void resultSuccess(@NonNull MethodChannel.Result result, String json) {
        mainHandler.post(() -> {
            try {
                result.success(json);
            } catch (Exception e) {
                LogUtils.w(TAG, "resultSuccess: " + e.getMessage());
            }
        });
    }
}
