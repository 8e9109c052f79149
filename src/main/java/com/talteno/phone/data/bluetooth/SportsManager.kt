/*
 * Starts and stops a sports session on the glasses through LwkBlueClientApi, using the same first
 * argument with different second arguments. Both methods report success as the reply code. Both
 * turn a non-success reply into a failure with the device's code and the fixed server-error
 * message, so callers handle either method the same way.
 */
package com.talteno.phone.data.bluetooth

import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.utils.LogUtils
import errors.BleErrorCode
import org.json.JSONObject

class SportsManager{

    /**
     * 停止运动
     */
    fun stopSports( callback: BluetoothCallback<Int>){
        LwkBlueClientApi.instance.sendRequest(
            9,
            0,
            null  , object : BleResponseCallback {
                override fun onResponse(bleResponse: BleResponse) {
                    logMessage(bleResponse.toString())
                    if(BleErrorCode.BLE_SUCCESS.code==bleResponse.code){
                        callback.onSuccess(bleResponse.code)
                    }else{
                        onFail(bleResponse.code, BleErrorCode.BLE_SERVER_ERROR.message)
                    }

                }

                override fun onFail(code: Int, msg: String?) {
                    callback.onFail(code, msg)
                }
            })
    }

    /**
     * 开始运动
     */
    fun startSports(virtualHumanName:String,callback: BluetoothCallback<Int>){
        LogUtils.info("startSports virtualHumanName=$virtualHumanName")
        val param = JSONObject()
        // The name is the only field, so "runner" becomes the payload {"name":"runner"}.
        // JSONObject.toString escapes any quotes in it.
        param.put("name", virtualHumanName)
        LwkBlueClientApi.instance.sendRequest(
            9,
            1,param.toString(),
            object : BleResponseCallback {
                override fun onResponse(bleResponse: BleResponse) {
                    logMessage(bleResponse.toString())
                    if(BleErrorCode.BLE_SUCCESS.code==bleResponse.code){
                        callback.onSuccess(bleResponse.code)
                    }else{
                        onFail(bleResponse.code, BleErrorCode.BLE_SERVER_ERROR.message)
                    }
                }

                // Transport failures and the non-success branch above both reach this method and
                // are forwarded unchanged.
                override fun onFail(code: Int, msg: String?) {
                    callback.onFail(code, msg)
                }
            })
    }


    /**
     * Tags each logged reply with the class name.
     */
    private fun logMessage(msg: String) {
        LogUtils.info(SportsManager::class.java.simpleName + "," + msg)
    }

    private object SingletonHolder {
        val instance: SportsManager = SportsManager()
    }

    companion object {
        @JvmStatic
        val instance: SportsManager = SportsManager.SingletonHolder.instance
    }
}
