/*
 * Connects the Flutter method channel "flutter_blue_plugin/methods" to the LwkBlueClientHelper
 * Bluetooth client and the LwkBlueClientApi request layer. Calls from Dart arrive in onMethodCall
 * and go to handlers that answer the Result at once or hand it to a callback object
 * (ConnectResultCallback, CreatePairListener, HeadsetProfileListener) that answers later. Helper
 * listener callbacks flow back to Dart as events through sendEventToFlutter, which posts to the
 * main looper and invokes the channel under teardownLock. Engine attach runs setup and registers
 * this plugin as the helper's switch, state and data listener, and engine detach undoes both.
 * Location-gated calls run their success or failure block through runScope on IO, and those blocks
 * switch back to Main before replying.
 */
package com.obraria.phone.flutter.channels.ble

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.obraria.phone.flutter.LwkPluginRegistrant
import com.talteno.base.bluetooth.bt.BlueConnectConfigFactory
import com.talteno.base.bluetooth.bt.ScannedDevice
import com.talteno.base.bluetooth.handler.AppLog
import com.talteno.base.bluetooth.handler.BluetoothHandlerHolder
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.bluetooth.protocol.BleRequest
import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.bluetooth.service.BluetoothCacheHolder
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import com.talteno.base.bluetooth.service.LwkBlueClientHelper.BluetoothDataListener
import com.talteno.base.bluetooth.service.LwkBlueClientHelper.BluetoothStateListener
import com.talteno.base.bluetooth.service.LwkBlueClientHelper.BluetoothSwitchListener
import com.talteno.base.bluetooth.service.LwkBlueClientHelper.ConnectCallback
import com.talteno.base.bluetooth.service.LwkBlueClientHelper.ScanCallback2
import com.talteno.base.utils.GsonUtils
import com.talteno.base.utils.LogUtils
import errors.BleErrorCode
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import support.PermissionHelperHolder

/**
 * 与flutter plugin交互用
 */
class FlutterBluePlugin : FlutterPlugin, MethodCallHandler, ActivityAware, BluetoothSwitchListener, BluetoothStateListener, BluetoothDataListener, AppLog {
    private var flutterPluginBinding: FlutterPluginBinding? = null
    private var applicationContext: Context? = null
    private var activityBinding: ActivityPluginBinding? = null
    private var channel: MethodChannel? = null
    /**
     * Created in setup and cancelled in teardown, so a check scheduled before setup or after
     * teardown is never run.
     */
    private var checkTimer: Timer? = null
    /**
     * The single pending check; handleScheduleCheckComm cancels the previous task before it stores
     * a new one, so no more than one is live.
     */
    private var checkTask: TimerTask? = null
    /**
     * onMethodCall matches these names in its when branches by string equality, next to the
     * literal method names.
     */
    private val lastSendTimeMethod = "getLastSendTime"
    private val lastRecvTimeMethod = "getLastRecvTime"
    private val heartBeatMethod = "isSupportHeartBeat"
    private val scheduleCheckMethod = "scheduleCheckComm"
    private val cancelCheckMethod = "cancelCheckComm"
    /**
     * setupLock only serialises setup; teardownLock is shared by teardown and
     * invokeMethodOnUiThread, so an event never invokes a channel while teardown is clearing it.
     */
    private val setupLock = Any()
    private val teardownLock = Any()
    private val instanceId = instanceCounter++
    private val handlerCommands: MutableSet<Int> = HashSet(10)

    /**
     * Cancels only the task, leaving checkTimer usable for the next schedule; teardown cancels the
     * Timer itself.
     */
    private fun cancelCheckTimer() {
        if (checkTask != null) {
            checkTask?.cancel()
            checkTask = null
        }
    }

    override fun toString(): String {
        return "FlutterBluePlugin@$instanceId"
    }

    /**
     * Wraps the system BluetoothDevice for the mac in a ScannedDevice and hands it to the helper's
     * connect; ConnectResultCallback answers the Result later. A missing or blank mac answers
     * BLE_ARGUMENT_ERROR's code through success rather than error, and any exception
     * (getRemoteDevice rejects a malformed address with IllegalArgumentException) answers
     * BLE_UNKNOWN_ERROR's code.
     */
    @SuppressLint("MissingPermission")
    private fun handleConnect(call: MethodCall, result: Result) {
        val name = call.argument<String>("name")
        val mac = call.argument<String>("mac")
        if (mac.isNullOrBlank()) {
            result.success(BleErrorCode.BLE_ARGUMENT_ERROR.code)
            return
        }

        try {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            val device = adapter.getRemoteDevice(mac)
            val config = BlueConnectConfigFactory.createConfig(device.name)
            val scannedDevice = ScannedDevice(config)
            scannedDevice.name = device.name
            scannedDevice.address = device.address
            scannedDevice.bondState = device.bondState
            scannedDevice.device = device
            val callback: ConnectCallback = ConnectResultCallback(result)
            scannedDevice.let { LwkBlueClientHelper.instance.connect(it, callback) }
        } catch (e: Exception) {
            e.printStackTrace()
            result.success(BleErrorCode.BLE_UNKNOWN_ERROR.code)
        }
    }

