package com.talteno.base.bluetooth

import app.audio.AacAudioPacket
import com.talteno.base.bluetooth.bt.bes.bluetooth.SppFrameDecoder
import com.talteno.base.bluetooth.handler.AppLog
import com.talteno.base.bluetooth.handler.BluetoothHandlerHolder
import com.talteno.base.bluetooth.protocol.BleProtocol
import com.talteno.base.bluetooth.protocol.BleRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameRulesTest {

    @Test
    fun requestFramesAreEncodedAndCutFromAnyChunking() {
        val frame = BleRequest(0x23, 0x02, 7, "{}".toByteArray()).data
        assertArrayEquals(byteArrayOf(0xAA.toByte(), 1, 0x23, 2, 7, 2, 0, '{'.code.toByte(), '}'.code.toByte()), frame)

        val seen = mutableListOf<String>()
        BluetoothHandlerHolder.instance().add(0x23, object : AppLog {
            override fun handleRequest(request: BleRequest) {
                seen += "${request.moduleCommand}/${request.childCommand}/${request.sessionId}/${String(request.payload)}"
            }
        })
        val long = BleRequest(0x23, 0x05, 8, "y".repeat(300).toByteArray()).data
        val stream = byteArrayOf(0x00, 0xAA.toByte(), 0x7F) + frame + long + frame
        BleProtocol.getInstance().handleData(stream.copyOfRange(0, 5))
        BleProtocol.getInstance().handleData(stream.copyOfRange(5, 200))
        BleProtocol.getInstance().handleData(stream.copyOfRange(200, stream.size))
        assertEquals(listOf("35/2/7/{}", "35/5/8/${"y".repeat(300)}", "35/2/7/{}"), seen)
        BluetoothHandlerHolder.instance().remove(0x23)
    }

    @Test
    fun sppDecoderDropsAnUnknownFirstByteInsteadOfStalling() {
        val decoder = SppFrameDecoder.getInstance()
        decoder.clear()
        assertNull(decoder.decode(byteArrayOf(0x42, 0x10, 0x11)))
        val frames = decoder.decode(byteArrayOf(0x05, 1, 2, 3))!!
        assertArrayEquals(byteArrayOf(0x05, 1, 2, 3), frames.single())
    }

    @Test
    fun sppDecoderWaitsForTheRestOfASplitFrameAndKeepsTheFramesAfterIt() {
        val decoder = SppFrameDecoder.getInstance()
        decoder.clear()
        val long = byteArrayOf(0x00, 0x10, 8, 0) + ByteArray(8) { it.toByte() }
        val stream = long + byteArrayOf(0x0F, 1, 2, 3) + byteArrayOf(0x04, 4, 5, 6, 7)
        assertNull(decoder.decode(stream.copyOfRange(0, 10)))
        val frames = decoder.decode(stream.copyOfRange(10, 18))!!.map { it.toList() }
        assertEquals(listOf(long.toList(), listOf<Byte>(0x0F, 1, 2, 3)), frames)
        assertArrayEquals(byteArrayOf(0x04, 4, 5, 6, 7), decoder.decode(stream.copyOfRange(18, stream.size))!!.single())
    }

    @Test
    fun aacPacketsAfterTheFirstAreCheckedAtTheMarkerBytes() {
        val packet = ByteArray(174).also {
            it[0] = 0xAA.toByte(); it[1] = 0xC0.toByte(); it[6] = 0x60; it[7] = 0x0F; it[12] = 1
        }
        val joined = AacAudioPacket.fromPacket(packet + packet)!!
        assertEquals(2, joined.packetCount)
        assertEquals(320, joined.data.size)
        assertEquals(1, joined.data[160].toInt())
    }
}
