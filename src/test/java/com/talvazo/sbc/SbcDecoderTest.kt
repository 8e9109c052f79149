package com.talvazo.sbc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SbcDecoderTest {
    @Test
    fun blocksDecodeToPcmAndPartialInputIsRefused() {
        val decoder = SbcDecoder()
        // the built-in block: 16 blocks x 8 subbands, mono, 16-bit samples
        val block = decoder.decodeDefault()!!
        assertEquals(256, block.size)
        assertEquals(512, decoder.decodeAll(decoder.defaultBlock + decoder.defaultBlock)!!.size)
        assertNull(decoder.decodeAll(decoder.defaultBlock.copyOf(50)))
    }
}