    /**
     * Returns without replying; HeadsetProfileListener answers the Result once the HEADSET profile
     * proxy connects.
     */
    private fun checkHeadsetAndA2dp(call: MethodCall, result: Result) {
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val mac = call.argument<String>("mac")
        LogUtils.d(TAG, "result:" + result.hashCode() + ",checkHeadsetAndA2dp cur blueMac:" + mac)
        val listener = HeadsetProfileListener(result, mBluetoothAdapter, mac)
        mBluetoothAdapter.getProfileProxy(applicationContext, listener, BluetoothProfile.HEADSET)
    }

    /**
     * Called by ScanAndConnectListener after it finds the target. Success does nothing in this
     * callback; a failure is turned into onDisconnected, so Dart sees a ConnectState event with
     * state "2".
     */
    fun connectBle(device: ScannedDevice) {
        LogUtils.i(FlutterBluePlugin::class.java.simpleName + ",connectBle:" + device.name)
        LwkBlueClientHelper.instance.connect(
            device, object : ConnectCallback {
                override fun onConnected() {
                }

                override fun onConnectFailed(code: Int, message: String?) {
                    onDisconnected(device.name)
                }
            }
        )
    }

    // 绑定经典蓝牙设备，绑定成功后执行successReq
    private fun <T> bondClassicDevice(device: ScannedDevice, successReq: suspend CoroutineScope.() -> T) {
        // Once the helper reports this device's address as bonded, the listener runs successReq
        // through runScope; the job starts bonding on a main-thread coroutine.
        val listener = BondStateListener(device, this, successReq)
        MainScope().launch {
            BondClassicDeviceJob(device, listener).run(this)
        }
    }

    // handleDisConnect
    private fun handleDisConnect(result: Result) {
        // Replies 0 as soon as the helper is asked to disconnect, without waiting; the dropped
        // link reaches Dart only as a ConnectState event.
        logMessage("$TAG: callDisConnect")
        LwkBlueClientHelper.instance.disconnect()
        result.success(0)
    }

    // removeBindDevice
    private fun handleRemoveBindDevice(call: MethodCall, result: Result) {
        // The arguments are the bare mac string, not a map; when there is no adapter or the system
        // has no name for the device, the mac itself is passed where a name is expected.
        val mac = call.arguments as String
        // removeBondedDevices matches bonded devices by name, so it gets the name of the device with this mac.
        LwkBlueClientHelper.instance.removeBondedDevices(BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(mac)?.name ?: mac)
        result.success(0)
    }

    /**
     * Both name and mac are required, and a missing one is reported through result.error, unlike
     * handleConnect, which answers error codes through success.
     */
    private fun handleScanAndConnectBle(call: MethodCall, result: Result) {
        val name = call.argument<String>("name")
        val mac = call.argument<String>("mac")
        val isAuto = call.argument<Boolean>("isAuto")
        if (name.isNullOrBlank()) {
            result.error(
                BleErrorCode.BLE_ARGUMENT_ERROR.code.toString(), BleErrorCode.BLE_ARGUMENT_ERROR.message, null
            )
            return
        }

        if (mac.isNullOrBlank()) {
            LogUtils.e(TAG, "callScanAndConnectBle error: mac is null")
            result.error(
                BleErrorCode.BLE_ARGUMENT_ERROR.code.toString(), BleErrorCode.BLE_ARGUMENT_ERROR.message, null
            )
            return
        }

        startAutoConnect(name, mac, result)
    }

    private fun handleDeviceState(call: MethodCall, result: Result) {
        try {
            // Reads the helper's class-level connected flag, not instance.isConnected(), and
            // answers it as the string "1" or "0".
            result.success(if (LwkBlueClientHelper.connected) "1" else "0")
        } catch (e: Exception) {
            result.error("device_state_error", e.message, e)
        }
    }

