/*
 * Pushes a notification to the glasses as JSON from NotificationData.toJson, sent with the
 * arguments 33 and 0, and reports the outcome to an optional callback. With a null callback the
 * send is fire-and-forget: the reply is still logged, but both outcomes are dropped.
 */
package com.talteno.phone.data.bluetooth

import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.utils.LogUtils
import com.talteno.phone.notification.NotificationData
import errors.BleErrorCode

class NotificationSender {

    /*
    发送通知数据
     */
    fun sendNotification(notificationData: NotificationData, callback: BluetoothCallback<Int>?){
        LwkBlueClientApi.instance.sendRequest(
            33,
            0,
            notificationData.toJson(),
            object : BleResponseCallback {
                override fun onResponse(bleResponse: BleResponse) {
                    logMessage(bleResponse.toString())
                    if(BleErrorCode.BLE_SUCCESS.code==bleResponse.code){
                        // The success value is the reply code, which here equals BLE_SUCCESS.code.
                        callback?.onSuccess(bleResponse.code)
                    }else{
                        // Device errors reuse onFail with the raw code and the fixed server-error
                        // message.
                        onFail(bleResponse.code, BleErrorCode.BLE_SERVER_ERROR.message)
                    }

                }

                override fun onFail(code: Int, msg: String?) {
                    callback?.onFail(code, msg)
                }
            })
    }

    private fun logMessage(msg: String) {
        LogUtils.info(NotificationSender::class.java.simpleName + "," + msg)
    }

    private object SingletonHolder {
        val instance: NotificationSender = NotificationSender()
    }

    companion object {
        @JvmStatic
        val instance: NotificationSender = NotificationSender.SingletonHolder.instance
    }
}
