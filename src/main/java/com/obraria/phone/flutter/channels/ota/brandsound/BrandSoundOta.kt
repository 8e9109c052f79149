/*
 * Runs a firmware upgrade to glasses over a Bluetooth connection, as one shared instance reached
 * through instance. startOta stores the listener, starts a watchdog thread and opens a connection
 * to the device by MAC. It registers this object as the callback on both fotaController and
 * bluetoothConn, then passes a FileDataReader for the file to fotaController. After that, the
 * overridden callbacks drive the upgrade: d dispatches status codes 0 to 7 to the ota* handlers,
 * which update status, the OtaTimer and the listener. CheckOtaThread reads the shared status field
 * to decide whether the upgrade timed out.
 */
package com.obraria.phone.flutter.channels.ota.brandsound

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import blesdk.service.base.RouteInfoBinding
import com.talteno.base.utils.LogUtils
import reader.FileDataReader
import timer.OtaTimer
import java.util.Locale

class BrandSoundOta : com.galvozo.fota.abota.a_2.b_2, com.galvozo.fota.bluetooth.a_2 {

    /**
     * Identifies the current watchdog. A thread that finds a different value here stops without
     * reporting anything.
     */
    @Volatile
    private var checkThread: BrandSoundOta.CheckOtaThread? = null
    /**
     * -9 means stopped or never started, -1 started with no report yet, 0 transferring, 1
     * finished, -2 error, -3 timed out and -4 left and right temples not paired. Any value other
     * than -1 ends the watchdog.
     */
    @Volatile
    private var status: Int = -9
    private var fotaController: com.galvozo.fota.abota.a_2? = null
    private var bluetoothConn: com.galvozo.fota.bluetooth.b_2? = null
    private var statusListener: RouteInfoBinding? = null
    /**
     * Started with true by otaStart and with false by otaContinue. Stopped on pause, finish,
     * wait-finish, error and stopOta.
     */
    private val statusReceiver = OtaTimer()
    /**
     * Time of the last logged status-2 callback, used by d to throttle progress logging.
     */
    private var lastLogTime: Long = 0
    private val tag = "BrandSoundOtaHelper"

    /**
     * Holds the single object that the companion's instance returns.
     */
    private object InstanceHolder {
        private val instance = BrandSoundOta()

        val INSTANCE: BrandSoundOta
            get() = instance
    }

    private fun otaContinue() {
        statusReceiver.start(false)
        LogUtils.info(tag, "otaContinue 正在升级固件...")
    }

    private fun otaFinish() {
        // Setting status to 1 keeps the watchdog from reporting a timeout.
        status = 1
        stopTimer()
        LogUtils.info(tag, "otaFinish 升级完成")
        setBusy(false)
        statusListener?.onSuccess()
    }

    private fun otaPause() {
        statusReceiver.stop()
        LogUtils.info(tag, "otaPause 升级已暂停")
    }

    private fun otaReady() {
        LogUtils.info(tag, "otaReady 准备就绪")
        fotaController!!.y()
    }

    private fun otaStart() {
        LogUtils.info(tag, "otaStart 正在升级固件...")
        setBusy(true)
        startTimer()
    }

    /**
     * Maps the device error code to a message, using a generic unknown-error text for unlisted
     * codes; for example, 0x000B gives the CRC-error message. The listener receives only the
     * message, while the numeric code appears only in the log.
     */
    private fun otaRrror(errorCode: Int) {
        val msg = when (errorCode) {
            0x0001 -> {
                "固件相同"
            }
            0x0002 -> {
                "Key不对应"
            }
            0x000B -> {
                "CRC错误"
            }
            0x1001 -> {
                "设备拒绝升级"
            }
            0x1003 -> {
                "接收超时"
            }
            0x1004 -> {
                "TWS已断开，停止升级"
            }
            0x1005 -> {
                "DataReader错误"
            }
            else -> {
                "未知错误"
            }
        }
        status = -2
        stopTimer()
        setBusy(false)
        val errorMessage = String.format(
            Locale.getDefault(),
            "升级出错: %s , errorCode: %d",
            msg,
            errorCode
        )
        LogUtils.info(tag, errorMessage)
        statusListener?.onError(msg)
    }

    private fun otaUpdate(progress: Int) {
        recordProgress(progress)
        statusListener?.onProgress(progress)
        // Status is set after the listener is notified, so the first progress value also ends the
        // watchdog's wait.
        status = 0
    }

    /**
     * Leaves status unchanged and does not notify the listener. Success is reported only by
     * otaFinish.
     */
    private fun otaWaitFinish() {
        stopTimer()
        LogUtils.info(tag, "otaWaitFinish 数据传输完成")
        LogUtils.info(tag, "otaWaitFinish 请等待升级完成，设备将自动重启")
        setBusy(false)
    }

    private fun selectedFile(filePath: String) {
        LogUtils.info(tag, "selectedFile filePath: $filePath")
        val file = FileDataReader(filePath)
        fotaController!!.u(file)
    }

    private fun setBusy(flag: Boolean) {}

    private fun recordProgress(progress: Int) {}

    private fun startTimer() {
        statusReceiver.start(true)
        LogUtils.info(tag, "startAndShowTime " + statusReceiver.elapsed())
    }

    private fun stopTimer() {
        statusReceiver.stop()
    }