    // startAutoconnect(name,mac)
    private fun startAutoConnect(
        name: String?,
        targetMac: String,
        result: Result
    ) {
        // With Bluetooth off it replies with an error and resets the client. Otherwise the Result
        // is answered with "" before scanning, because it can be answered only once and the
        // outcome arrives later; progress reaches Dart only as ScanState and ConnectState events.
        val client = LwkBlueClientHelper.instance
        if (!client.isBleEnabled) {
            val err = BleErrorCode.BLE_BLUETOOTH_CLOSE_ERROR
            result.error(err.code.toString(), err.message, null)
            client.resetBleClient()
            return
        }

        LogUtils.i("$TAG,开始扫描>>>name:$name,target mac：$targetMac,")
        result.success("")
        //扫描并连接蓝牙设备
        val listener: ScanCallback2 =
            ScanAndConnectListener(name, targetMac, this)
        // ScanAndConnectListener stops this scan when the target mac shows up and then connects
        // through connectBle.
        client.startScan("auto_connect", listener, 0)
    }

    // 检测位置权限并执行
    private fun <T> checkLocationPermission(successReq: suspend CoroutineScope.() -> T, failReq: suspend CoroutineScope.() -> T) {
        // 检测位置权限
        val activity = activityBinding?.activity ?: run { runScope(failReq); return }
        // With no attached activity, or no application, failReq runs.
        val application = activity.application ?: run { runScope(failReq); return }
        // When location is enabled, successReq runs at once; otherwise the dialog's OK button
        // leads to PermissionHelperHolder.checkLocation, and PermissionResultCallback picks
        // successReq or failReq. Both paths run the block through runScope, on IO.
        if (PermissionHelperHolder.isLocationEnabled(application)) {
            LogUtils.v("权限检查》定位权限已开启")
            runScope(successReq)
        } else {
            LogUtils.v("权限检查》用户拒绝授予权限")
            showLocationDialog(successReq, failReq)
        }
    }

    /**
     * 协程调用
     * @param block 在IO线程的协程中执行
     * @param onResult 根据调用block时的执行结果执行
     */
    fun <T> runScope(block: suspend CoroutineScope.() -> T, onResult: ((T) -> Unit)? = null) {
        // Each call builds a new MainScope that is not kept, so nothing here can cancel it; the
        // block runs on Dispatchers.IO, and RunScopeJob hands its value to onResult on Main. An
        // exception in the block is printed and onResult is not called.
        MainScope().launch(Dispatchers.IO) {
            RunScopeJob(block, onResult).run(this)
        }
    }

    // 显示定位权限提示弹窗
    private fun <T> showLocationDialog(successReq: suspend CoroutineScope.() -> T, failReq: suspend CoroutineScope.() -> T) {
        // Returns without running either block when no activity is attached. The only button is
        // OK; it dismisses the dialog and starts the system location check.
        val activity = activityBinding?.activity ?: return
        AlertDialog.Builder(activity)
            .setTitle("定位服务")
            .setMessage("您的手机可能需要开启定位服务才能搜索到眼镜设备。如果您确定身边有眼镜设备，却无法搜索到设备，请开启定位服务。")
            .setPositiveButton(
                "OK"
            ) { di, i -> onLocationDialogConfirmed(activity, this, successReq, failReq, di, i) }
            .show()
    }

    /**
     * thisObj is this plugin, handed on so that PermissionResultCallback can call runScope once
     * the user answers.
     */
    private fun <T> onLocationDialogConfirmed(it: Activity, thisObj: FlutterBluePlugin, successReq: suspend CoroutineScope.() -> T, failReq: suspend CoroutineScope.() -> T, di: DialogInterface, i: Int) {
        di.dismiss()
        PermissionHelperHolder.checkLocation(it, PermissionResultCallback(thisObj, successReq, failReq))
    }

    private fun handleGetLastRecvTime(call: MethodCall, result: Result) {
        val lastReadTime = LwkBlueClientHelper.instance.getLastReadTime()
        // Replies with the helper's value unchanged.
        result.success(lastReadTime)
    }

    private fun handleGetLastSendTime(call: MethodCall, result: Result) {
        val lastWriteTime = LwkBlueClientHelper.instance.getLastWriteTime()
        result.success(lastWriteTime)
    }


    private fun handleIsSupportHeartBeat(call: MethodCall, result: Result) {
        // Replies true whatever device is connected.
        result.success(true)
    }

