/*
 * Reads information from the connected glasses and decodes the reply JSON into model objects for a
 * BluetoothCallback. Each public fetch first checks LwkBlueClientHelper for a connection and fails
 * at once with BLE_NOT_CONNECTED if there is none. Otherwise it sends a request with no payload
 * and, on a BLE_SUCCESS reply, parses bleResponse.data with Gson. fetchGlassesInfo and
 * fetchDeviceInfo send the same request and decode into GlassesInfo, while fetchAlbumUnsyncInfo
 * uses a different second argument and decodes into GlassesAlbumUnSycInfo. Each reply is logged
 * through logMessage before it is examined.
 */
package com.talteno.phone.data.bluetooth

import com.google.gson.Gson
import com.obraria.phone.flutter.LwkPluginRegistrant
import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import com.talteno.base.model.GlassesInfo
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.model.GlassesAlbumUnSycInfo
import errors.BleErrorCode

class GlassesInfoRepository {

    fun fetchGlassesInfo(callback: BluetoothCallback<GlassesInfo>) {
        if (!LwkBlueClientHelper.instance.isDeviceConnected()){
            val errorCode = BleErrorCode.BLE_NOT_CONNECTED
            callback.onFail(errorCode.code, errorCode.message)
            // Returning here means no request is sent and the callback gets exactly one failure.
            return
        }
        // The Flutter side (the engine attached last that still is) is notified before the request
        // goes out, and this step is skipped when no engine is attached. This is the only
        // difference from fetchDeviceInfo, which sends the same request.
        LwkPluginRegistrant.flutterBluePlugin?.notifyBindGlasses()
        LwkBlueClientApi.instance.sendRequest(
            1,
            0, null, object : BleResponseCallback {
                override fun onResponse(bleResponse: BleResponse) {
                    logMessage(bleResponse.toString())
                    if (BleErrorCode.BLE_SUCCESS.code==bleResponse.code){
                        // Gson returns null when data is null, and the else branch below handles
                        // that case. A payload that is not valid JSON for GlassesInfo makes
                        // fromJson throw instead, and nothing in this callback catches it.
                        val  glassesInfo= Gson().fromJson(bleResponse.data, GlassesInfo::class.java)
                        if(glassesInfo!=null){
                            callback.onSuccess(glassesInfo)
                        }else{
                            // apply logs the enum and yields the same BLE_RESPONSE_PROTOCOL_ERROR.
                            // It then goes through this object's onFail, so the caller gets that
                            // enum's code and message.
                            val errorCode = BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR.apply{
                                LogUtils.error(this.toString())
                            }
                            onFail(errorCode.code, errorCode.message)
                        }
                    }else{
                        // The device's own code is kept, but its message is always replaced by the
                        // BLE_SERVER_ERROR message.
                        callback.onFail(bleResponse.code, BleErrorCode.BLE_SERVER_ERROR.message)
                    }
                }

                // Failures delivered by the client and the protocol-error path above both end here
                // and are passed on unchanged.
                override fun onFail(code: Int, msg: String?) {
                    callback.onFail(code, msg)
                }
            })
    }

    /**
     * 获取专辑未同步数量
     */
    fun fetchAlbumUnsyncInfo(callback: BluetoothCallback<GlassesAlbumUnSycInfo>){
        if (!LwkBlueClientHelper.instance.isDeviceConnected()){
            val errorCode = BleErrorCode.BLE_NOT_CONNECTED
            callback.onFail(errorCode.code, errorCode.message)
            return
        }
        LwkBlueClientApi.instance.sendRequest(
            1,
            1, null, object : BleResponseCallback {
                override fun onResponse(bleResponse: BleResponse) {
                    logMessage(bleResponse.toString())
                    if (BleErrorCode.BLE_SUCCESS.code==bleResponse.code){
                        // The decode-and-check flow matches fetchGlassesInfo but targets
                        // GlassesAlbumUnSycInfo, so a null data field still lands in the
                        // protocol-error branch.
                        val  glassesInfo= Gson().fromJson(bleResponse.data, GlassesAlbumUnSycInfo::class.java)
                        if(glassesInfo!=null){
                            callback.onSuccess(glassesInfo)
                        }else{
                            val errorCode = BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR.apply{
                                LogUtils.error(this.toString())
                            }
                            onFail(errorCode.code, errorCode.message)
                        }
                    }else{
                        callback.onFail(bleResponse.code, BleErrorCode.BLE_SERVER_ERROR.message)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    callback.onFail(code, msg)
                }
            })
    }
    /**
     * 获取眼镜设备信息
     */
    fun fetchDeviceInfo(callback: BluetoothCallback<GlassesInfo>) {
        if (!LwkBlueClientHelper.instance.isDeviceConnected()){
            val errorCode = BleErrorCode.BLE_NOT_CONNECTED
            callback.onFail(errorCode.code, errorCode.message)
            return
        }
        LwkBlueClientApi.instance.sendRequest(
            1,
            0, null, object : BleResponseCallback {
                override fun onResponse(bleResponse: BleResponse) {
                    logMessage(bleResponse.toString())
                    if (BleErrorCode.BLE_SUCCESS.code==bleResponse.code){
                        val  glassesInfo= Gson().fromJson(bleResponse.data, GlassesInfo::class.java)
                        if(glassesInfo!=null){
                            callback.onSuccess(glassesInfo)
                        }else{
                            val errorCode = BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR.apply{
                                LogUtils.error(this.toString())
                            }
                            onFail(errorCode.code, errorCode.message)
                        }
                    }else{
                        callback.onFail(bleResponse.code, BleErrorCode.BLE_SERVER_ERROR.message)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    callback.onFail(code, msg)
                }
            })
    }


    /**
     * Prefixes each reply dump with the class name, so all three fetches share one log tag.
     */
    private fun logMessage(msg: String) {
        LogUtils.info(GlassesInfoRepository::class.java.simpleName + "," + msg)
    }


    /**
     * Holds the single instance that the companion's instance exposes. It is created when the
     * companion is first initialised.
     */
    private object SingletonHolder {
        val instance: GlassesInfoRepository = GlassesInfoRepository()
    }

    companion object {
        @JvmStatic
        val instance: GlassesInfoRepository = GlassesInfoRepository.SingletonHolder.instance
    }
}
