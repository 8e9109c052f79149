/*
 * Bridges the speech and TTS managers to Flutter over the channel
 * "flutter_speech_helper_plugin/methods". Dart calls arrive in onMethodCall and are passed on to
 * SpeechManager, TtsManager, BesDeviceManager and OpusHelper. In the other direction, the
 * VadListener and TtsListener callbacks, the SpeechEventListener and a recording broadcast
 * receiver become string codes or JSON strings that invokeOnUiThread sends to Dart.
 * onAttachedToEngine creates the channel and registers the manager listeners. The receiver is
 * registered only while a FragmentActivity is attached. After teardown clears the channel, posted
 * sends are only logged.
 */
package com.obraria.phone.flutter.channels.speech

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.talteno.base.bluetooth.bt.bes.BesDeviceManager
import com.talteno.base.speech.SpeechEventListener
import com.talteno.base.speech.SpeechManager
import com.talteno.base.speech.TtsListener
import com.talteno.base.speech.TtsManager
import com.talteno.base.speech.VadListener
import com.talteno.base.utils.LogUtils
import com.talteno.base.utils.OpusHelper
import com.talteno.base.utils.SharedPrefs
import app.audio.DeviceFeatures
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import log.ReportEventPlugin

/**
 * 串接语音助手的通讯桥梁
 */

class SpeechHelperPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware,VadListener, TtsListener {

    /**
     * Set in onAttachedToEngine and cleared in onDetachedFromEngine. Here it is only used to reach
     * the messenger and the application context.
     */
    private var pluginBinding: FlutterPlugin.FlutterPluginBinding? = null

    private var appContext: Context? = null
    private var methodChannel: MethodChannel? = null
    private var activity: FragmentActivity? = null
    /**
     * Only setupChannel takes this lock.
     */
    private val messengerLock = Any()
    /**
     * Shared by teardown and by each send that invokeOnUiThread posts, so a posted send sees the
     * channel either whole or already null.
     */
    private val teardownLock = Any()


    companion object {
        const val PLUGIN_CHANNEL_PREFIX = "flutter_speech_helper_plugin"
        const val ASR_EVENT_METHOD = "OnAsrEvent"
        const val ASR_CODE_0 = "0"//当vad检测超时 会进入本状态。表示单轮会话已结束，等待新会话输入
        const val ASR_CODE_1 = "1"//此时用户就可以说话，当vad前端点检测到用户开始说话，会进入本状态
        const val ASR_CODE_2 = "2"//录音结束
        const val ASR_CODE_3 = "3"//此时用户停止说话，当vad后端点检测到用户停止说话，会进入本状态

        // Codes sent with TTS_EVENT_METHOD, going by the TtsListener overrides below: 1 start, 0
        // pause, 3 resume, 2 finish, -1 error, -2 stop.
        const val TTS_EVENT_METHOD = "OnTtsEvent"
        const val TTS_CODE_MINUS_1 = "-1"
        const val TTS_CODE_2 = "2"
        const val TTS_CODE_3 = "3"
        const val TTS_CODE_0 = "0"
        const val TTS_CODE_1 = "1"
        const val TTS_CODE_MINUS_2 = "-2"

        const val ASR_RESULT_METHOD = "OnAsrResult"
        const val NLP_RESULT_METHOD = "OnNlpResult"
        const val RECORD_STATE_METHOD = "RecordState"
        // Sent with ASR_EVENT_METHOD when VAD reports an error.
        const val CODE_MINUS_1 = "-1"
        var TAG = "SpeechHelperPlugin"
    }

