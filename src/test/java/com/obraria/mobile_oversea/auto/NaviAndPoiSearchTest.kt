package com.obraria.mobile_oversea.auto

import android.location.Location
import android.location.LocationManager
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.obraria.mobile_oversea.FlutterPageHarness
import com.obraria.mobile_oversea.FlutterPageHarness.Companion.texts
import com.talteno.base.bluetooth.GlassesStandInLink
import com.talteno.base.bluetooth.GlassesStandInLink.waitFor
import com.talteno.base.bluetooth.RfcommSocketCapture
import com.talteno.phone.ui.blesports.BlePoiSearchActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Driving navigation and the place search, opened as Dart opens them from the Flutter page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RfcommSocketCapture::class])
class NaviAndPoiSearchTest {
    private val flutter = FlutterPageHarness()

    private fun idleFor(ms: Long) = shadowOf(flutter.page.mainLooper).idleFor(Duration.ofMillis(ms))

    @Test
    fun navigationRoutesToTheGivenPlaceGuidesTheGlassesAndStopsThem() {
        val glasses = GlassesStandInLink.connect()
        val screen = flutter.open("ainex://navi?latitude=31.25&longitude=121.5&address=Bund") as AutoNaviActivity
        val fragment = screen.supportFragmentManager.fragments.single() as AutoNaviFragment
        val state = ViewModelProvider(fragment)[AutoNaviViewModel::class.java].container.stateFlow
        val gps = shadowOf(screen.getSystemService(LocationManager::class.java))
        var fixes = 0L
        fun fixAt(lat: Double, lng: Double) = gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = ++fixes * 1_000_000_000
        }).also { flutter.idle() }
        fun guidance() = glasses.requests.poll(5, TimeUnit.SECONDS)!!.also { assertEquals(0x23 to 0x02, it.module to it.child) }
            .let { JSONObject(it.payload) }

        fixAt(31.2, 121.4)
        val route = fragment.routeLineApi.getPrimaryNavigationRoute()!!
        assertEquals(listOf(Point.fromLngLat(121.4, 31.2), Point.fromLngLat(121.5, 31.25)), route.routeOptions.coordinates())

        fixAt(31.2, 121.4)
        val first = guidance()
        assertEquals(listOf(1, "arrive"), listOf(first.getInt("is_navi"), first.getString("icon")))
        waitFor { fragment.binding.naviInfo.text == "2" }
        idleFor(3000)
        assertEquals("STARTED", state.value.status)
        fixAt(31.225, 121.45)
        val distance = { info: JSONObject -> info.getString("remain_distance").removeSuffix("km").toDouble() }
        assertTrue(distance(guidance()) < distance(first))

        screen.onBackPressedDispatcher.onBackPressed()
        val stop = glasses.requests.poll(5, TimeUnit.SECONDS)!!
        assertEquals(9 to 0, stop.module to stop.child)
        waitFor { screen.isFinishing }
        GlassesStandInLink.disconnect(glasses)
    }

    @Test
    fun aChosenPlaceIsKeptInTheHistoryAndAQueryWithoutResultsClearsTheRows() {
        val here = Location("gps").apply { latitude = 31.2; longitude = 121.4 }
        val search = flutter.build(BlePoiSearchActivity.createIntent(flutter.page, "Shanghai", here, true))
        val page = (search as BlePoiSearchActivity).supportFragmentManager.fragments.single().requireView() as ViewGroup
        val input = page.getChildAt(0) as EditText
        val rows = page.getChildAt(1) as RecyclerView
        fun type(text: String) = input.setText(text).also { idleFor(300) }

        type("Coffee")
        assertEquals(1, rows.adapter!!.itemCount)
        type("0,0")
        assertEquals(0, rows.adapter!!.itemCount)
        type("Coffee")
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleFor(300)

        assertTrue(search.isFinishing)
        assertTrue(texts(flutter.build(BlePoiSearchActivity.createIntent(flutter.page, "Shanghai", here, true))).contains("Coffee"))
    }
}
