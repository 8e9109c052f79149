package com.talteno.base.bluetooth

import com.talteno.base.bluetooth.protocol.BleProtocol
import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.SportsManager
import errors.BleErrorCode
import glasses.standin.GlassesStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.talteno.base.utils.SharedPrefs
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.talteno.base.bluetooth.GlassesStandInLink.waitFor
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Requests through the app's own client over an RFCOMM link (Robolectric's) to the glasses' stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RfcommSocketCapture::class])
class GlassesLinkTest {
    private val helper = LwkBlueClientHelper.instance
    private lateinit var glasses: GlassesStandIn
    private val outcome = mutableListOf<Any>()
    private val callback = object : BleResponseCallback {
        override fun onResponse(response: BleResponse) {
            outcome += response
        }

        override fun onFail(code: Int, msg: String?) {
            outcome += code
        }
    }

    @Before
    fun connectToTheGlasses() {
        // As the application does before the client starts (LawkApplicationBase.onCreate).
        SharedPrefs.init(RuntimeEnvironment.getApplication())
        helper.init(RuntimeEnvironment.getApplication())
        glasses = GlassesStandInLink.connect()
    }

    @After
    fun glassesGoAway() = GlassesStandInLink.disconnect(glasses)

    @Test
    fun aRequestReachesTheGlassesAndTheirReplyTheCaller() {
        LwkBlueClientApi.instance.sendRequest(9, 1, """{"name":"v1"}""", callback)

        val seen = glasses.requests.poll(5, TimeUnit.SECONDS)!!
        assertEquals(listOf(9, 1, """{"name":"v1"}"""), listOf(seen.module, seen.child, seen.payload))
        waitFor { outcome.isNotEmpty() }
        val response = outcome.single() as BleResponse
        assertEquals(BleErrorCode.BLE_SUCCESS.code, response.code)
        assertEquals("""{"name":"v1"}""", response.data)
        assertEquals(listOf(9, 1, seen.session), listOf(response.moduleCommand, response.childCommand, response.sessionId))
        assertTrue(helper.isConnected())
        assertTrue(helper.getLastReadTime() > 0 && helper.getLastWriteTime() > 0)

        // The same command as the sports manager sends it, which hands back the reply's code.
        SportsManager().startSports("v2", object : BluetoothCallback<Int> {
            override fun onSuccess(result: Int) { outcome += "started:$result" }
            override fun onFail(code: Int, msg: String?) { outcome += code }
        })
        assertEquals("""{"name":"v2"}""", glasses.requests.poll(5, TimeUnit.SECONDS)!!.payload)
        waitFor { outcome.size == 2 }
        assertEquals("started:${BleErrorCode.BLE_SUCCESS.code}", outcome[1])
    }

    @Test
    fun silenceTimesOutAndALostLinkFailsWhatWaits() {
        glasses.mute = true
        LwkBlueClientApi.instance.sendRequest(3, 0, null, callback, 1000)
        glasses.requests.poll(5, TimeUnit.SECONDS)!!
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertEquals(listOf<Any>(BleErrorCode.BLE_RESPONSE_TIMEOUT.code), outcome)

        LwkBlueClientApi.instance.sendRequest(3, 0, null, callback)
        glasses.requests.poll(5, TimeUnit.SECONDS)!!
        glasses.powerOff()
        waitFor { outcome.size == 2 }
        assertEquals(BleErrorCode.BLE_NOT_CONNECTED.code, outcome[1])
        assertFalse(helper.isConnected())
    }

    @Test
    fun oversizeAndMalformedRepliesFail() {
        LwkBlueClientApi.instance.sendRequest(33, 0, "x".repeat(600), callback)
        assertEquals(listOf<Any>(BleErrorCode.BLE_DATA_OUT_OF_BOUNDS.code), outcome)

        glasses.mute = true
        LwkBlueClientApi.instance.sendRequest(1, 0, null, callback)
        val seen = glasses.requests.poll(5, TimeUnit.SECONDS)!!
        BleProtocol.getInstance().handleData(BleProtocol.encode(BleProtocol.TYPE_RESPONSE, 1, 0, seen.session, "not json".toByteArray()))
        assertEquals(BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR.code, outcome[1])
    }
}
