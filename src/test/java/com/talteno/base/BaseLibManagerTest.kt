package com.talteno.base

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseLibManagerTest {
    @Test
    fun theAppBuiltFromTheManifestIsTheOverseaOne() {
        val app = RuntimeEnvironment.getApplication()
        BaseLibManager.instance.init(app)

        assertEquals(BaseLibManager.OVERSEA_PACKAGE, BaseLibManager.instance.getAppPackageName())
        assertTrue(BaseLibManager.instance.isOversea())
        assertFalse(BaseLibManager.instance.isLiteApp())
        assertEquals("Glasses", app.getString(com.talteno.phone.R.string.app_name))
    }
}
