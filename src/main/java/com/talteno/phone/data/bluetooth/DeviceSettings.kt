/*
 * Turns each device setting into a small JSON string and sends it over the Bluetooth client as a
 * request whose second argument selects the setting. The caller's BluetoothCallback is wrapped in
 * a per-setting BleResponseCallback. Calls go through the shared instance, and no state is kept
 * between calls, so each request stands alone. When the reply arrives, its adapter compares the
 * response code with BLE_SUCCESS. It then either reports that code as success or turns the reply
 * into a failure with an empty message. Values are passed on as given, with no range or format
 * checks on the phone side.
 */
package com.talteno.phone.data.bluetooth

import android.net.Uri
import com.google.gson.Gson
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.model.request.CommonCommandRequest
import errors.BleErrorCode
import org.json.JSONObject

/**
 * Each setter sends one JSON setting with first argument 2; the second argument picks the setting:
 * 0 scene mode, 1 toast state, 2 API host, 3 volume, 4 auto brightness, 5 brightness, 6 virtual
 * human, 8 common command, 9 low power, 16 video duration. The reply goes to a matching callback
 * that reports to the caller's BluetoothCallback.
 */
class DeviceSettings {
    
    /**
     * Gson writes the request's fields into JSON, leaving out null fields by default, so the keys
     * the device receives follow the fields of CommonCommandRequest; a new Gson is built on every
     * call.
     */
    fun setCommonCommand(request: CommonCommandRequest, callback: BluetoothCallback<Int>) {
        val jsonStr = Gson().toJson(request)
        LogUtils.log("setCommonCommand jsonStr=$jsonStr")
        LwkBlueClientApi.instance.sendRequest(2, 8, jsonStr, CommonCommandCallback(callback))
    }

    fun setApiHost(url: String, wsHost: String, mode: String, callback: BluetoothCallback<Int>) {
        val host = Uri.parse(url).host
        LogUtils.log("setApiHost host= $host,  sceneMode =$mode")
        val data = JSONObject().apply {
            put("url", host)
            // The WebSocket address goes through the same host extraction as url, so both keys
            // carry bare host names; only the url host appears in the log line above.
            put("ws_host", Uri.parse(wsHost).host)
            put("mode", mode)
        }
        LwkBlueClientApi.instance.sendRequest(2, 2, data.toString(), ApiHostCallback(callback))
    }

    /**
     * No range check is made on value; any Int, including negatives, is put into the JSON and sent
     * as is.
     */
    fun setAutoBrightness(value: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setAutoBrightness value=$value")
        val data = JSONObject().apply {
            put("auto_brightness", value)
        }
        LwkBlueClientApi.instance.sendRequest(2, 4, data.toString(), AutoBrightnessCallback(callback))
    }

    fun setBrightness(value: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setBrightness value=$value")
        val data = JSONObject().apply {
            put("brightness_value", value)
        }
        LwkBlueClientApi.instance.sendRequest(2, 5, data.toString(), BrightnessCallback(callback))
    }

    /**
     * lowPower is an Int rather than a Boolean, so whatever number the caller passes reaches the
     * device unchanged.
     */
    fun setLowPowerMode(lowPower: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setLowPowerMode lowPower=$lowPower")
        val data = JSONObject().apply {
            put("low_power", lowPower)
        }
        LwkBlueClientApi.instance.sendRequest(2, 9, data.toString(), LowPowerCallback(callback))
    }


    /**
     * role is sent as a plain string; an empty string is still sent as a valid setting value.
     */
    fun setVirtualHuman(role: String, callback: BluetoothCallback<Int>) {
        LogUtils.log("setVirtualHuman role=$role")
        val data = JSONObject().apply {
            put("role", role)
        }
        LwkBlueClientApi.instance.sendRequest(2, 6, data.toString(), VirtualHumanCallback(callback))
    }


    fun setSceneMode(mode: String, callback: BluetoothCallback<Int>) {
        LogUtils.log("setSceneMode mode=$mode")
        val data = JSONObject().apply {
            put("mode", mode)
        }
        LwkBlueClientApi.instance.sendRequest(2, 0, data.toString(), SceneModeCallback(callback))
    }

    fun setToastState(state: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setToastState state=$state")
        val data = JSONObject().apply {
            put("state", state)
        }
        LwkBlueClientApi.instance.sendRequest(2, 1, data.toString(), ToastStateCallback(callback))
    }


    /**
     * Setting 16 stores the value under the key camera_duration; no unit or limit is applied here.
     */
    fun setVideoDuration(duration: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setVideoDuration duration=$duration")
        val data = JSONObject().apply {
            put("camera_duration", duration)
        }
        LwkBlueClientApi.instance.sendRequest(2, 16, data.toString(), VideoDurationCallback(callback))
    }


    fun setVolume(value: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setVolume value=$value")
        val data = JSONObject().apply {
            put("volume_value", value)
        }
        LwkBlueClientApi.instance.sendRequest(2, 3, data.toString(), VolumeCallback(callback))
    }