    /**
     * Reads the version as four 4-bit fields, high to low. For example, 0x1234 is logged as
     * 1.2.3.4. The value is only logged.
     */
    override fun a(version: Int) {
        val versionString = String.format(
            Locale.getDefault(), "版本号：%d.%d.%d.%d", version shr 12 and 0xF,
            version shr 8 and 0xF, version shr 4 and 0xF, version and 0xF
        )
        val msg = String.format("获取到固件版本号：%s", versionString)
        LogUtils.info(tag, msg)
    }

    override fun b(isLeft: Boolean) {
        val msg = if (isLeft) "左耳" else "右耳"
        LogUtils.info(tag, "onReceiveChannel $msg")
    }

    /**
     * The data is ignored, and each call triggers fotaController.r().
     */
    override fun c(data: ByteArray?) {
        fotaController!!.r()
    }

    /**
     * The status parameter hides the field here. Status 2 is logged at most once per 10 s, so a
     * stream of progress callbacks 1 s apart logs about every tenth one. Unknown codes are
     * ignored.
     */
    override fun d(status: Int, value: Int) {
        if (status == 2) {
            if (System.currentTimeMillis() - lastLogTime > 10 * 1000) {
                lastLogTime = System.currentTimeMillis()
                LogUtils.info(tag, "onStatusChanged status: $status value: $value")
            }
        } else {
            LogUtils.info(tag, "onStatusChanged status: $status value: $value")
        }
        when (status) {
            0 -> otaReady()
            1 -> otaStart()
            2 -> otaUpdate(value)
            3 -> otaPause()
            4 -> otaContinue()
            5 -> otaFinish()
            6 -> otaWaitFinish()
            7 -> otaRrror(value)
            else -> {
            }
        }
    }

    override fun e(isTws: Boolean, isTwsConnected: Boolean) {
        LogUtils.info(tag, "onReceiveTwsInfo isTws: $isTws isTwsConnected: $isTwsConnected")
        if (isTws) {
            if (isTwsConnected) {
                LogUtils.info(tag, "onReceiveTwsInfo 已连接左右镜腿")
            } else {
                LogUtils.info(tag, "onReceiveTwsInfo 未配对左右镜腿")
                // The error is reported only while nothing else has been reported yet. Status -4
                // then ends the watchdog without a timeout error.
                if (status == -1) {
                    statusListener?.onError("眼镜左右镜腿未配对，请重开机眼镜并配对左右镜腿。")
                }
                status = -4
            }
        }
    }

    override fun f() {
        LogUtils.info(tag, "onBluetoothReady")
        fotaController!!.t()
    }

    override fun g(data: ByteArray?) {
        // Passes the raw data to fotaController unchanged.
        fotaController!!.o(data)
    }

    fun startOta(filePath: String?, mac: String?, otaStatusChange: RouteInfoBinding) {
        LogUtils.info(tag, "startOta filePath: $filePath  mac: $mac")
        statusListener = otaStatusChange
        // Must be -1 before the watchdog starts, or the watchdog exits at its first check.
        status = -1
        // Replacing checkThread makes any earlier watchdog quit when it next wakes.
        checkThread = CheckOtaThread().apply {
            start()
        }
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // An invalid MAC makes getRemoteDevice throw IllegalArgumentException.
        val device: BluetoothDevice = bluetoothAdapter.getRemoteDevice(mac)
        LogUtils.info(tag, "startOta device mac: " + device.address)
        // Closes the connection from a previous run before a new controller and connection replace
        // it.
        if (null != bluetoothConn)  bluetoothConn!!.close()
        fotaController = com.galvozo.fota.abota.a_2()
        fotaController!!.v(this)
        bluetoothConn = com.galvozo.fota.bluetooth.e_2(device)
        fotaController!!.x(bluetoothConn!!)
        // Callbacks are registered before open, so events raised while connecting reach this
        // object.
        bluetoothConn!!.b(this)
        bluetoothConn!!.open()
        // The !! throws if filePath is null, after the connection has already been opened.
        selectedFile(filePath!!)
    }

    /**
     * Closes the link to the glasses and drops the listener, so the upgrade goes no further and
     * reports nothing more. Status -9 ends the CheckOtaThread wait.
     */
    fun stopOta() {
        LogUtils.info(tag, "stopOta")
        status = -9
        stopTimer()
        statusListener = null
        bluetoothConn?.close()
        bluetoothConn = null
    }

    inner class CheckOtaThread : Thread() {
        var count = 0
        override fun run() {
            // polls every 3 s, up to 20 times, while the upgrade has not reported any status
            while (count < 20) {
                LogUtils.info(
                    tag,
                    "CheckOtaThread count: $count status: $status"
                )
                try {
                    sleep(3 * 1000)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // Stops waiting once any status has been reported, or when a newer startOta has
                // replaced this thread. An interrupted sleep is caught, and the loop goes on.
                if (status != -1 || checkThread !== this) {
                    break
                }
                count++
            }
            // Reached after about 60 s (20 × 3 s) with no report. The timeout is raised only by
            // the current watchdog and only while status is still -1.
            if (status == -1 && checkThread === this) {
                LogUtils.error(tag, "CheckOtaThread error timeout")
                status = -3
                statusListener?.onError("升级超时 :( ")
            } else {
                LogUtils.info(tag, "CheckOtaThread count: $count status: $status")
            }
        }
    }

    companion object {

        private val INSTANCE = InstanceHolder.INSTANCE

        @JvmStatic
        val instance: BrandSoundOta
            get() = INSTANCE
    }
}