    /**
     * Turns the two recording broadcasts into RecordState true or false for Dart. Any other action
     * is ignored.
     */
    private val recordingStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d(TAG,"recordingStateReceiver onReceive: ${intent?.action}")
            when (intent?.action) {
                "com.talteno.voice.GLASSES_RECORDING_START" -> {
                    invokeOnUiThread(RECORD_STATE_METHOD, true)
                }

                "com.talteno.voice.GLASSES_RECORDING_STOP" -> {
                    invokeOnUiThread(RECORD_STATE_METHOD, false)
                }
            }
        }
    }

    /**
     * Final speech results go to Dart as NLP results. Speech errors reuse onVadInfo, reading id,
     * uid and isFinish from the bundle, so Dart gets them as an ASR result with the error text in
     * text. A missing bundle or key gives null fields.
     */
    private val speechListener = object : SpeechEventListener {
        override fun onSpeechResult(
            text: String,
            bundle: MutableMap<String, Any>?
        ) {
            sendNlpResult(text)
        }

        override fun onSpeechError(text: String, bundle: MutableMap<String, Any>?) {
            this@SpeechHelperPlugin.onVadInfo(
                text,
                bundle?.get("id") as String?,
                bundle?.get("uid") as String?,
                bundle?.get("isFinish") as Boolean?
            )
        }
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. Nothing is registered when no
     * activity is attached.
     */
    private fun registerRecordingReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("com.talteno.voice.GLASSES_RECORDING_START")
            addAction("com.talteno.voice.GLASSES_RECORDING_STOP")
        }
        activity?.let {
            it.registerReceiver(
                recordingStateReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Every send is posted to the main looper, the thread Flutter channels expect invokeMethod on.
     * The channel is read only when the post runs, under teardownLock, so a send queued before
     * teardown but run after it is logged and dropped.
     */
    private fun invokeOnUiThread(method: String, arguments: Any?) {
        Handler(Looper.getMainLooper()).post {
            synchronized(teardownLock) {
                Log.d(TAG,"Tried to call $method,$arguments")
                methodChannel?.apply {
                    invokeMethod(method, arguments)
                } ?: run {
                    Log.d(TAG,"Tried to call $method on closed channel")
                }
            }
        }
    }

    /**
     * Installs this plugin as the handler for Dart calls. A second call replaces the stored
     * channel and context.
     */
    private fun setupChannel(messenger: BinaryMessenger, application: Application) {
        synchronized(messengerLock) {
            Log.d(TAG,"setup")
            appContext = application
            methodChannel = MethodChannel(
                messenger, "$PLUGIN_CHANNEL_PREFIX/methods"
            ).apply {
                setMethodCallHandler(this@SpeechHelperPlugin)
            }
        }
    }

    private fun showToast(message: String) {
        activity?.apply {
            runOnUiThread {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The handler is unhooked before the channel is dropped, so Dart calls stop reaching
     * onMethodCall. Clearing methodChannel under teardownLock turns pending invokeOnUiThread posts
     * into log lines.
     */
    private fun teardown() {
        synchronized(teardownLock) {
            Log.d(TAG,"teardown")
            activity = null
            appContext = null
            methodChannel?.setMethodCallHandler(null)
            methodChannel = null
        }
    }
    override fun onTtsStart() {
        invokeOnUiThread(TTS_EVENT_METHOD, TTS_CODE_1)
    }

    override fun onVadStart() {
        invokeOnUiThread(ASR_EVENT_METHOD, ASR_CODE_1)
    }

    override fun onTtsError(error: String?) {
        invokeOnUiThread(TTS_EVENT_METHOD, TTS_CODE_MINUS_1)
    }

    override fun onVadEnd() {
        invokeOnUiThread(ASR_EVENT_METHOD, ASR_CODE_3)
    }

    override fun onVadTimeout() {
        invokeOnUiThread(ASR_EVENT_METHOD, ASR_CODE_0)
    }

    /**
     * For a result {"text":"hi",...}, Dart receives the JSON string {"text":"hi","intent":{…the
     * whole input…}}. A missing text key gives optString's default, and a null result sends
     * nothing.
     */
    override fun onVadResult(json: JSONObject?) {
        if(json != null){
            val obj = JSONObject()
            obj.put("text", json.optString("text"))
            obj.put("intent", json)
            invokeOnUiThread(NLP_RESULT_METHOD, obj.toString())
        }
    }

    override fun onVadError(error: String?) {
        invokeOnUiThread(ASR_EVENT_METHOD, CODE_MINUS_1)
    }

    /**
     * JSONObject.put removes the key when the value is null, so Dart only sees the fields that
     * were present.
     */
    override fun onVadInfo(text: String?,id: String?,uid: String?,isFinish: Boolean?) {
        val obj = JSONObject()
        obj.put("text", text)
        obj.put("id", id)
        obj.put("uid", uid)
        obj.put("isFinish", isFinish)
        invokeOnUiThread(ASR_RESULT_METHOD, obj.toString())
    }

    /**
     * Uses the same Dart method as onVadResult but carries only a text key. A null text leaves the
     * object empty.
     */
    fun sendNlpResult(text: String?) {
        val obj = JSONObject()
        obj.put("text", text)
        invokeOnUiThread(NLP_RESULT_METHOD, obj.toString())
    }

    override fun onTtsPause() {
        invokeOnUiThread(TTS_EVENT_METHOD, TTS_CODE_0)
    }

    override fun onTtsResume() {
        invokeOnUiThread(TTS_EVENT_METHOD, TTS_CODE_3)
    }

    override fun onTtsStop() {
        invokeOnUiThread(TTS_EVENT_METHOD, TTS_CODE_MINUS_2)
    }

    override fun onTtsFinish() {
        invokeOnUiThread(TTS_EVENT_METHOD, TTS_CODE_2)
    }

    override fun onVadStop() {
        invokeOnUiThread(ASR_EVENT_METHOD, ASR_CODE_2)
    }

    /**
     * Only a FragmentActivity is kept. With any other activity, the activity is not set and no
     * receiver is registered.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        LogUtils.log(TAG,"onAttachedToActivity")
        if (binding.activity is FragmentActivity) {
            activity = binding.activity as FragmentActivity
            registerRecordingReceiver()
        }
    }

    /**
     * The application context must be an Application, because setupChannel takes one. Registering
     * with TtsManager and SpeechManager routes their callbacks to the overrides above.
     */
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Log.d(TAG,"${TAG}: onAttachedToEngine")
        pluginBinding = binding
        pluginBinding?.apply {
            setupChannel(binaryMessenger, applicationContext as Application)
        }
        TtsManager.instance.addListener(this)
        SpeechManager.api.addVadListener(this)
        SpeechManager.api.addSpeechListener(speechListener)
    }

    override fun onDetachedFromActivity() {
        LogUtils.log(TAG,"onDetachedFromActivity")
        // This undoes the registration done in onAttachedToActivity. activity is cleared, and a
        // reattach sets it again.
        activity?.unregisterReceiver(recordingStateReceiver)
        activity = null
    }

    /**
     * Handled as a full detach. onReattachedToActivityForConfigChanges then registers the receiver
     * again.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        LogUtils.log(TAG,"onDetachedFromActivityForConfigChanges")
        onDetachedFromActivity()
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        LogUtils.log(TAG,"onDetachedFromEngine")
        pluginBinding = null
        teardown()
    }

    /**
     * Most branches answer Dart with an empty string. setParams answers with a Boolean, getUid
     * with the uid, and unknown methods with notImplemented. setChatMode, startRecord and
     * stopRecord answer before doing their work, so Dart's call completes even if that work
     * throws.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "playTts" -> {
                Log.d(TAG,"playTts")
                val ttsText = call.argument<String>("ttsText")
                val vcn = call.argument<String>("vcn")
                // The last argument is the only difference from playTtsNoFocus: false here, true
                // there.
                SpeechManager.api.playTts(ttsText, vcn, null, false)
                result.success("")
            }

            "playTtsNoFocus" -> {
                Log.d(TAG,"playTtsNoFocus")
                val ttsText = call.argument<String>("ttsText")
                val vcn = call.argument<String>("vcn")
                SpeechManager.api.playTts(ttsText, vcn, null, true)
                result.success("")
            }

            "notifyVcnChanged" -> {
                var vcn = call.arguments as String?
                Log.d(TAG,"notifyVcnChanged:$vcn")
                if(vcn != null){
                    // The voice is saved under key_aiui_vcn before setVcn applies it. A null
                    // argument stores nothing but is still answered.
                    SharedPrefs.putString("key_aiui_vcn",vcn)
                    SpeechManager.api.setVcn(vcn)
                }
                result.success("")
            }

            "stopTts" -> {
                Log.d(TAG,"stopTts")
                // Cancels only while an activity is attached. Otherwise the call is answered
                // without cancelling.
                activity?.let {
                    SpeechManager.api.cancelTts()
                }
                result.success("")
            }

            "setParams" -> {
                var params = call.arguments as String?
                if (params != null) {
                    try {
                        // Bad JSON or a throwing setParams answers false and returns, so the
                        // success(true) below is never sent as a second reply. A null argument
                        // skips setParams and answers true.
                        SpeechManager.api.setParams(JSONObject(params))
                    } catch (th: Throwable) {
                        th.printStackTrace()
                        result.success(false)
                        return
                    }
                }

                result.success(true)
            }

            "resumeTts"->{
                var text = call.arguments as String?
                if(text != null){
                    // A null argument leaves TtsManager untouched.
                    TtsManager.instance.unsuppress(text)
                }
                result.success("")
            }

            "writeAudioData"->{
                val data = call.argument<Any>("data")
                // Only a ByteArray payload reaches writeAudio. Any other type is silently ignored.
                if(data !=null && data is ByteArray){
                    SpeechManager.writeAudio(data)
                }
                result.success("")
            }

            "setChatMode"->{
                result.success("")
                // A missing isChatMode defaults to 0, the same value stopRecord sets.
                val isChatMode = call.argument<Int>("isChatMode") ?: 0
                SpeechManager.api.setChatMode(isChatMode)
            }

            "startRecord"->{
                result.success("")
                // There are two independent checks. A connected S3 device starts recording on
                // BesDeviceManager, and private audio resets OpusHelper. When both apply,
                // setChatMode runs twice with the same value. A connected device that is not S3
                // still gets its chat mode set.
                if (BesDeviceManager.getInstance().isConnect()){
                    val isChatMode = call.argument<Int>("isChatMode") ?: 0
                    SpeechManager.api.setChatMode(isChatMode)
                    if (DeviceFeatures.INSTANCE.isS3Device()){
                        BesDeviceManager.getInstance().startRecord()
                    }else{
                        Log.i(TAG,"startRecord hasSmartVoice = false")
                    }
                }else{
                    Log.i(TAG,"startRecord isConnect = false")
                }
                if (DeviceFeatures.INSTANCE.hasPrivateAudio()){
                    val isChatMode = call.argument<Int>("isChatMode") ?: 0
                    SpeechManager.api.setChatMode(isChatMode)
                    OpusHelper.getInstance().reset()
                }else{
                    Log.i(TAG,"startRecord hasPrivateAudio = false")
                }
            }

            "stopRecord"->{
                result.success("")
                // Chat mode is reset to 0 whatever device is present. The record stop goes only to
                // a connected S3 device.
                SpeechManager.api.setChatMode(0)
                if(BesDeviceManager.getInstance().isConnect() && DeviceFeatures.INSTANCE.isS3Device()){
                    BesDeviceManager.getInstance().stopRecord()
                }
                if (DeviceFeatures.INSTANCE.hasPrivateAudio()){
                    //上报数据
                    val opusMap = OpusHelper.getInstance().getStats()
                    // The stats are read before destroy is called on the same OpusHelper instance
                    // that startRecord reset.
                    ReportEventPlugin.reportEvent("private_audio_stat", opusMap)
                    OpusHelper.getInstance().destroy()
                }
            }

            "stopWriteAudioData"->{
                SpeechManager.api.stopWriteAudioData()
                result.success("")
            }

            "getUid"->{
                Log.d(TAG,"getUid")
                result.success(SpeechManager.api.getUid())
            }

            else -> {
                result.notImplemented()
            }
        }
    }

    /**
     * Runs the normal attach path, which registers the receiver again after
     * onDetachedFromActivityForConfigChanges removed it.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        LogUtils.log(TAG,"onReattachedToActivityForConfigChanges")
        onAttachedToActivity(binding)
    }
}