    /**
     * Holds the shared object; the DeviceSettings inside is built once, when the companion's
     * instance is first initialized, and is then returned on every call.
     */
    private object SettingsHolder {
        private val settings = DeviceSettings()

        fun getSettings(): DeviceSettings {
            return settings
        }
    }
    
    companion object {
        @JvmStatic
        val instance: DeviceSettings = SettingsHolder.getSettings()
    }

    /**
     * Adapts one BLE reply to the caller's callback. A response whose code equals BLE_SUCCESS is
     * reported as success with that same code, so the success value is always the success code
     * itself; any other code goes to onFail with an empty message. Every other callback class
     * below follows this same path and differs only in what it logs.
     */
    class CommonCommandCallback(
        private val callback: BluetoothCallback<Int>
    ) : BleResponseCallback {
        override fun onResponse(response: BleResponse) {
            LogUtils.log("setCommonCommand Response: $response")
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                // Routing through onFail gives failures one exit, so the failure is logged there
                // as well; the caller gets "" rather than null as the message.
                onFail(response.code, "")
            }
        }

        /**
         * message is nullable by the interface signature and is passed to the caller unchanged,
         * null included.
         */
        override fun onFail(code: Int, message: String?) {
            LogUtils.log("setCommonCommand onFail: code = $code, message = $message")
            callback.onFail(code, message)
        }
    }

    class ApiHostCallback(
        private val callback: BluetoothCallback<Int>
    ) : BleResponseCallback {
        /**
         * Logs the whole response without naming the setting, as several of the callbacks below
         * do, so their log lines look alike.
         */
        override fun onResponse(response: BleResponse) {
            LogUtils.log(response.toString())
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                onFail(response.code, "")
            }
        }

        override fun onFail(code: Int, message: String?) {
            callback.onFail(code, message)
        }
    }

    class AutoBrightnessCallback(
        private val callback: BluetoothCallback<Int>
    ) : BleResponseCallback {

        override fun onResponse(response: BleResponse) {
            LogUtils.log(response.toString())
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                onFail(response.code, "")
            }
        }

        override fun onFail(code: Int, message: String?) {
            callback.onFail(code, message)
        }
    }

    class BrightnessCallback(
        private val callback: BluetoothCallback<Int>
    ) : BleResponseCallback {

        override fun onResponse(response: BleResponse) {
            LogUtils.log(response.toString())
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                onFail(response.code, "")
            }
        }

        override fun onFail(code: Int, message: String?) {
            callback.onFail(code, message)
        }
    }

    class LowPowerCallback(
        private val callback: BluetoothCallback<Int>
    ) : BleResponseCallback {

        override fun onResponse(response: BleResponse) {
            // Like CommonCommandCallback and VideoDurationCallback, this one names its setter in
            // both the response log and the failure log; the other callbacks log only the response
            // text.
            LogUtils.log("setLowPowerMode Response: $response")
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                onFail(response.code, "")
            }
        }

        override fun onFail(code: Int, message: String?) {
            LogUtils.log("setLowPowerMode onFail: code = $code, message = $message")
            callback.onFail(code, message)
        }
    }

    class VirtualHumanCallback(
        private val callback: BluetoothCallback<Int>
    ) : BleResponseCallback {

        override fun onResponse(response: BleResponse) {
            LogUtils.log(response.toString())
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                onFail(response.code, "")
            }
        }

        override fun onFail(code: Int, message: String?) {
            callback.onFail(code, message)
        }
    }

    class SceneModeCallback(
        private val callback: BluetoothCallback<Int>
    ) : BleResponseCallback {
        override fun onResponse(response: BleResponse) {
            LogUtils.log(response.toString())
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                // A non-success reply, for example a code other than BLE_SUCCESS, reaches the
                // caller as onFail with that code and "".
                onFail(response.code, "")
            }
        }

        override fun onFail(code: Int, message: String?) {
            callback.onFail(code, message)
        }
    }

    class ToastStateCallback(
        private val callback: BluetoothCallback<Int>
    ) : BleResponseCallback {

        override fun onResponse(response: BleResponse) {
            LogUtils.log(response.toString())
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                onFail(response.code, "")
            }
        }

        override fun onFail(code: Int, message: String?) {
            callback.onFail(code, message)
        }
    }

    class VideoDurationCallback(
        private val callback: BluetoothCallback<Int>
    ) : BleResponseCallback {

        override fun onResponse(response: BleResponse) {
            LogUtils.log("setVideoDuration Response: $response")
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                onFail(response.code, "")
            }
        }

        override fun onFail(code: Int, message: String?) {
            LogUtils.log("setVideoDuration onFail: code = $code, message = $message")
            callback.onFail(code, message)
        }
    }

    class VolumeCallback(
        private val callback: BluetoothCallback<Int>
    ) : BleResponseCallback {

        override fun onResponse(response: BleResponse) {
            LogUtils.log(response.toString())
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                onFail(response.code, "")
            }
        }

        /**
         * Nothing is logged here, so a failed volume change leaves only the response line logged
         * in onResponse.
         */
        override fun onFail(code: Int, message: String?) {
            callback.onFail(code, message)
        }
    }
}
