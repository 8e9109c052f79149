package com.talteno.base.speech

import android.os.Looper
import com.talteno.base.BaseLibManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/** Drives the TTS queue against the speech stand-in, whose texts finish when the main looper runs. */
@RunWith(RobolectricTestRunner::class)
class TtsManagerTest {
    private val starts = AtomicInteger()
    private lateinit var tts: TtsManager

    @Before
    fun setUp() {
        BaseLibManager.instance.init(RuntimeEnvironment.getApplication())
        tts = TtsManager.instance
        tts.addListener(object : TtsListener {
            override fun onTtsStart() { starts.incrementAndGet() }
            override fun onTtsError(error: String?) = Unit
            override fun onTtsPause() = Unit
            override fun onTtsResume() = Unit
            override fun onTtsStop() = Unit
            override fun onTtsFinish() = Unit
        })
    }

    private fun finishPlaying() = shadowOf(Looper.getMainLooper()).idle()

    private fun awaitStarts(n: Int) {
        val end = System.currentTimeMillis() + 3000
        while (starts.get() < n && System.currentTimeMillis() < end) Thread.sleep(10)
        Thread.sleep(100)
        assertEquals(n, starts.get())
    }

    @Test
    fun queuedTextsPlayOneAtATimeInOrder() {
        tts.playTts("first", "a")
        tts.playTts("second", "b")
        awaitStarts(1)
        assertTrue(tts.isPlaying)

        finishPlaying()
        awaitStarts(2)
        finishPlaying()
        Thread.sleep(100)
        assertFalse(tts.isPlaying)
    }

    @Test
    fun suppressedIdsAreSkippedAndImmediateTextPlaysAtOnce() {
        tts.suppress("muted")
        tts.playTts("hidden", "muted")
        awaitStarts(0)
        tts.unsuppress("muted")

        tts.playImmediately("now", "urgent")
        assertEquals(1, starts.get())
        assertTrue(tts.isImmediatelyPlaying("urgent"))
        finishPlaying()
        assertFalse(tts.isImmediatelyPlaying("urgent"))
    }
}
