/*
 * Asks the glasses for their status by sending the arguments 3 and 0 with no payload, through the
 * one shared instance.
 */
package com.talteno.phone.data.bluetooth

import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.utils.LogUtils

class GlassesControlManager {

    /**
     * Ignores both the reply and any failure, so requestStatus gives its caller no result and no
     * error.
     */
    class EmptyCallback : BleResponseCallback {
        override fun onResponse(bleResponse: BleResponse) {

        }

        override fun onFail(code: Int, msg: String?) {

        }
    }

    /**
     * 眼镜状态请求
     */
    fun requestStatus() {
        // Returns as soon as the request is handed to LwkBlueClientApi, and nothing here waits for
        // the reply.
        LwkBlueClientApi.instance.sendRequest(
            3,
            0, null, EmptyCallback()
        )
    }

    private fun logMessage(msg: String) {
        LogUtils.info(GlassesControlManager::class.java.simpleName + "," + msg)
    }

    private object SingletonHolder {
        val instance: GlassesControlManager = GlassesControlManager()
    }

    companion object {
        @JvmStatic
        val instance: GlassesControlManager = GlassesControlManager.SingletonHolder.instance
    }
}
