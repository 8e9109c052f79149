package com.talteno.base.utils

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogUtilsTest {
    @Before
    fun clear() = ShadowLog.clear()

    private fun logged() = ShadowLog.getLogs().map { Triple(it.type, it.tag, it.msg) }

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
