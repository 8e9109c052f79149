package com.obraria.phone.flutter.channels

import android.widget.RadioButton
import com.obraria.mobile_oversea.FlutterPageHarness
import com.obraria.mobile_oversea.FlutterPageHarness.Companion.texts
import com.talteno.phone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dart opens each native page by its URI (README: native pages), and a page reads its query as it reads its extras. */
@RunWith(RobolectricTestRunner::class)
class NativePagesTest {
    @Test
    fun eachUriOpensItsPage() {
        val flutter = FlutterPageHarness()
        val pages = mapOf(
            "ainex://sports_session?type=RIDE&location=APP" to "blesports.BleSportsActivity",
            "ainex://navi?latitude=31.2&longitude=121.5" to "auto.AutoNaviActivity",
            "ainex://sports_home" to "blesports.BleSportsHomeActivity",
            "ainex://sports_special?sport_mode=WALK" to "blesports.BleSpecialSportsActivity",
            "ainex://sports_records?is_local=1" to "blesports.BleSportsRecordListActivity",
            "ainex://sports_result?sport_mode=RIDE&sport_id=9" to "blesports.BleSportsResultActivity",
            "ainex://real_name" to "user.UserRealNameActivity",
            "ainex://log" to "LogActivity",
            "ainex://keep_alive" to "user.KeepAliveSettingsActivity",
            "ainex://ble_devices" to "scanner.BleDeviceListActivity",
            "ainex://bt_devices" to "scanner.BtDeviceListActivity",
            "ainex://image?url=file:///none.png" to "glass.ImageActivity",
        )
        val opened = pages.keys.associateWith { flutter.open(it).javaClass.name }
        pages.forEach { (uri, page) -> assertTrue("$uri opened ${opened[uri]}", opened[uri]!!.endsWith(page)) }
        assertEquals("error:failed", flutter.call("native_page_channel", "startNativePage", mapOf("_uri" to 7)))
        flutter.close()
    }

    @Test
    fun theSingleSportPageReadsItsQuery() {
        val screen = FlutterPageHarness().open("ainex://sports_special?sport_mode=WALK&time_dimension=2")
        assertTrue(texts(screen).contains("Walking data"))
        assertTrue(screen.findViewById<RadioButton>(R.id.rb_month).isChecked)
    }
}
