package com.talteno.phone.data.bluetooth

import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import com.talteno.base.utils.LogUtils
import errors.BleErrorCode

class OtaManager {
    /**
     * 开始OTA
     */
    fun startOta(otaInfo:OtaBleInfo,callback: AppLog<Int>){
      LwkBlueClientApi.instance.sendRequest(
            8,
            0,
                otaInfo.toJson(), object : BleResponseCallback {
                override fun onResponse(bleResponse: BleResponse) {
                    logMessage(bleResponse.toString())
                    if(BleErrorCode.BLE_SUCCESS.code==bleResponse.code){
                        callback.onSuccess(bleResponse.code)
                    }else{
                        // Device errors go through onFail, so they are mapped by OtaError.fromCode just
                        // like transport failures.
                        onFail(bleResponse.code, BleErrorCode.BLE_SERVER_ERROR.message)
                    }

                }

                override fun onFail(code: Int, msg: String?) {
                    // The caller gets OtaError's code and message, not the raw ones.
                    val bindDeviceError = OtaError.fromCode(code,msg)
                    callback.onFail(bindDeviceError.code, bindDeviceError.message)
                }
            })
    }
    /**
     * 开始OTA
     */
    fun startOtaWithResult(otaInfo:OtaBleInfo,callback: AppLog<String>){
        // Same request as startOta, except it passes 1 as the second argument and 30000L as the
        // last.
        LwkBlueClientApi.instance.sendRequest(
            8,
            1,
            otaInfo.toJson(), object : BleResponseCallback {
                override fun onResponse(bleResponse: BleResponse) {
                    logMessage(bleResponse.toString())
                    if(BleErrorCode.BLE_SUCCESS.code==bleResponse.code){
                        // The response data string is passed on, then the location dialog is
                        // shown. Neither happens on failure.
                        callback.onSuccess(bleResponse.data)
                        LwkBlueClientHelper.instance.showLocationDialog()
                    }else{
                        onFail(bleResponse.code, BleErrorCode.BLE_SERVER_ERROR.message)
                    }

                }

                override fun onFail(code: Int, msg: String?) {
                    val bindDeviceError = OtaError.fromCode(code,msg)
                    callback.onFail(bindDeviceError.code, bindDeviceError.message)
                }
            } , 30000L)
    }

    private fun logMessage(msg: String) {
        LogUtils.info(OtaManager::class.java.simpleName + "," + msg)
    }
    private object SingletonHolder {
        val instance: OtaManager = OtaManager()
    }

    companion object {
        @JvmStatic
        val instance: OtaManager = OtaManager.SingletonHolder.instance
    }
}
