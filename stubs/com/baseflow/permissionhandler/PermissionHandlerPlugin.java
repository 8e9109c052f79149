// Stand-in for Flutter's permission_handler plugin (com.baseflow.permissionhandler), which the registry does not serve: answers its method channel from the platform's permission state.
package com.baseflow.permissionhandler;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Channel "flutter.baseflow.com/permissions/methods". A permission is the index of the Dart Permission enum,
 * a status 0 denied, 1 granted, 4 permanently denied. The special accesses (battery optimisation, all files, overlay,
 * installs, notification policy, exact alarms) are reported but not requested; permissions Android does not have count as granted.
 */
public class PermissionHandlerPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    private static final int DENIED = 0;
    private static final int GRANTED = 1;
    private static final int PERMANENTLY_DENIED = 4;
    private static final Map<Integer, String[]> PERMISSIONS = new HashMap<>();

    static {
        PERMISSIONS.put(0, new String[] {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
        PERMISSIONS.put(1, new String[] {Manifest.permission.CAMERA});
        PERMISSIONS.put(2, new String[] {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS});
        PERMISSIONS.put(3, new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        PERMISSIONS.put(4, new String[] {Manifest.permission.ACCESS_BACKGROUND_LOCATION});
        PERMISSIONS.put(5, new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        PERMISSIONS.put(7, new String[] {Manifest.permission.RECORD_AUDIO});
        PERMISSIONS.put(8, new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE});
        PERMISSIONS.put(9, new String[] {Manifest.permission.READ_MEDIA_IMAGES});
        PERMISSIONS.put(12, new String[] {Manifest.permission.BODY_SENSORS});
        PERMISSIONS.put(13, new String[] {Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS});
        PERMISSIONS.put(14, new String[] {Manifest.permission.RECORD_AUDIO});
        PERMISSIONS.put(15, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        PERMISSIONS.put(17, new String[] {Manifest.permission.POST_NOTIFICATIONS});
        PERMISSIONS.put(18, new String[] {Manifest.permission.ACCESS_MEDIA_LOCATION});
        PERMISSIONS.put(19, new String[] {Manifest.permission.ACTIVITY_RECOGNITION});
        PERMISSIONS.put(28, new String[] {Manifest.permission.BLUETOOTH_SCAN});
        PERMISSIONS.put(29, new String[] {Manifest.permission.BLUETOOTH_ADVERTISE});
        PERMISSIONS.put(30, new String[] {Manifest.permission.BLUETOOTH_CONNECT});
        PERMISSIONS.put(31, new String[] {Manifest.permission.NEARBY_WIFI_DEVICES});
        PERMISSIONS.put(32, new String[] {Manifest.permission.READ_MEDIA_VIDEO});
        PERMISSIONS.put(33, new String[] {Manifest.permission.READ_MEDIA_AUDIO});
        PERMISSIONS.put(35, new String[] {Manifest.permission.BODY_SENSORS_BACKGROUND});
        PERMISSIONS.put(36, new String[] {Manifest.permission.WRITE_CALENDAR});
        PERMISSIONS.put(37, new String[] {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
    }

    private MethodChannel channel;
    private Context context;
    private Activity activity;
    private int requestCount;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "flutter.baseflow.com/permissions/methods");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
        context = null;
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
        switch (call.method) {
            case "checkPermissionStatus":
                result.success(status((Integer) call.arguments));
                break;
            case "shouldShowRequestPermissionRationale":
                result.success(shouldShowRationale((Integer) call.arguments));
                break;
            case "requestPermissions":
                @SuppressWarnings("unchecked")
                List<Integer> permissions = (List<Integer>) call.arguments;
                request(permissions, result);
                break;
            case "openAppSettings":
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                result.success(true);
                break;
            default:
                result.notImplemented();
        }
    }

    private int status(int permission) {
        String[] names = PERMISSIONS.get(permission);
        if (names == null) {
            return specialAccess(permission) ? GRANTED : DENIED;
        }
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED) {
                return GRANTED;
            }
        }
        return DENIED;
    }

    private boolean specialAccess(int permission) {
        switch (permission) {
            case 16:
                return context.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(context.getPackageName());
            case 22:
                return Environment.isExternalStorageManager();
            case 23:
                return Settings.canDrawOverlays(context);
            case 24:
                return context.getPackageManager().canRequestPackageInstalls();
            case 27:
                return context.getSystemService(NotificationManager.class).isNotificationPolicyAccessGranted();
            case 34:
                return context.getSystemService(AlarmManager.class).canScheduleExactAlarms();
            default:
                return true;
        }
    }

    private boolean shouldShowRationale(int permission) {
        String[] names = PERMISSIONS.get(permission);
        if (names == null || activity == null) {
            return false;
        }
        for (String name : names) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                return true;
            }
        }
        return false;
    }

    /** Asks for the denied ones through the activity's result registry; replies with a status for each permission. */
    private void request(List<Integer> permissions, MethodChannel.Result result) {
        Map<Integer, Integer> statuses = new HashMap<>();
        List<String> ask = new ArrayList<>();
        for (Integer permission : permissions) {
            statuses.put(permission, status(permission));
            String[] names = PERMISSIONS.get(permission);
            if (names != null && statuses.get(permission) == DENIED) {
                for (String name : names) {
                    ask.add(name);
                }
            }
        }
        if (ask.isEmpty()) {
            result.success(statuses);
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            result.error("PermissionHandler.PermissionManager", "Unable to detect current Android Activity.", null);
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register("permission_handler_" + (requestCount++),
                new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                    launcher[0].unregister();
                    for (Integer permission : permissions) {
                        if (statuses.get(permission) != DENIED || !PERMISSIONS.containsKey(permission)) {
                            continue;
                        }
                        int status = status(permission);
                        if (status == DENIED && !shouldShowRationale(permission)) {
                            status = PERMANENTLY_DENIED;
                        }
                        statuses.put(permission, status);
                    }
                    result.success(statuses);
                });
        launcher[0].launch(ask.toArray(new String[0]));
    }
}
