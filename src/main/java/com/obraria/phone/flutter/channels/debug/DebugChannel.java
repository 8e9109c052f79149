/*
 * Bridges a Flutter channel to debug-only switches and forwards glass audio to Dart. Dart calls
 * land in onMethodCall, which dispatches by name to setters for audio saving and SPP voice
 * logging, or starts and stops a mock GPS route. In the other direction, the constructor registers
 * this object as the AudioRecorder listener. Each audio callback packs its buffer into a map,
 * wraps it in a Message and sends it through a lazily created main-looper Handler. That Handler's
 * handleAudioMessage maps the message kind to a Dart method name and invokes it.
 */
package com.obraria.phone.flutter.channels.debug;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;

import com.obraria.phone.flutter.DebugFlags;
import com.obraria.phone.flutter.channels.BaseChannel;
import com.talteno.base.bluetooth.bt.bes.bluetooth.BtSppController;
import com.talteno.phone.navi.GeoPoint;
import com.talteno.phone.navi.LocationMockUtils;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import audio.AudioRecorder;

/**
 * 调试功能的Channel通信，超出用户测试的活跃度、奇怪、难以排查问题的疑难杂症...
 */
public class DebugChannel extends BaseChannel implements AudioRecorder.AudioDataListener {
    private static final String TAG = "DebugChannel";
    private static final String CHANNEL_NAME = "debug_channel";
    private static final String IS_SAVE_GLASS_AUDIO_METHOD = "isSaveGlassAudio";
    private static final String SET_SAVE_GLASS_AUDIO_METHOD = "setSaveGlassAudio";
    private static final String SAVE_GLASS_ORIG_AUDIO_METHOD = "saveGlassOrigAudio";
    private static final String SAVE_GLASS_DECODED_AUDIO_METHOD = "saveGlassDecodedAudio";
    private static final String SET_SPP_VOICE_LOG_METHOD = "setSppVoiceLog";
    private static final String START_MOCK_LOCATION_METHOD = "startMockLocation";
    private static final String STOP_MOCK_LOCATION_METHOD = "stopMockLocation";
    private static final String AUDIO_DATA_KEY = "audio_data";
    private static final String AUDIO_OFFSET_KEY = "audio_offset";
    private static final String AUDIO_LENGTH_KEY = "audio_length";
    /**
     * Message.what codes set by the two audio callbacks; handleAudioMessage recognizes only these
     * two.
     */
    private static final int WHAT_ORIG_AUDIO = 1;
    private static final int WHAT_DECODED_AUDIO = 2;
    /**
     * Created on the first audio callback; it calls back into this instance, so audio goes to this
     * channel's engine.
     */
    private Handler sHandler = null;

    public DebugChannel(@NonNull BinaryMessenger messenger) {
        super(messenger, CHANNEL_NAME);
        // 注册录音数据监听
        AudioRecorder.setAudioDataListener(this);
    }


