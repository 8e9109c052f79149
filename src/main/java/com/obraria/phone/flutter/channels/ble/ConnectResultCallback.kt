package com.obraria.phone.flutter.channels.ble

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import com.talteno.base.bluetooth.service.LwkBlueClientHelper.ConnectCallback

// 连接回调
class ConnectResultCallback(private val result: MethodChannel.Result) : ConnectCallback {
    /**
     * A failure answers the helper's code through success, and success answers 0, on the main
     * thread. Errors from replying to an already-answered Result are only printed.
     */
    override fun onConnectFailed(code: Int, message: String?) {
        Handler(Looper.getMainLooper()).post {
            try {
                result.success(code)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onConnected() {
        Handler(Looper.getMainLooper()).post {
            try {
                result.success(0)
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

}
