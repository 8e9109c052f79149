package com.talteno.phone

import com.obraria.mobile_oversea.LawkApplication
import com.talteno.base.BaseLibManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LawkApplicationTest {
    @Test
    fun manifestApplicationStartsWithItsGraph() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(app is LawkApplication)
        app as LawkApplicationBase
        assertSame(app, LawkApplicationBase.getInstance())
        assertNotNull(app.preferences)
        assertNotNull(app.userRepo)
        assertNotNull(app.homeRepo)
        assertNotNull(app.remoteRepo)
        assertTrue(BaseLibManager.instance.isOversea())
    }
}
