/*
 * Serves the Dart side's calls on native_page_channel and also sends app lifecycle changes back to
 * Dart on the same channel. onMethodCall dispatches by method name. Some calls are answered at
 * once: init data, flavor, measurement unit and the audio switches. Others are answered later,
 * from a dialog, a picker or a started page. Pages, dialogs and pickers read the activity given to
 * setActivity, which also fetches the AudioManager and requests the A2DP proxy. Page init data
 * comes from the Intent given to setIntent.
 */
package com.obraria.phone.flutter.channels;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.dialog.ActionDialog;
import bluetooth.intent.BluetoothDeviceExtras;

import com.obraria.phone.flutter.lifecycle.LifecycleListener;
import com.obraria.phone.flutter.lifecycle.ProcessLifecycleObserver;
import com.talteno.base.BaseLibManager;
import com.talteno.base.speech.SpeechManager;
import com.talteno.base.utils.AppGlobals;
import com.talteno.base.utils.LogUtils;
import com.talteno.base.utils.PickerUtil;
import com.talteno.base.utils.PickerUtil.UnitItem;
import com.talteno.base.utils.SharedPrefs;
import com.talteno.phone.R;
import com.talteno.phone.alive.BatteryOptimizationHelper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class IntentChannel extends BaseChannel {

    private static final String TAG = "NativePageChannel";
    /**
     * Dart must create its MethodChannel with this name; every constructor passes it to the base
     * class.
     */
    public static final String CHANNEL_NAME = "native_page_channel";

    /**
     * Method-name constants are compared verbatim in onMethodCall's switch. setAppLifecycle goes
     * the other way: the lifecycle listener sends it to Dart.
     */
    public static final String START_NATIVE_PAGE = "startNativePage";
    public static final String GET_PAGE_INIT_DATA = "getPageInitData";

    public static final String SAVE_AIUI_REMOTE_CONFIG = "saveAiuiRemoteConfig";
    public static final String SHOW_KEEP_ALIVE_DIALOG = "showKeepAliveDialog";

    public static final String GET_APP_CHANNEL = "getAppChannel";
    public static final String GET_MEASUREMENT_UNIT = "getMeasurementUnit";
    public static final String SHOW_MEASUREMENT_PICKER = "showMeasurementPicker";
    public static final String SHOW_VALUES_PICKER = "showValuesPicker";
    public static final String ENABLE_ECHO_CANCELLATION = "enableEchoCancellation";
    public static final String DISABLE_ECHO_CANCELLATION = "disableEchoCancellation";

    /**
     * Keys in maps sent to Dart: _act and _uri carry the launching Intent's action and data in the
     * init data, and _result carries "success" or "cancel" after a page is started.
     */
    public static final String ACTION_KEY = "_act";
    public static final String URI_KEY = "_uri";
    public static final String RESULT_KEY = "_result";
    public static final String CHANGE_TO_BLUETOOTH = "changeToBluetooth";
    public static final String CHANGE_TO_SPEAKER = "changeToSpeaker";
    public static final String CHANGE_TO_NORMAL = "changeToNormal";
    public static final String ENABLE_BLUE_SOC = "enableBlueSoc";
    public static final String DISABLE_BLUE_SOC = "disableBlueSoc";
    public static final String IS_OVERSEA = "isOversea";

    public static final String SET_APP_LIFECYCLE = "setAppLifecycle";
    /** The native pages whose answer is the device picked there. */
    private static final List<String> DEVICE_PICKERS = Arrays.asList("ble_devices", "bt_devices");

    /**
     * Set by setActivity and null until then; handleStartNativePage then answers "activity is
     * null", and the keep-alive dialog ends in its catch.
     */
    private FragmentActivity activity;
    /**
     * Fetched in initAudio; every audio method returns false while it is null.
     */
    private AudioManager audioManager = null;
    /**
     * Current A2DP proxy; replaced only through setA2dpProxy and set to null when the A2DP profile
     * disconnects.
     */
    private BluetoothA2dp bluetoothA2dp;
    /**
     * True once getProfileProxy accepted the request in initAudio, so later calls don't ask again;
     * a refused request leaves it false and is retried on the next call.
     */
    private boolean a2dpRequested;
    /**
     * Given by setIntent; its extras, action and data make up the page init data.
     */
    private Intent intent;

    /**
     * Each constructor also adds a lifecycle listener, so every instance forwards lifecycle events
     * to Dart on its own.
     */
    public IntentChannel(@NonNull BinaryMessenger messenger) {
        super(messenger, CHANNEL_NAME);
        registerLifecycleListener();
    }

    public IntentChannel(@NonNull BinaryMessenger messenger, @NonNull MethodCodec codec) {
        super(messenger, CHANNEL_NAME, codec);
        registerLifecycleListener();
    }

    public IntentChannel(@NonNull BinaryMessenger messenger, @NonNull MethodCodec codec, @Nullable BinaryMessenger.TaskQueue taskQueue) {
        super(messenger, CHANNEL_NAME, codec, taskQueue);
        registerLifecycleListener();
    }

    /**
     * 页面初始数据
     */
    private void handleGetPageInitData(@NonNull Result result) {
        // Extras are copied first and _act/_uri written after, so an extra with either key is
        // overwritten. With no intent, the map holds only _act and _uri, both null.
        Map<String, Object> initData = new ArrayMap<>(10);
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    initData.put(key, extras.get(key));
                }
            }
        }
        initData.put(ACTION_KEY, intent == null ? null : intent.getAction());
        initData.put(URI_KEY, intent == null ? null : intent.getDataString());
        result.success(initData);
    }

    /**
     * 打开原生页面
     */
    private void handleStartNativePage(@NonNull MethodCall call, @NonNull Result result) {
        // A missing or non-string _uri is rejected before the activity is checked; an Integer, for
        // example, is reported as "unsupported uri type class java.lang.Integer".
        Object uriValue = call.argument(URI_KEY);
        if (!(uriValue instanceof String)) {
            String error = "unsupported uri type " + (uriValue == null ? null : uriValue.getClass());
            LogUtils.e(TAG, "handleStartNativePage: unsupported uri type " + uriValue);
            result.error("failed", error, null);
            return;
        }
        if (activity == null) {
            String error = "activity is null";
            LogUtils.e(TAG, "handleStartNativePage: " + error);
            result.error("failed", error, null);
            return;
        }
        LogUtils.i(TAG, "handleStartNativePage: uri=" + uriValue);
        Uri uri = Uri.parse(uriValue.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        try {
            if (DEVICE_PICKERS.contains(uri.getHost())) {
                startDevicePicker(intent, result);
                return;
            }
            // Ordinary pages are answered as soon as the start call returns, not when the page
            // closes; an exception, such as no matching activity, becomes a "failed" error.
            activity.startActivity(intent);
            Map<String, Object> map = new ArrayMap<>(1);
            map.put(RESULT_KEY, "success");
            result.success(map);
        } catch (Exception e) {
            LogUtils.e(TAG, "handleStartNativePage: " + e.getMessage());
            result.error("failed", "error: " + e.getMessage(), null);
        }
    }

    /**
     * Opens a device picker for its result: Dart is answered once the page closes, with the picked
     * device's address and name, or with "cancel" when none was picked.
     */
    private void startDevicePicker(Intent intent, @NonNull Result result) {
        // The one-element array lets the callback reach the launcher that register returns, which
        // a lambda could not capture from a local assigned afterwards.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(START_NATIVE_PAGE + intent.getDataString(),
                new ActivityResultContracts.StartActivityForResult(), activityResult -> {
                    // Unregistering first frees the key, so the same picker can be opened again,
                    // and the callback is dropped after its single answer.
                    launcher[0].unregister();
                    BluetoothDevice device = BluetoothDeviceExtras.getDeviceFromResult(activityResult);
                    Map<String, Object> map = new ArrayMap<>(3);
                    map.put(RESULT_KEY, device == null ? "cancel" : "success");
                    if (device != null) {
                        map.put("address", device.getAddress());
                        map.put("name", device.getName());
                    }
                    result.success(map);
                });
        launcher[0].launch(intent);
    }

    /**
     * 打开单位选择器回调
     */
    private static void handleMeasurementPickerResult(@NonNull MethodChannel.Result result, int index, Object unitItemObj) {
        // Only a UnitItem is saved. Its id is stored under measurement_unit, which
        // getMeasurementUnit and the next picker read, and is also sent to Dart. Anything else
        // answers an empty string and leaves the saved unit unchanged.
        if (unitItemObj instanceof UnitItem) {
            UnitItem item = (UnitItem) unitItemObj;
            String unitNum = item.getId();
            SharedPrefs.putString("measurement_unit", unitNum);
            result.success(unitNum);
        } else {
            result.success("");
        }
    }

    /**
     * 打开数值选择器回调
     */
    private static void handleValuesPickerResult(@NonNull MethodChannel.Result result, int index, Object obj) {
        // Dart gets the position of the chosen entry within the values list it sent.
        result.success(index);
    }

    /**
     * 注册生命周期监听
     */
    private void registerLifecycleListener() {
        // Maps events onto Flutter's app lifecycle state names. ON_CREATE, ON_START and ON_ANY hit
        // the default branch and are not sent.
        ProcessLifecycleObserver.INSTANCE.addListener(new LifecycleListener() {
            @Override
            public void onEvent(@NonNull Lifecycle.Event event) {
                String eventName = event.name();
                String lifecycleName;
                switch (eventName) {
                    case "ON_RESUME":
                        lifecycleName = "resumed";
                        break;
                    case "ON_PAUSE":
                        lifecycleName = "inactive";
                        break;
                    case "ON_STOP":
                        lifecycleName = "paused";
                        break;
                    case "ON_DESTROY":
                        lifecycleName = "detached";
                        break;
                    default:
                        return;
                }
                // invokeMethod is inherited from MethodChannel, so the state goes out on this same
                // channel with no reply handler.
                invokeMethod(SET_APP_LIFECYCLE, lifecycleName);
            }
        });
    }

    private void handleShowKeepAliveDialog(@NonNull Result result) {
        try {
            // The battery optimization dialog answers Dart once the user does: whether the app is
            // exempt after the system's request, false when declined. A null activity ends in the
            // catch and is reported as "failed".
            ActionDialog dialog = new ActionDialog(activity);
            dialog.setTitleText(activity.getString(R.string.dialog_title));
            dialog.setMessageText(activity.getString(R.string.ignore_battery_optimization_message));
            dialog.setPositiveText(activity.getString(R.string.ignore_battery_optimization_confirm));
            dialog.setNegativeText(activity.getString(R.string.permission_dialog_cancel));
            dialog.setNegativeListener(view -> result.success(false));
            dialog.setPositiveListener(view -> {
                BatteryOptimizationHelper helper = new BatteryOptimizationHelper(activity);
                helper.requestIgnoreBatteryOptimizations(isIgnoring -> {
                    // The helper is released once its request has reported, before Dart is
                    // answered.
                    helper.release();
                    result.success(isIgnoring);
                    return Unit.INSTANCE;
                });
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            result.error("failed", "error: " + e.getMessage(), null);
        }
    }

    private void handleShowMeasurementPicker(@NonNull MethodCall call, @NonNull Result result) {
        // With nothing saved, the picker starts on the same fallback unit that getMeasurementUnit
        // reports: METRIC for the lite app, BRITISH otherwise.
        String defaultValue = SharedPrefs.getString("measurement_unit", BaseLibManager.getInstance().isLiteApp() ? PickerUtil.UnitSystem.METRIC.getId() : PickerUtil.UnitSystem.BRITISH.getId());
        // Dart is answered from the picker callback, which also saves the choice; this method
        // returns before the user picks.
        PickerUtil.INSTANCE.showUnitPicker(activity, defaultValue, (index, item) -> IntentChannel.handleMeasurementPickerResult(result, index, item));
    }

    private void handleShowValuesPicker(@NonNull MethodCall call, @NonNull Result result) {
        List<String> values = call.argument("values");
        String title = call.argument("title");
        Object argumentDefaultPosition = call.argument("defaultPosition");
        // defaultPosition must arrive as an Integer and values must be non-empty; otherwise error
        // code -1 is returned and no picker opens. The position is not checked against the list
        // size here.
        if (!(argumentDefaultPosition instanceof Integer) || values == null || values.isEmpty()) {
            result.error("-1", "values  or defaultPosition error", null);
            return;
        }
        int defaultPosition = (int) argumentDefaultPosition;
        // A missing title is shown as an empty string.
        PickerUtil.INSTANCE.showListPicker(activity, values, title == null ? "" : title, defaultPosition,
                (index, item) -> IntentChannel.handleValuesPickerResult(result, index, item));
    }

    /**
     * Only undoes a speaker route. On API 31 and later it clears the chosen communication device;
     * below that it turns speakerphone off. Either way the platform picks the route again.
     */
    public boolean changeToBluetooth() {
        try {
            // With a null audioManager this log line throws, and the catch returns false, the same
            // answer the null check below would give.
            LogUtils.i(TAG, "changeToBluetooth before isSpeakerphoneOn = " + audioManager.isSpeakerphoneOn() + "  isBluetoothScoAvailableOffCall = " + audioManager.isBluetoothScoAvailableOffCall() + "  isBluetoothScoAvailableOffCall = " + audioManager.isBluetoothScoAvailableOffCall());
            AudioManager audioManager = this.audioManager;
            if (audioManager == null) {
                LogUtils.i(TAG, "changeToSpeaker return false");
                return false;
            }
            // clearCommunicationDevice and setCommunicationDevice exist from API 31; older
            // releases use the speakerphone flag instead.
            if (Build.VERSION.SDK_INT >= 31) {
                audioManager.clearCommunicationDevice();
                return true;
            }
            audioManager.setSpeakerphoneOn(false);
            return true;
        } catch (Exception e) {
            LogUtils.e(TAG, "changeToSpeaker " + e.getMessage());
            return false;
        }
    }

    public boolean changeToNormal() {
        if (this.audioManager == null) {
            LogUtils.i(TAG, "changeToNormal return false");
            return false;
        }
        // This does not change audio routing. It only asks again for the A2DP proxy,
        // and the proxy arrives later through the listener. It uses the activity's context, so
        // setActivity must have run.
        BluetoothAdapter.getDefaultAdapter().getProfileProxy(activity.getApplicationContext(), new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                LogUtils.i(TAG, "initA2DPService2 onServiceConnected i = " + i);
                if (i == BluetoothProfile.A2DP) {
                    setA2dpProxy(bluetoothProfile);
                }
            }

            @Override
            public void onServiceDisconnected(int i) {
                LogUtils.i(TAG, "onServiceDisconnected3 onServiceConnected i = " + i);
                if (i == BluetoothProfile.A2DP) {
                    bluetoothA2dp = null;
                }
            }
        }, BluetoothProfile.A2DP);
        LogUtils.i(TAG, "changeToNormal after isSpeakerphoneOn = " + audioManager.isSpeakerphoneOn() + "  isBluetoothScoAvailableOffCall = " + audioManager.isBluetoothScoAvailableOffCall());
        return true;
    }

    /**
     * On API 31 and later this returns setCommunicationDevice's answer for the built-in speaker,
     * or false when no such device is listed. Below 31 it returns true after turning speakerphone
     * on.
     */
    public boolean changeToSpeaker() {
        AudioDeviceInfo device;
        try {
            LogUtils.i(TAG, "changeToSpeaker before isSpeakerphoneOn = " + audioManager.isSpeakerphoneOn() + "  isBluetoothScoAvailableOffCall = " + audioManager.isBluetoothScoAvailableOffCall());
        } catch (Exception e) {
            LogUtils.e(TAG, "changeToSpeaker " + e.getMessage());
        }
        if (this.audioManager == null) {
            LogUtils.i(TAG, "changeToSpeaker return false");
            return false;
        }
        int i = Build.VERSION.SDK_INT;
        LogUtils.i(TAG, "changeToSpeaker Build.VERSION.SDK_INT = " + i);
        // Mode 0 is AudioManager.MODE_NORMAL. Setting it before routing means that any switch to
        // the speaker also undoes the mode set by enableEchoCancellation.
        this.audioManager.setMode(0);
        if (i >= 31) {
            // Linear search for the first built-in speaker; device stays null when the iterator
            // runs out.
            Iterator<AudioDeviceInfo> it = audioManager.getAvailableCommunicationDevices().iterator();
            while (true) {
                if (!it.hasNext()) {
                    device = null;
                    break;
                }
                device = it.next();
                if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                    break;
                }
            }
            if (device != null) {
                return audioManager.setCommunicationDevice(device);
            }
            return false;
        }
        audioManager.setSpeakerphoneOn(true);
        return true;
    }

    /**
     * Resets the mode to MODE_NORMAL (0), the same reset changeToSpeaker does first.
     */
    public boolean disableEchoCancellation() {
        try {
            LogUtils.i(TAG, "disableEchoCancellation");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.audioManager == null) {
            LogUtils.i(TAG, "disableEchoCancellation return false");
            return false;
        }
        this.audioManager.setMode(0);
        LogUtils.i(TAG, "disableEchoCancellation return true ");
        return true;
    }

    public boolean enableEchoCancellation() {
        try {
            LogUtils.i(TAG, "enableEchoCancellation");
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
        if (this.audioManager == null) {
            LogUtils.i(TAG, "enableEchoCancellation return false");
            return false;
        }
        // Mode 3 is AudioManager.MODE_IN_COMMUNICATION; only the mode changes, and no audio effect
        // is attached here.
        this.audioManager.setMode(3);
        LogUtils.i(TAG, "enableEchoCancellation return true");
        return true;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public Intent getIntent() {
        return intent;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall methodCall, @NonNull Result result) {
        // Calls answered right away return their value directly; pages, dialogs and pickers answer
        // from a later callback.
        String method = methodCall.method;
        if (method == null) {
            result.error("invalid_method", "method is null", null);
            return;
        }
        switch (method) {
            case GET_PAGE_INIT_DATA:
                handleGetPageInitData(result);
                break;
            case START_NATIVE_PAGE:
                handleStartNativePage(methodCall, result);
                break;
            case SHOW_KEEP_ALIVE_DIALOG:
                handleShowKeepAliveDialog(result);
                break;
            case SHOW_MEASUREMENT_PICKER:
                handleShowMeasurementPicker(methodCall, result);
                break;
            case SHOW_VALUES_PICKER:
                handleShowValuesPicker(methodCall, result);
                break;
            case GET_APP_CHANNEL:
                result.success(AppGlobals.flavor);
                break;
            case GET_MEASUREMENT_UNIT:
                // Same fallback rule as handleShowMeasurementPicker, so both report the same
                // default when nothing is saved.
                if (BaseLibManager.getInstance().isLiteApp()) {
                    String defaultValue = SharedPrefs.getString("measurement_unit", PickerUtil.UnitSystem.METRIC.getId());
                    result.success(defaultValue);
                } else {
                    String defaultValue = SharedPrefs.getString("measurement_unit", PickerUtil.UnitSystem.BRITISH.getId());
                    result.success(defaultValue);
                }
                break;
            case SAVE_AIUI_REMOTE_CONFIG:
                // Dart gets an empty string whether or not the arguments were a map and whether or
                // not saving threw; failures only reach the stack trace.
                Object arguments = methodCall.arguments;
                if (arguments instanceof Map) {
                    try {
                        SpeechManager.getApi().saveSpeechConfig((Map<String, Object>) arguments);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                result.success("");
                break;
            case ENABLE_ECHO_CANCELLATION:
                result.success(enableEchoCancellation());
                break;
            case DISABLE_ECHO_CANCELLATION:
                result.success(disableEchoCancellation());
                break;
            case CHANGE_TO_BLUETOOTH:
                result.success(changeToBluetooth());
                break;
            case CHANGE_TO_SPEAKER:
                result.success(changeToSpeaker());
                break;
            case ENABLE_BLUE_SOC:
                result.success(startBluetoothSco());
                break;
            case DISABLE_BLUE_SOC:
                result.success(stopBluetoothSco());
                break;
            case CHANGE_TO_NORMAL:
                result.success(changeToNormal());
                break;
            case IS_OVERSEA:
                result.success(BaseLibManager.getInstance().isOversea());
                break;
            // Unknown names get an invalid_method error rather than notImplemented, so Dart sees a
            // PlatformException instead of a MissingPluginException.
            default:
                String error = "unsupported method " + methodCall.method;
                LogUtils.i(TAG, "onMethodCall: " + error);
                result.error("invalid_method", error, null);
                break;
        }
    }

    public void initAudio(Application application) {
        // The A2DP proxy connects asynchronously. Until it does, each call fetches the
        // AudioManager again; the proxy itself is asked for only once.
        if (this.audioManager != null && this.bluetoothA2dp != null) {
            return;
        }
        this.audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        if (this.a2dpRequested) {
            return;
        }
        // The listener keeps bluetoothA2dp set only while that profile is connected.
        this.a2dpRequested = BluetoothAdapter.getDefaultAdapter().getProfileProxy(application, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                LogUtils.i(TAG, "initA2DPService onServiceConnected i = " + i);
                if (i == BluetoothProfile.A2DP) {
                    setA2dpProxy(bluetoothProfile);
                }
            }

            @Override
            public void onServiceDisconnected(int i) {
                LogUtils.i(TAG, "onServiceDisconnected onServiceConnected i = " + i);
                if (i == BluetoothProfile.A2DP) {
                    bluetoothA2dp = null;
                }
            }
        }, BluetoothProfile.A2DP);
    }

    private void setA2dpProxy(BluetoothProfile proxy) {
        // A different proxy closes the one held before it is replaced, so the requests from
        // initAudio and changeToNormal don't leave two open; the same object arriving again is
        // kept.
        if (bluetoothA2dp != null && bluetoothA2dp != proxy) {
            BluetoothAdapter.getDefaultAdapter().closeProfileProxy(BluetoothProfile.A2DP, bluetoothA2dp);
        }
        bluetoothA2dp = (BluetoothA2dp) proxy;
    }

    /**
     * Must run before page, dialog and picker calls. It also prepares audio from the activity's
     * Application, and calling it again re-fetches the AudioManager until the proxy has connected.
     */
    public void setActivity(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        initAudio(fragmentActivity.getApplication());
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }


    /**
     * Acts only when the device supports SCO outside a call. setBluetoothScoOn(true) comes before
     * startBluetoothSco, and a false return means neither was called.
     */
    public boolean startBluetoothSco() {
        try {
            LogUtils.i(TAG, "startBluetoothSco isBluetoothScoAvailableOffCall= " + audioManager.isBluetoothScoAvailableOffCall());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AudioManager audioManager = this.audioManager;
        if (audioManager != null && audioManager.isBluetoothScoAvailableOffCall()) {
            this.audioManager.setBluetoothScoOn(true);
            this.audioManager.startBluetoothSco();
            LogUtils.i(TAG, "startBluetoothSco return true");
            return true;
        }
        LogUtils.i(TAG, "startBluetoothSco return false");
        return false;
    }

    /**
     * Same availability check as startBluetoothSco; where SCO outside a call is unsupported, it
     * does nothing and returns false.
     */
    public boolean stopBluetoothSco() {
        try {
            LogUtils.i(TAG, "stopBluetoothSco isBluetoothScoAvailableOffCall= " + audioManager.isBluetoothScoAvailableOffCall());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AudioManager audioManager = this.audioManager;
        if (audioManager != null && audioManager.isBluetoothScoAvailableOffCall()) {
            this.audioManager.setBluetoothScoOn(false);
            this.audioManager.stopBluetoothSco();
            LogUtils.i(TAG, "stopBluetoothSco return true");
            return true;
        }
        LogUtils.i(TAG, "stopBluetoothSco return false");
        return false;
    }
}
