/*
 * Sends user bind and unbind requests to the connected glasses through the shared LwkBlueClientApi
 * singleton and turns each reply into a BluetoothCallback<Int> result. bindUser and unbindGlasses
 * each build a small JSON object, send it, and hand the reply to BindCallback or UnbindCallback.
 * Those adapters compare the reply code with BLE_SUCCESS to decide success. They route each
 * failure, whether device-side or transport, through their own onFail, which logs it before the
 * caller sees it. Callers reach one shared instance through instance.
 */
package com.talteno.phone.data.bluetooth

import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import com.talteno.base.utils.GsonUtils
import com.talteno.base.utils.LogUtils
import errors.BleErrorCode
import org.json.JSONException
import org.json.JSONObject

class GlassesBindManager {
    /**
     * Adapts a bind response to BluetoothCallback<Int>. Success is always reported as 0, not as the response
     * code.
     */
    class BindCallback(private val callback: BluetoothCallback<Int>): BleResponseCallback {
        override fun onResponse(bleResponse: BleResponse) {
            LogUtils.info("requestGlassDeviceInfo response:" + GsonUtils.toJson(bleResponse))
            LogUtils.info("requestGlassDeviceInfo response.data:" + bleResponse.data)
            if (BleErrorCode.BLE_SUCCESS.code==bleResponse.code){
                callback.onSuccess(0)
            }else{
                // A non-success device code goes through BleErrorCode.fromCode, so the caller gets
                // that enum's code and message rather than the raw reply code.
                val errorCode = BleErrorCode.fromCode(bleResponse.code)
                onFail(errorCode.code,errorCode.message)
            }
        }


        override fun onFail(code: Int, msg: String?) {
            LogUtils.info("bindGlasses requestGlassDeviceId > onFail:code=" + code)
            callback.onFail(code, msg)
        }
    }

    /**
     * 解绑
     */
    class UnbindCallback(private val callback: BluetoothCallback<Int>): BleResponseCallback {
        override fun onResponse(bleResponse: BleResponse) {
            if (BleErrorCode.BLE_SUCCESS.code==bleResponse.code){
                // This forwards the reply code itself, which here equals BLE_SUCCESS.code. The
                // location dialog is shown only after the caller has been told.
                callback.onSuccess(bleResponse.code)
                LwkBlueClientHelper.instance.showLocationDialog()
            }else{
                // Unlike BindCallback, this passes the raw device code on unmapped, with a fixed
                // message.
                onFail(bleResponse.code,"ble server error")
            }
        }

        override fun onFail(code: Int, msg: String?) {
            LogUtils.info("unbind > onFail:code=" + code)
            callback.onFail(code, msg)

        }
    }

    companion object {
        const val REPLACE_ACTION = "replace"
        const val BIND_ACTION = "bind"

        @JvmStatic
        val instance: GlassesBindManager = GlassesBindManager.SingletonHolder.instance
    }

    /**
     * 绑定用户id
     */
    @Throws(JSONException::class)
    fun bindUser(userId:String,userName:String?,callback: BluetoothCallback<Int>){
        val param = JSONObject()
        param.put("userId", userId)
        param.put("userName", userName)
        LwkBlueClientApi.instance.sendRequest(
            7,
            2,param.toString(),BindCallback(callback),5000L)
    }
    /**
     * 解绑
     */
   @Throws(JSONException::class)
   fun unbindGlasses(fromPage:String,userId:String,callback: BluetoothCallback<Int>){
       val param = JSONObject()
       param.put("userId", userId)
       LwkBlueClientApi.instance.sendRequest(
           7,
           3,param.toString(),UnbindCallback(callback))
   }


    private object SingletonHolder {
        val instance: GlassesBindManager = GlassesBindManager()
    }

}
