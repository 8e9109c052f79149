/*
 * Bridges a Flutter method channel named "flutter_wifi_plugin/methods" to WifiApManager, so Dart
 * can check or open Wi‑Fi, join a hotspot by SSID and password, drop it, and push files from a
 * local server. Calls arrive in onMethodCall, which answers at once, while connection work runs on
 * an IO coroutine and its progress reaches Dart later as "OnConnectStateChanged" JSON events.
 * Attaching to the engine builds the channel and keeps the Application; attaching to an activity
 * registers a launcher for the Wi‑Fi settings panel. When that panel returns, openWifiSource
 * decides whether to resume a connection with the stored ssid and password or to answer the Result
 * kept by "openWifi". The connectState, ssid and password fields are written by the connect path
 * and its callbacks, and read back by "getConnectState".
 */
package com.obraria.phone.flutter.channels.wifi

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.RequiresApi

import com.talteno.base.ap.AppLog
import com.talteno.base.ap.WifiApManager
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.ap.utils.v1.file.LwkFileSenderServer
import com.talteno.phone.data.ap.utils.v1.file.RouteInfoBinding
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo

import com.obraria.phone.flutter.channels.account.AccountManagerPlugin

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * desc   : 关于热点的连接
 */
class WifiApChannel : FlutterPlugin, MethodCallHandler, ActivityAware, WifiEventListener, AppLog,
    RouteInfoBinding.Listener {

    companion object {
        const val TAG = "WifiApChannel"

        const val CHANNEL_NAME = "flutter_wifi_plugin"

        /**
         * Keys of the JSON objects sent in events and in the "getConnectState" reply.
         */
        const val SSID_KEY = "ssid"
        const val AP_IP_KEY = "apIp"
        const val STATE_KEY = "state"
        const val ERROR_CODE_KEY = "errorCode"
        const val ERROR_MESSAGE_KEY = "errorMessage"

        const val SSID_ARG_KEY = "SSID"
        const val PASSWORD_KEY = "PASS_WORD"

        /**
         * Values of the "state" key: onWifiScanned sends "0", onWifiConnected "1", onWifiError
         * "2", onWifiDisconnected "3" with the AP IP, and "-1" is the value before any attempt and
         * after a reset.
         */
        const val STATE_UNKNOWN = "-1"
        const val STATE_DISCONNECTED = "0"

        const val STATE_CONNECTED = "1"
        const val STATE_ERROR = "2"
        const val STATE_AP_READY = "3"

        //用来判断通过何种方式跳转到了wifi设置页
        const val OPEN_WIFI_SOURCE_CONNECT = 1
        /**
         * Stored in openWifiSource before the settings panel opens, so the activity result
         * callback knows whether to resume a connection or just report the switch state.
         */
        const val OPEN_WIFI_SOURCE_RETURN = 2

        /** The file server's port when Dart names none. */
        const val FILE_PORT = 1995
        /**
         * Used both to read each file map passed to "pushFiles" and as the key in every file event
         * sent back.
         */
        const val FILE_PATH_KEY = "filePath"
    }

    private var pluginBinding: FlutterPlugin.FlutterPluginBinding? = null
    private var activityBinding: ActivityPluginBinding? = null

    private var application: Application? = null
    private var methodChannel: MethodChannel? = null
    /**
     * Set true when a connection attempt starts and false once it errors, succeeds or fails.
     */
    private var connecting: Boolean = false
    /**
     * Kept by "checkAndConnect" so the settings-panel callback can resume the attempt; onSuccess
     * and onFail send "" when ssid is null.
     */
    private var ssid: String? = null
    private var password: String? = null

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Result of the latest "openWifi" call, answered by reportWifiState once the Wi‑Fi switch
     * state is known.
     */
    private var pendingResult: Result? = null

    private val wifiStateLock = Any()
    private val channelLock = Any()
    /**
     * Last state string sent to Dart, returned by "getConnectState".
     */
    private var connectState = STATE_UNKNOWN
    /**
     * Starts as RETURN, so a settings result that comes without an earlier "checkAndConnect" only
     * reports the switch state.
     */
    private var openWifiSource = OPEN_WIFI_SOURCE_RETURN

    /**
     * 打开wifi设置面板的Intent
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private val settingsIntent = Intent(Settings.Panel.ACTION_WIFI)

    /**
     * 检查并汇报当前的wifi开关状态
     */
    private fun reportWifiState() {
        Log.i(TAG, "checkWifiState,mWifiMgr.isWifiEnable=${WifiApManager.isWifiEnable()}")
        // Answers with the switch state read at this moment; with no stored Result nothing is
        // sent.
        pendingResult?.success(WifiApManager.isWifiEnable())
    }

    /**
     * Android 10以上的连接方式
     *
     * @param ssid 热点名称
     * @param password 热点密码
     */
    private fun connectHigher29(ssid: String, password: String) {
        //模拟热点已经扫描到
        MainScope().launch {
            // State "1" goes out before the connect request is made; the real outcome comes later
            // through onSuccess ("3") or onFail ("2").
            onWifiConnected(ssid)
        }
        connecting = true
        // This object is the listener, so the outcome lands in onSuccess or onFail.
        WifiApManager.connectBySsid(password, ssid, this)
    }

    /**
     * Android 10以下的连接方式
     *
     * @param ssid 热点名称
     * @param password 热点密码
     */
    private fun connectLower29(ssid: String, password: String) {
        connecting = true
        //检测是否扫描到当前热点
        var wifi = WifiApManager.findScanResult(ssid)
        // Polls up to 31 times with 1‑second sleeps, so a hotspot that never shows up blocks this
        // IO thread for about 30 seconds before SCAN_AP_ERROR (2001) is sent.
        for (i in 0 until 30) {
            if (wifi != null) {
                break
            } else {
                try {
                    Thread.sleep(1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            wifi = WifiApManager.findScanResult(ssid)
        }
        if (wifi == null) {
            //多次扫描后没有发现热点
            MainScope().launch {
                connecting = false
                onWifiError(
                    ssid,
                    ErrorCode.SCAN_AP_ERROR.code,
                    ErrorCode.SCAN_AP_ERROR.message
                )
            }
        } else {
            //已经扫描到了要连接热点
            MainScope().launch {
                onWifiConnected(ssid)
            }
            // Uses the found scan result instead of the bare SSID used on Android 10 and above.
            WifiApManager.connectByScanResult(password, wifi, this)
        }
    }

    /**
     * 热点连接的请求入口，先检查wifi是否可用。
     * @param ssid 热点名称
     * @param password 热点密码
     */
    private fun connectWifiAp(ssid: String, password: String) {
        // Runs on Dispatchers.IO because the pre‑Q path sleeps in a loop, and the calling method
        // must return its channel reply at once.
        CoroutineScope(Dispatchers.IO).launch {
            Log.i(TAG, "mWifiMgr.isWifiEnable=${WifiApManager.isWifiEnable()}")

            // Initialises lazily, because this can be reached from the settings callback before
            // any other call has initialised the manager.
            if (!WifiApManager.initialized) {
                WifiApManager.initialize(application)
            }

            if (WifiApManager.isWifiEnable()) {
                LogUtils.log(TAG, "开始扫描")
                //模拟热点扫描中
                MainScope().launch {
                    // Dart first sees state "0" for the SSID, then "1" or "2" from the chosen
                    // connect path.
                    onWifiScanned(ssid)
                }
                // From Android 10 (Q) the code connects by SSID right away; below it, the code
                // waits for a scan result first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    connectHigher29(ssid, password)
                } else {
                    connectLower29(ssid, password)
                }
            } else {
                // Reported straight from the IO thread; dispatchToChannel moves the actual send to
                // the main looper.
                connecting = false
                onWifiError(
                    ssid,
                    ErrorCode.WIFI_CLOSE.code,
                    ErrorCode.WIFI_CLOSE.message
                )
            }
        }
    }

    /**
     * Disconnects through the manager and moves the state back to "-1" without sending any event.
     */
    private fun resetConnection() {
        WifiApManager.disconnect()
        connectState = STATE_UNKNOWN
    }

    /**
     * Posts every send to the main looper, so callbacks from IO, server or coroutine threads all
     * reach Flutter on the platform thread.
     */
    private fun dispatchToChannel(method: String, arguments: Any?) {
        Handler(Looper.getMainLooper()).post {
            synchronized(channelLock) {
                LogUtils.log(AccountManagerPlugin.TAG, "Tried to call $method")
                // invokeMethod returns Unit, so the log on the right runs only when the channel is
                // already null after teardown.
                methodChannel?.invokeMethod(method, arguments)
                    ?: Log.d(AccountManagerPlugin.TAG, "Tried to call $method on closed channel")
            }
        }
    }

    /**
     * Keeps the Application for later lazy initialisation of WifiApManager and makes this object
     * the channel's call handler.
     */
    private fun setupChannel(messenger: BinaryMessenger, application: Application) {
        synchronized(wifiStateLock) {
            LogUtils.log(TAG, "setup")
            this.application = application
            methodChannel = MethodChannel(messenger, "$CHANNEL_NAME/methods")
            methodChannel!!.setMethodCallHandler(this)
        }
    }

    /**
     * Clears the handler before dropping the channel, so no incoming call reaches this object
     * afterward and later events are only logged.
     */
    private fun teardownChannel() {
        synchronized(channelLock) {
            LogUtils.log(TAG, "teardown")
            application = null
            methodChannel?.setMethodCallHandler(null)
            methodChannel = null
        }
    }

    /**
     * A successful connect is reported as state "3" along with the AP IP, through
     * onWifiDisconnected.
     */
    override fun onSuccess() {
        LogUtils.print("mgr.connectWifi=onSuccess")
        connecting = false
        MainScope().launch {
            onWifiDisconnected(ssid ?: "")
        }
    }

    /**
     * Each of these four state methods stores connectState first, so "getConnectState" matches the
     * last event sent.
     */
    override fun onWifiConnected(ssid: String) {
        connectState = STATE_CONNECTED
        val jsonObject = JSONObject()
        jsonObject.put(SSID_KEY, ssid)
        jsonObject.put(STATE_KEY, connectState)
        dispatchToChannel("OnConnectStateChanged", jsonObject.toString())
    }

    override fun onWifiDisconnected(ssid: String) {
        connectState = STATE_AP_READY
        val jsonObject = JSONObject()
        jsonObject.put(SSID_KEY, ssid)
        jsonObject.put(STATE_KEY, connectState)
        // Only state "3" carries the AP IP, read from the manager when the event is built.
        jsonObject.put(AP_IP_KEY, WifiApManager.getApIp())
        dispatchToChannel("OnConnectStateChanged", jsonObject.toString())
    }

    override fun onWifiScanned(ssid: String) {
        connectState = STATE_DISCONNECTED
        val jsonObject = JSONObject()
        jsonObject.put(SSID_KEY, ssid)
        jsonObject.put(STATE_KEY, connectState)
        dispatchToChannel("OnConnectStateChanged", jsonObject.toString())
    }

    /**
     * Error payload example: a closed switch gives
     * {"ssid":…,"state":"2","errorCode":2005,"errorMessage":…}.
     */
    override fun onWifiError(ssid: String, errorCode: Int, errorMessage: String) {
        connectState = STATE_ERROR
        val jsonObject = JSONObject()
        jsonObject.put(SSID_KEY, ssid)
        jsonObject.put(STATE_KEY, connectState)
        jsonObject.put(ERROR_CODE_KEY, errorCode)
        jsonObject.put(ERROR_MESSAGE_KEY, errorMessage)
        dispatchToChannel("OnConnectStateChanged", jsonObject.toString())
    }

    /**
     * Connect failure reports CONNECT_AP_ERROR (2002) on the main-thread scope.
     */
    override fun onFail() {
        LogUtils.print("mgr.connectWifi=onFail")
        connecting = false
        MainScope().launch {
            onWifiError(
                ssid ?: "",
                ErrorCode.CONNECT_AP_ERROR.code,
                ErrorCode.CONNECT_AP_ERROR.message
            )
        }
    }

    /**
     * Example: 512 of 2048 bytes sent gives {"filePath":…,"position":512,"size":2048} as
     * "OnFileProgress".
     */
    override fun onFileProgress(info: LwkFileInfo, position: Long, size: Long) {
        val json = JSONObject().put(FILE_PATH_KEY, info.filePath).put("position", position).put("size", size)
        dispatchToChannel("OnFileProgress", json.toString())
    }

    override fun onFileSuccess(info: LwkFileInfo) {
        dispatchToChannel("OnFileSuccess", JSONObject().put(FILE_PATH_KEY, info.filePath).toString())
    }

    /**
     * With a null info the path is null, and Android's JSONObject drops the key, so only the code
     * and message are sent.
     */
    override fun onFileError(code: Int, msg: String, info: LwkFileInfo?) {
        val json = JSONObject().put(FILE_PATH_KEY, info?.filePath).put(ERROR_CODE_KEY, code).put(ERROR_MESSAGE_KEY, msg)
        dispatchToChannel("OnFileError", json.toString())
    }

    /**
     * The cast assumes the host activity is a ComponentActivity; the launcher is registered again
     * on every attach, including reattach after a config change.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        LogUtils.log(TAG, "onAttachedToActivity")
        activityBinding = binding

        activityResultLauncher = (activityBinding?.activity as ComponentActivity)
            .registerForActivityResult(
                StartActivityForResult()
            ) { result ->
                Log.i(
                    TAG,
                    "StartActivityForResult,result:$result,OPEN_WIFI_SOURCE_KEY:$openWifiSource"
                )
                // Chooses what to do with the returned panel from the source stored before launch,
                // whatever the result code.
                when (openWifiSource) {
                    OPEN_WIFI_SOURCE_CONNECT -> {
                        Log.i(
                            TAG,
                            "StartActivityForResult,OPEN_WIFI_SOURCE_CONNECT,ssid:$ssid,password:${if (password == null) "null" else "***"}"
                        )
                        // Same check as "checkAndConnect"; on failure it sends error code -100
                        // with an empty ssid instead of a method-call error.
                        if (password == null || ssid.isNullOrBlank()) {
                            onWifiError(
                                "",
                                -100,
                                "password or ssid is null,ssid:$ssid,password:$password"
                            )
                        } else {
                            // The Wi‑Fi state is not checked again here; connectWifiAp reports
                            // WIFI_CLOSE (2005) if the switch is still off.
                            connectWifiAp(ssid!!, password!!)
                        }
                    }
                    OPEN_WIFI_SOURCE_RETURN -> {
                        Log.i(TAG, "OPEN_WIFI_SOURCE_RETURN")
                        reportWifiState()
                    }
                }
            }
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        LogUtils.log(TAG, "WifiApChannel: onAttachedToEngine")
        pluginBinding = binding
        // The application context is cast to Application, which setupChannel keeps for
        // initialisation.
        binding.also {
            setupChannel(it.binaryMessenger, it.applicationContext as Application)
        }
    }

    /**
     * Only the binding is dropped; the launcher registered against that activity stays in its
     * field.
     */
    override fun onDetachedFromActivity() {
        LogUtils.log(TAG, "onDetachedFromActivity")
        activityBinding = null
    }

    /**
     * A config change is handled like a full detach, and onReattachedToActivityForConfigChanges
     * registers again.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        LogUtils.log(TAG, "onDetachedFromActivityForConfigChanges")
        onDetachedFromActivity()
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        LogUtils.log(TAG, "onDetachedFromEngine")
        pluginBinding = null
        teardownChannel()
    }

    /**
     * Method names not handled here get no reply at all.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        LogUtils.log(TAG, "WifiApChannel: onMethodCall ${call.method}")
        when (call.method) {
            //检查是否存在一个连接代理
            "isWifiProxy" -> {
                // True if either the Wi‑Fi proxy or the system proxy is set.
                result.success(WifiApManager.isWifiProxySet() || WifiApManager.isSystemProxySet())
            }
            //关闭热点连接
            "disConnectCurrentAp" -> {
                //异常时，重新初始化
                if (!WifiApManager.initialized && application != null) {
                    WifiApManager.initialize(application!!)
                }
                // Replies null after the reset without waiting for any disconnect event.
                resetConnection()
                result.success(null)
            }
            //连接热点
            "checkAndConnect" -> {
                // A null password is rejected, but an empty one is allowed; the SSID must not be
                // blank.
                val password = call.argument<String>("password")
                val ssid = call.argument<String>("ssid")
                if (password == null || ssid.isNullOrBlank()) {
                    result.error(
                        "-1",
                        "password or ssid is null,ssid:$ssid,password:$password",
                        null
                    )
                } else {
                    // Stored before any branch so the settings-panel callback can resume with the
                    // same values.
                    this.ssid = ssid
                    this.password = password
                    if (!WifiApManager.initialized) WifiApManager.initialize(application)
                    if (WifiApManager.isWifiEnable()) {
                        connectWifiAp(ssid, password)
                    }
                    else {
                        //Android 10 以上无法直接 setEnable wifi 只能使用跳转设置面板的 WIFI_SETTINGS 方式或跳转设置面板的 settings.panel.action.WIFI 方式
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Marks the panel launch as a connect, so its result calls
                            // connectWifiAp with the stored values.
                            openWifiSource = OPEN_WIFI_SOURCE_CONNECT
                            activityResultLauncher?.launch(settingsIntent)
                        } else {
                            //Build.VERSION.SDK_INT < Build.VERSION_CODES.Q 的情况下 拉起wifi
                            WifiApManager.openWifi(activityBinding?.activity)
                            // TODO: 这里有可能失败的 还没处理
                            connectWifiAp(ssid, password)
                        }
                    }
                    // Success only means the request was accepted; the connection result comes as
                    // "OnConnectStateChanged" events.
                    result.success(null)
                }
            }

            "getConnectState" -> {
                val jsonObject = JSONObject()
                // A null ssid is dropped by Android's JSONObject, so before any "checkAndConnect"
                // the reply is only {"state":"-1"}.
                jsonObject.put(SSID_KEY, this.ssid)
                jsonObject.put(STATE_KEY, connectState)
                result.success(jsonObject.toString())
            }

            "openWifi" -> {
                //重定向到设置
                if (activityBinding?.activity != null) {
                    // Kept so reportWifiState can answer later, after the settings panel returns
                    // on Q and above, or right after openWifi below it.
                    pendingResult = result
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        openWifiSource = OPEN_WIFI_SOURCE_RETURN
                        activityResultLauncher?.launch(settingsIntent)
                    } else {
                        //Build.VERSION.SDK_INT < Build.VERSION_CODES.Q 的情况下 拉起wifi
                        WifiApManager.openWifi(activityBinding?.activity)
                        reportWifiState()
                    }
                } else {
                    result.success(false)
                }
            }
            //连上眼镜热点后向眼镜推送文件：手机开服务，眼镜来连；进度、成功、错误以事件回报
            "pushFiles" -> {
                // Each map needs a String "filePath"; a missing or non-Int "fileType" becomes 0,
                // and a missing "files" list gives an empty list.
                val files = call.argument<List<Map<String, Any?>>>("files").orEmpty()
                    .map { LwkFileInfo(it[FILE_PATH_KEY] as String, it["fileType"] as? Int ?: 0) }
                // The port comes from Dart, or 1995 when none is passed.
                val server = LwkFileSenderServer(call.argument<Int>("port") ?: FILE_PORT, files)
                server.listener = this
                // The server runs on its own thread and this call replies at once; each transfer
                // then reports through onFileProgress, onFileSuccess and onFileError.
                Thread(server, "LwkFileSenderServer").start()
                result.success(null)
            }
            "isWifiEnable" -> {
                // Initialises the manager on demand, and answers false when there is no
                // Application to initialise it with.
                if (!WifiApManager.initialized) {
                    Log.i(TAG, "application=$application")
                    if (application == null) result.success(false)
                    else {
                        WifiApManager.initialize(application!!)
                        result.success(WifiApManager.isWifiEnable())
                    }
                }
                else result.success(WifiApManager.isWifiEnable())
            }
            else -> {}
        }
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        LogUtils.log(TAG, "onReattachedToActivityForConfigChanges")
        onAttachedToActivity(binding)
    }

    /**
     * Codes 2000–2006 are what Dart receives as errorCode in state "2" events.
     */
    enum class ErrorCode(var code: Int, var message: String) {
        START_AP_ERROR(2000, "start ap error."),

        SCAN_AP_ERROR(2001, "没有扫描到热点"),

        CONNECT_AP_ERROR(2002, "连接热点错误"),

        UNKNOWN(2003, "unknown error."),

        PERMISSION_ERROR(2004, "no permission."),

        WIFI_CLOSE(2005, "请先打开Wi-Fi开关."),

        CLOSE_AP_ERROR(2006, "wifi close error")

    }
}
