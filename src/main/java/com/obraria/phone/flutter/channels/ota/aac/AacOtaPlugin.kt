/*
 * Connects a Flutter method channel to two firmware-upgrade paths and sends their progress back to
 * Dart. onMethodCall handles "startOta" and "stopOta". When the stored glasses info has a bleName
 * containing "brandsound" and a model equal to "brandsound", both ignoring case, the BrandSoundOta
 * singleton runs the upgrade. Otherwise an OtaManager over SPP is built from the call arguments.
 * Both paths report through this object's RouteInfoBinding and AppLog callbacks, and postEvent
 * forwards each one to Dart on the main thread.
 */
package com.obraria.phone.flutter.channels.ota.aac

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import blesdk.service.OtaManager
import blesdk.service.base.AppLog
import blesdk.service.base.OtaConfig
import blesdk.service.base.RouteInfoBinding
import com.obraria.phone.flutter.channels.ota.brandsound.BrandSoundOta
import com.talteno.base.account.AccountManager
import com.talteno.base.utils.LogUtils
import constant.OtaConstants
import device.HmDevice
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import protocol.PacketDecoder
import protocol.ProtocolType
import upgrade.AutoUpgradeSetting
import upgrade.UpgradeProcess
import upgrade.UpgradeSetting

class AacOtaPlugin : FlutterPlugin, MethodCallHandler, RouteInfoBinding, AppLog {

    private val tag = "OtaAacPlugin"
    private lateinit var context: Context
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Held by postEvent around each invokeMethod call.
     */
    private val lock = Object()

    private var channel: MethodChannel? = null

    private var otaManager: OtaManager? = null


    /**
     * Both the device and the config use SPP. The config allows one retry and turns on auto
     * reconnect.
     */
    private fun buildConfig(deviceMac: String, deviceName: String): OtaConfig {
        val deviceInfo =  HmDevice().apply {
            setMac(deviceMac)
            setName(deviceName)
            setProtocol(ProtocolType.PROTOCOL_SPP)
        }
        return OtaConfig().apply {
            setDevice(deviceInfo)
            setProtocol(ProtocolType.PROTOCOL_SPP)
            setOtaMode(OtaConstants.OTA_MODE)
            setRetryCount(1)
            setAutoReconnect(true)
        }
    }

    /**
     * MethodChannel calls must run on the platform (main) thread, so every event is posted to the
     * main looper. If the channel is null after detach, the event is silently dropped.
     */
    private fun postEvent(eventName: String, params: Any?) {
        Handler(Looper.getMainLooper()).post {
            synchronized(lock) {
                channel?.invokeMethod(eventName, params)
            }
        }
    }

    /**
     * Sets the lateinit context. startUpgrade reads it, so a startOta before attach would throw
     * UninitializedPropertyAccessException.
     */
    private fun attachChannel(binding: BinaryMessenger, context: Context) {
        this.context = context
        channel = MethodChannel(binding, AAC_CHANNEL_NAME)
        channel!!.setMethodCallHandler(this)
    }

    private fun startUpgrade(deviceMac: String, deviceName: String, firmwarePath: String) {
        // 构造OtaManager，并传入必要的初始化信息
        val config = buildConfig(deviceMac, deviceName)

        // Each start stops any previous OtaManager, then builds a new one and replaces the
        // reference. Passing this object as the listener routes SDK callbacks to the overrides below.
        otaManager?.stop()
        otaManager = OtaManager(config, this, context)
        // 其他相关配置
        val upgradeSettings = UpgradeSetting()
        // 设置升级文件路径
        upgradeSettings.setFilePath(firmwarePath)
        // 应用升级设置
        otaManager?.setUpgradeSetting(upgradeSettings)
        val autoUpgradeSettings = AutoUpgradeSetting("001", 0)
        // Progress from this callback uses the same event name as onProgress, so Dart gets one
        // progress stream from either path. Packets are ignored.
        otaManager?.start(autoUpgradeSettings, object : UpgradeProcess.Callback {

            override fun onProgressChanged(progress: Int, device: HmDevice) {
                // 升级进度回调
                postEvent("onOTAProgressChanged", progress)
            }


            override fun onPacket(packetDecoder: PacketDecoder, device: HmDevice) {
            }

        })
    }

    private fun stopUpgrade() {
        // 调用stop方法停止升级
        otaManager?.stop()
        // Clearing the reference makes a repeated stopOta a no-op.
        otaManager = null
        // Also stops BrandSoundOta, so stopOta ends whichever path is running. That call clears
        // BrandSoundOta's listener, so no more events arrive from it.
        BrandSoundOta.instance.stopOta()
    }

    private fun detachChannel() {
        // Needs a prior attachChannel, because the !! throws if channel is null. Removing the
        // handler stops further Dart calls from reaching this object.
        channel!!.setMethodCallHandler(null)
        channel = null
    }

    // region: RouteInfoBinding, AppLog
    override fun onProgress(p: Int) {
        postEvent("onOTAProgressChanged", p)
    }

    override fun onError(errorStr: String?) {
        postEvent("onError", errorStr)
    }

    /**
     * The code is sent as the success payload. The plain onSuccess below sends 0 under the same
     * event name.
     */
    override fun onSuccessWithCode(errorCode: Int, hmDevice: HmDevice?) {
        postEvent("onSuccess", errorCode)
    }

    override fun onSuccess() {
        postEvent("onSuccess", 0)
    }

    override fun onStateChanged(stateType: Int, desc: String, hmDevice: HmDevice) {
        // State type 2336 is not forwarded. Every other state goes to Dart as a map with stateType
        // and desc.
        if (2336 == stateType) {
            return
        }
        val params = ArrayMap<String, Any>()
        params["stateType"] = stateType
        params["desc"] = desc
        postEvent("onStateChanged", params)
    }

    override fun onDeviceStatus(isConnect: Boolean, hmDevice: HmDevice?) {
    }

    /**
     * Sends an Int under the same "onError" event that onError uses for a String, so Dart must
     * accept either type.
     */
    override fun onErrorCode(errorCode: Int, hmDevice: HmDevice) {
        LogUtils.info(tag, "onErrorMessage: ---------$hmDevice")
        postEvent("onError", errorCode)
    }

    // endregion

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        attachChannel(binding.binaryMessenger, binding.applicationContext)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        detachChannel()
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "startOta") {
            // Arguments may be null. The BrandSound path receives them as they are, and its !! on
            // filePath throws on null. The OtaManager path replaces null with empty strings.
            val deviceMAC = call.argument<String>("deviceMAC")
            val deviceName = call.argument<String>("deviceName")
            val filePath = call.argument<String>("filePath")
            val bleName = AccountManager.getGlassesInfo()?.bleName.orEmpty()
            val model = AccountManager.getGlassesInfo()?.model.orEmpty()
            LogUtils.info(tag, "startOta   deviceMAC = $deviceMAC, deviceName = $deviceName,  filePath = $filePath")
            if (bleName.contains("brandsound", true) && "brandsound".equals(model, true)) {
                BrandSoundOta.instance.startOta(filePath, deviceMAC, this)
            } else {
                startUpgrade(deviceMAC.orEmpty(), deviceName.orEmpty(), filePath.orEmpty())
            }
            // Reports true as soon as the upgrade has been started, not when it ends. The outcome
            // arrives later as onSuccess or onError events.
            result.success(true)
        } else if (call.method == "stopOta") {
            stopUpgrade()
            result.success(true)
        } else {
            result.notImplemented()
        }
    }

    companion object {
        private const val AAC_CHANNEL_NAME = "com.obraria.phone.flutter.net/aac_ota_plugin"
    }

}