    /**
     * The argument is the delay in milliseconds as a bare Int. The pending check is cancelled
     * first, even when the new delay is then rejected as null, zero or negative. The reply is the
     * absolute trigger time, and the task sends the same value with CheckBtComm, so Dart can match
     * an event to its schedule: at currentTimeMillis 1_000_000 with delay 5000, both the reply and
     * the event carry 1_005_000.
     */
    private fun handleScheduleCheckComm(call: MethodCall, result: Result) {
        logMessage(">>>>> handleScheduleCheckComm")
        cancelCheckTimer()
        val delay: Int? = call.arguments as Int?
        if (delay == null || delay <= 0) {
            result.error("invalid delay", "invalid delay: $delay", null)
            return
        } else {
            val triggerTime = System.currentTimeMillis() + delay
            val task = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread; sendEventToFlutter posts to the main looper
                    // before the channel is touched.
                    sendEventToFlutter("CheckBtComm", triggerTime)
                }
            }
            checkTask = task
            // If checkTimer is null, nothing is scheduled, but the trigger time is still replied
            // on the next line.
            checkTimer?.schedule(task, delay.toLong())
            result.success(triggerTime)
        }
    }

    /**
     * Cancelling with no pending check does nothing and still replies null.
     */
    private fun handleCancelCheckComm(call: MethodCall, result: Result) {
        logMessage(">>>>> handleCancelCheckComm")
        cancelCheckTimer()
        result.success(null)
    }

    /**
     * Needs moduleCommand and childCommand; timeoutMillisecond is optional. data may be a byte
     * array or a String (encoded with Kotlin's default UTF-8), and any other type or a missing
     * value becomes an empty payload. A response is answered as Gson JSON, and a failure as
     * result.error with the numeric code as a string.
     */
    private fun handleSendRequest(call: MethodCall, result: Result) {
        logMessage("$TAG: ${call.method}")
        val moduleCommand = call.argument<Int>("moduleCommand")
        val childCommand = call.argument<Int>("childCommand")
        val timeout = call.argument<Int>("timeoutMillisecond")
        val data = call.argument<Any>("data")
        logMessage("$TAG: ${call.method},timeout=$timeout")
        val bytes: ByteArray? = when (data) {
            is ByteArray -> data
            is String -> data.toByteArray()
            else -> null
        }
        if (moduleCommand == null || childCommand == null) {
            logMessage("$TAG: ${call.method} command is null")
            result.error(
                BleErrorCode.BLE_ARGUMENT_ERROR.code.toString(), BleErrorCode.BLE_ARGUMENT_ERROR.message, null
            )
            return
        }
        val callback = object : BleResponseCallback {
            override fun onResponse(response: BleResponse) {
                logMessage("$TAG: ${call.method} onResponse: $response")
                result.success(GsonUtils.toJson(response))
            }

            override fun onFail(code: Int, msg: String?) {
                logMessage("$TAG: ${call.method} onFail:$msg")
                result.error(code.toString(), msg, null)
            }
        }
        // Without a timeout the API's own default applies; otherwise the value is passed as a Long
        // number of milliseconds.
        if (timeout == null) {
            LwkBlueClientApi.instance.sendRequest(moduleCommand, childCommand, bytes ?: ByteArray(0), callback)
        } else {
            LwkBlueClientApi.instance.sendRequest(moduleCommand, childCommand, bytes ?: ByteArray(0), callback, timeout.toLong())
        }
    }

    /**
     * Callable from any thread: MethodChannel.invokeMethod must run on the platform thread, so the
     * call is posted to the main looper. Events posted after teardown are dropped with a log,
     * because the channel is then null.
     */
    fun sendEventToFlutter(event: String, args: Any?) {
        Handler(Looper.getMainLooper()).post { invokeMethodOnUiThread(this, event, args) }
    }

    private fun invokeMethodOnUiThread(thisObj: FlutterBluePlugin, event: String, args: Any?) {
        synchronized(thisObj.teardownLock) {
            if (thisObj.channel != null) {
                LogUtils.d(TAG, "invokeMethodUIThread $event $args")
                thisObj.channel!!.invokeMethod(event, args)
            } else {
                LogUtils.d(TAG, "Tried to call $event  closed channel")
            }
        }
    }

    private fun logMessage(message: String?) {
        if (message != null) {
            LogUtils.d(TAG, message)
        }
    }

    /**
     * Order matters: the context is stored before the receiver is registered on it, and the
     * channel gets this plugin as its handler before any event can be sent. teardown reverses each
     * step.
     */
    private fun setup(messenger: BinaryMessenger, application: Application) {
        synchronized(setupLock) {
            LogUtils.d(TAG, "setup")
            applicationContext = application
            channel =
                MethodChannel(messenger, "flutter_blue_plugin/methods").also {
                    it.setMethodCallHandler(
                        this
                    )
                }
            checkTimer = Timer()
            val filter = IntentFilter()
            filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
            applicationContext?.registerReceiver(headsetStateReceiver, filter)
        }
    }

    private val headsetStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The receiver only logs. It returns early without BLUETOOTH_CONNECT, because reading
            // a device's name needs that permission on recent Android releases.
            if (applicationContext == null) return
            if (ContextCompat.checkSelfPermission(applicationContext!!, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                return
            }
            // An intent without a state extra counts as disconnected and is ignored.
            val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED)
            if (state == BluetoothProfile.STATE_CONNECTED) {
                // 获得已经连接的蓝牙设备对象。
                val btDevice = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                else intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                if (btDevice != null) logMessage("bluetoothReceiver,STATE_CONNECTED,deviceName:" + btDevice.name)
            }
        }
    }

    /**
     * Besides undoing setup, it removes every command this plugin registered via addHandler from
     * BluetoothHandlerHolder, so the holder stops calling this plugin, then empties the set.
     */
    private fun teardown() {
        synchronized(teardownLock) {
            LogUtils.d(TAG, "teardown")
            cancelCheckTimer()
            if (checkTimer != null) {
                checkTimer?.cancel()
                checkTimer = null
            }
            applicationContext?.unregisterReceiver(headsetStateReceiver)
            applicationContext = null
            channel?.setMethodCallHandler(null)
            channel = null
            for (command in handlerCommands) {
                BluetoothHandlerHolder.instance().remove(command)
            }
            handlerCommands.clear()
        }
    }

    /**
     * The newest attached plugin becomes LwkPluginRegistrant.flutterBluePlugin, the one other code
     * reaches. The binding's applicationContext must be an Application, or the cast throws.
     */
    override fun onAttachedToEngine(binding: FlutterPluginBinding) {
        LogUtils.d(TAG, "$TAG: ${"onAttachedToEngine"}")
        flutterPluginBinding = binding
        attached += this
        LwkPluginRegistrant.flutterBluePlugin = this
        setup(
            flutterPluginBinding!!.binaryMessenger,
            (flutterPluginBinding!!.applicationContext as Application)
        )
        val helper = LwkBlueClientHelper.instance
        with(helper) {
            registerSwitchListener(this@FlutterBluePlugin)
            registerStateListener(this@FlutterBluePlugin)
            registerDataListener(this@FlutterBluePlugin)
        }
    }


    /**
     * The listeners are removed before teardown. The registrant then points to the last plugin
     * still attached: attach A, attach B gives B; detach B gives A; detach A gives null.
     */
    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        LogUtils.d(TAG, "onDetachedFromEngine")
        val helper = LwkBlueClientHelper.instance
        with(helper) {
            unregisterSwitchListener(this@FlutterBluePlugin)
            unregisterStateListener("", this@FlutterBluePlugin)
            unregisterDataListener(this@FlutterBluePlugin)
        }
        flutterPluginBinding = null
        attached -= this
        LwkPluginRegistrant.flutterBluePlugin = attached.lastOrNull()
        teardown()
    }


    companion object {
        var TAG = "FlutterBluePlugin"

        /**
         * setup opens its channel under this name with "/methods" appended, written there as a
         * literal.
         */
        const val CHANNEL_NAME = "flutter_blue_plugin"

        /** The plugins whose engines are attached, in the order they attached. */
        private val attached = ArrayList<FlutterBluePlugin>()

        /**
         * Payload of the ScanState events sent from onScanStarted and onScanStopped.
         */
        const val SCAN_ON = "1"
        const val SCAN_OFF = "0"

        // connect state
        const val STATE_NONE = "0"
        /**
         * Values of the "state" key in ConnectState JSON; the event methods below write the same
         * strings as literals, "1", "2", "4" and "0".
         */
        const val STATE_CONNECTED = "1"
        const val STATE_DISCONNECTED = "2"
        const val STATE_SCANNING = "3"
        const val BIND_CONNECTED_STATE = "4"
        /**
         * Starts at 1, so instanceId numbering begins at 1.
         */
        private var instanceCounter = 1
    }

    /**
     * activityBinding is needed only by the location dialog and openBluetoothSettings; it is null
     * between a detach and the next attach.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        logMessage("onAttachedToActivity")
        activityBinding = binding
    }

    override fun onDetachedFromActivity() {
        LogUtils.d(TAG, "onDetachedFromActivity")
        activityBinding = null
    }

    /**
     * Configuration changes reuse the plain attach and detach paths, so activityBinding is briefly
     * null during a rotation.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        LogUtils.d(TAG, "onReattachedToActivityForConfigChanges")
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        LogUtils.d(TAG, "onDetachedFromActivityForConfigChanges")
        onDetachedFromActivity()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onMethodCall(call: MethodCall, result: Result) {
        val method = call.method
        when (method) {
            "isBluetoothOpened" -> {
                result.success(LwkBlueClientHelper.instance.isBleEnabled)
            }
            "connectState" -> {
                val obj = JSONObject()
                val client = LwkBlueClientHelper.instance
                // Chosen in this order: a live helper connection gives STATE_CONNECTED; otherwise
                // the class-level connected flag gives STATE_NONE; otherwise STATE_DISCONNECTED.
                // With no current device, JSONObject.put with null drops the key, so bleName and
                // mac are missing from the JSON.
                val state = when {
                    client.isConnected() -> STATE_CONNECTED
                    LwkBlueClientHelper.connected -> STATE_NONE
                    else -> STATE_DISCONNECTED
                }
                obj.put("bleName", client.currentDevice?.name)
                obj.put("mac", client.currentDevice?.address)
                obj.put("state", state)
                result.success(obj.toString())
            }
            "openBluetooth" -> {
                // Replies null at once; the switch change reaches Dart later as a BluetoothState
                // event from onSwitchChanged.
                LwkBlueClientHelper.instance.resetBleClient()
                result.success(null)
            }
            "closeBluetooth" -> {
                LwkBlueClientHelper.instance.releaseBleClient()
                result.success(null)
            }
            "startScan" -> handleStartScan(call, result)
            "stopScan" -> stopScan(result)
            "connect" -> {
                // connect
                handleConnect(call, result)
            }
            "disConnect" -> handleDisConnect(result)
            "removeBindDevice" -> handleRemoveBindDevice(call, result)
            "scanState" -> {
                //获取glasses的DeviceState
                // 检测定位权限; runScope runs the blocks on IO, and the replies go back on Main.
                checkLocationPermission(
                    { withContext(Dispatchers.Main) { handleDeviceState(call, result) } },
                    { withContext(Dispatchers.Main) { ScanStateErrorJob(result).run() } }
                )
            }
            "sendRequest" -> {
                // Requests are sent only while the link to the glasses is up. Otherwise the call
                // fails with "-100".
                if (!LwkBlueClientHelper.instance.isConnected()) {
                    result.error("-100", "请先连接眼镜", null)
                    return
                }
                handleSendRequest(call, result)
            }
            //扫描设备并连接
            "scanAndConnectBle" -> {
                LogUtils.i("FlutterBluePlugin,scanAndConnectBle")
                val args = call.arguments
                // Only a map argument whose checkPermission is the Boolean false skips the
                // location check; a missing key, any other value or a non-map argument goes
                // through checkLocationPermission.
                if (args is Map<*, *>) {
                    if (args["checkPermission"] == false) {
                        handleScanAndConnectBle(call, result)
                        return
                    }
                }

                checkLocationPermission(
                    { withContext(Dispatchers.Main) { handleScanAndConnectBle(call, result) } },
                    {
                        withContext(Dispatchers.Main) {
                            result.error(
                                BleErrorCode.BLE_UNKNOWN_ERROR.code.toString(), BleErrorCode.BLE_UNKNOWN_ERROR.message, null
                            )
                        }
                    }
                )
            }
            "addHandler" -> {
                try {
                    // The argument is a bare Int command. Registering with BluetoothHandlerHolder
                    // routes matching requests to handleRequest, and the set records the command
                    // for teardown; a duplicate is stored once. Any failure is only printed, and
                    // the reply is "" in every case.
                    val command = call.arguments as Int
                    LogUtils.i("FlutterBluePlugin,addHandler:command:$command")
                    BluetoothHandlerHolder.instance().add(command, this)
                    handlerCommands.add(command)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                result.success("")
            }
            "writeData" -> {
                try {
                    // The arguments are a raw byte array. The reply is whatever the helper's
                    // writeData returns; any throwable, including a wrong argument type, is
                    // answered as -100 through success.
                    val data = call.arguments as ByteArray
                    val msg = data.toHexString()
                    // The filters are matched against the whole payload in lowercase hex, so bytes
                    // 0x0A 0xFF look up "0aff"; a payload found in either filter is written
                    // without being logged.
                    var hasHandler = BluetoothCacheHolder.logFilter().contains(msg)
                    if (!hasHandler) {
                        hasHandler = BluetoothCacheHolder.extraLogFilter().contains(msg)
                    }
                    if (!hasHandler) {
                        LogUtils.i("FlutterBluePlugin,writeData:$msg")
                    }

                    val size = LwkBlueClientHelper.instance.writeData(data)
                    result.success(size)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    result.success(-100)
                }
            }
            "createPair" -> {
                try {
                    val name = call.argument<String>("name")
                    val mac = call.argument<String>("mac")
                    // A blank mac or any exception answers false; otherwise CreatePairListener
                    // answers true or false when a bond state for this address comes in.
                    if (mac.isNullOrBlank()) {
                        result.success(false)
                        return
                    }
                    LogUtils.d(TAG, "FlutterBluePlugin,createPair:mac:$mac")
                    val adapter = BluetoothAdapter.getDefaultAdapter()
                    val device = adapter.getRemoteDevice(mac)
                    LogUtils.d(TAG, "createPair:getRemoteDevice:" + device.name)
                    LwkBlueClientHelper.instance.createBond(device, CreatePairListener(device, result))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    result.success(false)
                }
            }
            "onReceiveDeviceInfo" -> {
                // Dart passes a JSON string with code, msg and data; missing keys become 0 or "".
                // The string is wrapped as a BleResponse, with the whole JSON string's bytes as
                // the raw data, and fed to LwkBlueClientApi.onResponse as if the device had sent
                // it. Malformed JSON throws JSONException before any reply is sent.
                val str = call.arguments as String?
                LogUtils.i("onReceiveDeviceInfo:$str")
                if (str != null) {
                    val obj = JSONObject(str)
                    val data = obj.optString("data")
                    val code = obj.optInt("code")
                    val msg = obj.optString("msg")
                    val finalData = str.toByteArray()
                    val response = BleResponse(
                        code, msg, data, 1, 0, 0, finalData
                    )
                    LwkBlueClientApi.instance.onResponse(response)
                }
                result.success("")
            }
            lastSendTimeMethod -> {
                handleGetLastSendTime(call, result)
            }
            lastRecvTimeMethod -> {
                handleGetLastRecvTime(call, result)
            }
            heartBeatMethod -> {
                handleIsSupportHeartBeat(call, result)
            }
            scheduleCheckMethod -> {
                handleScheduleCheckComm(call, result)
            }
            cancelCheckMethod -> {
                handleCancelCheckComm(call, result)
            }
            "checkHeadsetAndA2dp" -> {
                checkHeadsetAndA2dp(call, result)
            }
            "openBluetoothSettings" -> {
                // Replies true before trying to open the settings screen; without an attached
                // activity nothing opens, and a failure to start it is only printed.
                result.success(true)
                try {
                    val intent = Intent()
                    intent.action = "android.settings.BLUETOOTH_SETTINGS"
                    if (activityBinding != null) {
                        activityBinding?.activity?.let { ContextCompat.startActivity(it, intent, null) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // stopScan
    private fun stopScan(result: Result) {
        LwkBlueClientHelper.instance.stopScan()
        result.success(null)
    }
    /**
     * Without an initialized helper it answers BLE_NOT_INIT as an error. Otherwise it replies ""
     * at once and streams each found device to Dart as a ScanResult event; a missing fromPage is
     * passed as the string "null".
     */
    private fun handleStartScan(call: MethodCall, result: Result) {
        val helper = LwkBlueClientHelper.instance
        if (!helper.isInitialized()) {
            val e = BleErrorCode.BLE_NOT_INIT
            result.error(e.code.toString(), e.message, null)
            return
        }

        val from = call.argument<String>("fromPage")
        result.success("")

        helper.startScan(from ?: "null", object : ScanCallback2 {
            override fun onSearchCanceled() {
                LogUtils.d(TAG, "startScan onSearchCanceled")
            }

            override fun onSearchStopped() {
                LogUtils.d(TAG, "startScan onSearchStopped")
            }

            override fun onSearchStarted() {
                LogUtils.d(TAG, "startScan onSearchStarted")
            }

            @SuppressLint("MissingPermission")
            override fun onDeviceFound(mLwkBlueDevice: ScannedDevice) {
                val obj = JSONObject()
                obj.put("name", mLwkBlueDevice.name)
                obj.put("mac", mLwkBlueDevice.address)
                // type is the system BluetoothDevice type number as text, or "null" when the scan
                // result has no system device.
                obj.put("type", mLwkBlueDevice.device?.type?.toString() ?: "null")
                LogUtils.d(TAG, "startScan onDeviceFounded:$obj")
                sendEventToFlutter("ScanResult", obj.toString())
            }
        }, 1)
    }

    /**
     * Forwards the adapter switch state to Dart as a Boolean BluetoothState event.
     */
    override fun onSwitchChanged(isOpen: Boolean) {
        LogUtils.d(TAG, "onBluetoothStateChanged:$isOpen")
        sendEventToFlutter("BluetoothState", isOpen)
    }

    /**
     * Sends two events in order: ScanState "1", then ConnectState with an empty name and
     * STATE_SCANNING.
     */
    override fun onScanStarted() {
        try {
            LogUtils.d(TAG, "onBleScanStart")
            sendEventToFlutter("ScanState", SCAN_ON)
            val obj = JSONObject()
            obj.put("bleName", "")
            obj.put("state", STATE_SCANNING)
            sendEventToFlutter("ConnectState", obj.toString())
        } catch (e: Throwable) {
            throw e
        }
    }

    override fun onScanStopped() {
        try {
            LogUtils.d(TAG, "onBleScanEnd")
            sendEventToFlutter("ScanState", SCAN_OFF)
            val client = LwkBlueClientHelper.instance
            // Same mapping as connectState: isConnected false with the connected flag true gives
            // "0", and both false gives "2".
            val state = when {
                client.isConnected() -> STATE_CONNECTED
                !LwkBlueClientHelper.connected -> STATE_DISCONNECTED
                else -> STATE_NONE
            }
            val deviceName = client.currentDevice?.name
            val deviceMac = client.currentDevice?.address
            LogUtils.d(TAG, "onBleScanEnd: deviceName:$deviceName, deviceMac:$deviceMac")
            val obj = JSONObject()
            obj.put("bleName", deviceName)
            obj.put("mac", deviceMac)
            obj.put("state", state)
            sendEventToFlutter("ConnectState", obj.toString())
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Sends state "4" (BIND_CONNECTED_STATE), with the name from the callback and the mac from the
     * helper's current device.
     */
    override fun onBindConnected(deviceName: String?) {
        try {
            LogUtils.d(TAG, "onBindConnected:$deviceName")
            val obj = JSONObject()
            obj.put("bleName", deviceName)
            obj.put("mac", LwkBlueClientHelper.instance.currentDevice?.address)
            obj.put("state", "4")
            sendEventToFlutter("ConnectState", obj.toString())
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Sends a BindGlasses event that carries no arguments.
     */
    fun notifyBindGlasses() {
        sendEventToFlutter("BindGlasses", null)
    }

    /**
     * Sends state "0" (STATE_NONE) and takes both name and mac from the helper's current device,
     * not from the deviceName parameter.
     */
    override fun onBondingStarted(deviceName: String?) {
        try {
            val obj = JSONObject()
            obj.put("bleName", LwkBlueClientHelper.instance.currentDevice?.name)
            obj.put("mac", LwkBlueClientHelper.instance.currentDevice?.address)
            obj.put("state", "0")
            sendEventToFlutter("ConnectState", obj.toString())
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Sends state "1" (STATE_CONNECTED), with the callback's name and the current device's mac.
     */
    override fun onRealConnected(deviceName: String?) {
        try {
            val client = LwkBlueClientHelper.instance
            val deviceMac = client.currentDevice?.address
            LogUtils.d(TAG, "onBleConnected:$deviceName,$deviceMac")
            val obj = JSONObject()
            obj.put("bleName", deviceName)
            obj.put("mac", client.currentDevice?.address)
            obj.put("state", "1")
            sendEventToFlutter("ConnectState", obj.toString())
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Reached for commands registered through addHandler; the request goes to Dart as Gson JSON in
     * a HandleRequest event, and its commands are logged in hex.
     */
    override fun handleRequest(request: BleRequest) {
        LogUtils.i("$TAG,handle request: command:0x" + Integer.toHexString(request.moduleCommand)
                        + ",child command:0x" + Integer.toHexString(
                    request.childCommand
                ))
        sendEventToFlutter("HandleRequest", GsonUtils.toJson(request))
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onReceiveData(data: ByteArray) {
        logMessage(">>>>> OnReceiveData, [" + data.toHexString() + "]")
        sendEventToFlutter("OnReceiveData", data)
    }

    /**
     * Also reached from connectBle's failure path; the mac comes from the helper's current device,
     * and the key is dropped when there is none.
     */
    override fun onDisconnected(deviceName: String?) {
        try {
            LogUtils.d(TAG, "onBleDisconnected:$deviceName")
            val obj = JSONObject()
            obj.put("bleName", deviceName)
            obj.put("mac", LwkBlueClientHelper.instance.currentDevice?.address)
            obj.put("state", "2")
            sendEventToFlutter("ConnectState", obj.toString())
        } catch (e: Throwable) {
            throw e
        }
    }
}
