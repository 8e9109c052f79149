package com.talteno.base.utils

import android.util.Log
import app.logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogUtilsTest {
    private val lines = mutableListOf<Triple<Int, String?, String>>()

    /** LogUtils hands its lines on to Logger (LogManager's sink in the app), all levels let through here. */
    @Before
    fun sink() {
        Logger.setSink { priority, tag, message, _ -> lines += Triple(priority, tag, message) }
        Logger.setMinLevel(Log.VERBOSE)
    }

    @After
    fun level() = Logger.setMinLevel(Log.INFO)

    private fun logged() = lines

    @Test
    fun oneArgumentFormsLogUnderTheDefaultTagAtTheirLevel() {
        LogUtils.d("d")
        LogUtils.info(42)
        LogUtils.log("l")
        LogUtils.e(null)
        LogUtils.f("f")
        assertEquals(
            listOf(
                Triple(Log.DEBUG, LogUtils.TAG, "d"),
                Triple(Log.INFO, LogUtils.TAG, "42"),
                Triple(Log.INFO, LogUtils.TAG, "l"),
                Triple(Log.ERROR, LogUtils.TAG, "null"),
                Triple(Log.ERROR, LogUtils.TAG, "f"),
            ),
            logged()
        )
    }

    @Test
    fun twoArgumentFormsLogUnderTheCallersTag() {
        LogUtils.debug("Ble", "scan")
        LogUtils.logTag("PermissionX", "granted")
        LogUtils.warn("Opus", "no decoder")
        LogUtils.error("FileUtil", null)
        assertEquals(
            listOf(
                Triple(Log.DEBUG, "Ble", "scan"),
                Triple(Log.INFO, "PermissionX", "granted"),
                Triple(Log.WARN, "Opus", "no decoder"),
                Triple(Log.ERROR, "FileUtil", "null"),
            ),
            logged()
        )
    }
}