    /**
     * Synchronized so that audio callbacks arriving at the same moment create a single Handler;
     * binding it to the main looper is what moves delivery onto the main thread.
     */
    private synchronized Handler getHandler() {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    // 处理消息
                    handleAudioMessage(msg);
                }
            };
        }
        return sHandler;
    }


    /*-------------------------------------------------------------------------
     ***-------------------------MethodCall Operation--------------------------
     *///----------------------------------------------------------[[[

    private void handleIsSaveGlassAudio(@NonNull MethodCall call,
                                        @NonNull MethodChannel.Result result) {
        boolean saveAudio = AudioRecorder.isSaveGlassAudio();

        result.success(saveAudio);
    }

    private void handleAudioMessage(@NonNull Message msg) {
        // 处理眼镜音频数据消息，需要在主线程才能调用Flutter
        String method = null;
        // The what code selects the Dart method; any other code leaves method null and the message
        // is dropped without a call.
        switch (msg.what) {
            case WHAT_ORIG_AUDIO: {
                method = SAVE_GLASS_ORIG_AUDIO_METHOD;
                break;
            }
            case WHAT_DECODED_AUDIO: {
                method = SAVE_GLASS_DECODED_AUDIO_METHOD;
                break;
            }
        }

        // 调用Flutter方法保存录音数据
        if (method != null) {
            // msg.obj is the data/offset/length map built by the audio callback, passed through
            // unchanged as the call's arguments.
            invokeMethod(method, msg.obj);
        }
    }

    private void handleSetSaveGlassAudio(@NonNull MethodCall call,
                                         @NonNull MethodChannel.Result result) {
        // 设置是否保存眼镜录音文件
        Object o = call.arguments;

        // 是否保存
        boolean save = false;
        // Anything but a Boolean, including a null argument or the string "true", turns saving
        // off.
        if (o instanceof Boolean) {
            save = (Boolean) o;
        }

        Log.i(TAG, "handleSetSaveGlassAudio: save=" + o + "/" + save);

        AudioRecorder.setSaveGlassAudio(save);

        // Replies with the value actually applied, so Dart can see when its argument was not taken
        // as true.
        result.success((Object) save);
    }

    private void handleSetSppVoiceLog(@NonNull MethodCall call,
                                      @NonNull MethodChannel.Result result) {
        // 设置SPP是否输出Voice相关关键环节日志
        Object o = call.arguments;

        // 是否输出
        if (o instanceof Boolean) {
            boolean b = (Boolean) o;
            BtSppController.INSTANCE.setVoiceLog(b);
            // A reply of true means the flag was applied; false means the argument was not a
            // Boolean and the SPP log setting is unchanged.
            result.success((Object) true);
        } else {
            result.success((Object) false);
        }
    }

    private void handleStartMockLocation(@NonNull MethodCall call,
                                         @NonNull MethodChannel.Result result) {
        // 模拟GPS只在调试包生效；路线为 [{latitude, longitude}, ...]，速度 km/h
        LocationMockUtils.enabled = DebugFlags.isDebug();
        // Each element must hold numeric latitude and longitude entries; a null route becomes an
        // empty list rather than an error.
        List<Map<String, Number>> points = call.argument("route");
        List<GeoPoint> route = new ArrayList<>();
        if (points != null) {
            for (Map<String, Number> point : points) {
                route.add(new GeoPoint(point.get("latitude").doubleValue(), point.get("longitude").doubleValue()));
            }
        }
        // A missing speed is sent as 0, and a fractional speed such as 12.7 is truncated to 12 by
        // intValue; the reply is whatever startMock returns.
        Number speed = call.argument("speed");
        result.success(LocationMockUtils.getInstance().startMock(DebugFlags.getApplication(), 0, route,
                speed == null ? 0 : speed.intValue(), null));
    }

    //----------------------------------------------------------]]]

    /*-------------------------------------------------------------------------
     ***-------------------------AudioDataListener-----------------------------
     *///----------------------------------------------------------[[[


    @Override
    public void onOrigAudioData(byte[] data, int offset, int length) {
        // The buffer travels with its offset and length so the receiver can take just the valid
        // slice; for example, offset 4 and length 160 covers bytes 4 to 163.
        Map<String, Object> argMap = new ArrayMap<>(5);
        argMap.put(AUDIO_DATA_KEY, data);
        argMap.put(AUDIO_OFFSET_KEY, offset);
        argMap.put(AUDIO_LENGTH_KEY, length);

        // 将录音数据发给Flutter，需要在主线程才能调用Flutter
        Message msg = Message.obtain();
        msg.what = WHAT_ORIG_AUDIO;
        msg.obj = argMap;
        // sendMessage only queues the message for the main thread and returns at once, so the
        // calling thread does not wait for the Flutter call.
        getHandler().sendMessage(msg);
    }

    @Override
    public void onDecodedAudioData(byte[] data, int offset, int length) {
        Map<String, Object> argMap = new ArrayMap<>(5);
        argMap.put(AUDIO_DATA_KEY, data);
        argMap.put(AUDIO_OFFSET_KEY, offset);
        argMap.put(AUDIO_LENGTH_KEY, length);

        // 将录音数据发给Flutter，需要在主线程才能调用Flutter
        Message msg = Message.obtain();
        // Same path as onOrigAudioData, differing only in the WHAT_DECODED_AUDIO code, which
        // routes to the decoded-audio Dart method.
        msg.what = WHAT_DECODED_AUDIO;
        msg.obj = argMap;
        getHandler().sendMessage(msg);
    }

    //----------------------------------------------------------]]]

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        final String method = call.method;

        Log.d(TAG, "onMethodCall: method=" + method);

        // Dispatch is an exact, case-sensitive string match; a name outside these five falls
        // through without any reply on result.
        if (SET_SAVE_GLASS_AUDIO_METHOD.equals(method)) {
            // 设置是否保存录音数据到本地
            handleSetSaveGlassAudio(call, result);
        } else if (IS_SAVE_GLASS_AUDIO_METHOD.equals(method)) {
            // 查询是否保存录音数据到本地
            handleIsSaveGlassAudio(call, result);
        } else if (SET_SPP_VOICE_LOG_METHOD.equals(method)) {
            // 设置SPP是否输出Voice相关关键环节日志
            handleSetSppVoiceLog(call, result);
        } else if (START_MOCK_LOCATION_METHOD.equals(method)) {
            // 按Dart给的路线模拟GPS
            handleStartMockLocation(call, result);
        } else if (STOP_MOCK_LOCATION_METHOD.equals(method)) {
            // Stopping takes no arguments and always replies null.
            LocationMockUtils.getInstance().stopMock();
            result.success(null);
        }
    }
}
