package com.talteno.phone.ui.blesports

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import api.network.SportsApi
import com.github.mikephil.charting.charts.BarChart
import com.obraria.mobile_oversea.FlutterPageHarness
import com.obraria.mobile_oversea.FlutterPageHarness.Companion.texts
import com.mapbox.geojson.LineString
import com.mapbox.maps.MapView
import com.slack.eithernet.ApiResult
import com.talteno.base.model.BaseBean
import com.talteno.phone.R
import com.talteno.phone.data.model.response.SportsData
import com.talteno.phone.ui.sports.viewmodel.SportsRideViewModel
import effect.SportsEffect
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The sports screens as the app opens them: a local record's result and the local records, and the pages that read the server (its stand-in). */
@RunWith(RobolectricTestRunner::class)
class SportsScreensTest {
    /** Starts the screen that [launch] asks for from a list screen, as the sports rows do. */
    private fun start(launch: (Activity) -> Unit): Activity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(from)
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aLocalRecordOpensItsResultWithTheRouteOnTheMap() {
        val screen = start { BleSportsResultNavigator.launch(it, "7", 0L, "WALK", 1) }
        val engine = BleSportsResultActivity::class.java.getDeclaredField("flutterEngine")
            .apply { isAccessible = true }.get(screen) as FlutterEngine
        val asked = mutableListOf<Any?>()
        MethodChannel(engine.dartExecutor.dartSide, "activity_channel").setMethodCallHandler { call, result ->
            asked += call.method to call.argument<Int>("id")
            result.success(mapOf(
                "id" to 7, "cal" to 123.456, "distance" to "5230", "seconds" to 1830, "stepCount" to 6500,
                "avgPace" to 344, "isMetric" to true,
                "locations" to listOf(
                    mapOf("latitude" to 31.20, "longitude" to 121.40),
                    mapOf("latitude" to 31.21, "longitude" to 121.42),
                ),
            ))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(listOf("getLocalSportsRecord" to 7), asked)
        val shown = texts(screen.window.decorView)
        assertTrue(shown.containsAll(listOf("5.23", "123", "00:30:30", "6500", "5'44\"")))
        val map = screen.findViewById<MapView>(R.id.mapView).getMapboxMap()
        val route = map.getStyle()!!.getSource("source")!!.data!!.features()!![0].geometry() as LineString
        assertEquals(listOf(121.40 to 31.20, 121.42 to 31.21), route.coordinates().map { it.longitude() to it.latitude() })
    }

    /** Opened as the sports home's today row opens it when it has records. */
    @Test
    fun theLocalRecordsAreListed() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        BleSportsRecordListActivity.start(from, isLocal = 1)
        val controller = Robolectric.buildActivity(BleSportsRecordListActivity::class.java, shadowOf(from).nextStartedActivity)
        val fragment = controller.create().get().supportFragmentManager.fragments.single() as BleSportsRecordListFragment
        controller.start()
        val engine = BleSportsRecordListFragment::class.java.getDeclaredField("sportsEngine")
            .apply { isAccessible = true }.get(fragment) as FlutterEngine
        MethodChannel(engine.dartExecutor.dartSide, "activity_channel").setMethodCallHandler { call, result ->
            result.success(if (call.method != "getLocalSportsRecordList") null else listOf(mapOf(
                "id" to 3, "distance" to "2100", "cal" to 88, "avgSpeed" to 4.5, "sportsType" to "WALK", "seconds" to 900,
                "startTime" to 1_700_000_000_000, "endTime" to 1_700_000_900_000, "stepCount" to 2800, "dateTag" to "2023-11",
            )))
        }
        controller.resume().visible()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val list = fragment.view as androidx.recyclerview.widget.RecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(list).containsAll(listOf("Duration 00:15:00", "2800 steps")))
    }

    /** The sports pages opened from the Flutter page read the app server's stand-in, which answers on its own threads. */
    private val flutter by lazy { FlutterPageHarness() }

    private fun until(done: () -> Boolean) =
        repeat(300) { if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) } }

    /** The bars of a chart, from its first to its last. */
    private fun bars(chart: View): List<Float> = (chart as BarChart).data?.getDataSetByIndex(0)
        ?.let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } } ?: emptyList()

    // The stand-in's records (stubs/server/standin/sports-records.json): 6 walks, 17.4 km, 23500 steps; 4 rides, 66.2 km;
    // 465 minutes in all; today a walk and a ride, 11.7 km, 345 kcal, 55 minutes, 2600 steps.
    @Test
    fun theSportsHomeShowsTheServersChartsAndTodayAndItsTabsSwitchThem() {
        val screen = flutter.open("ainex://sports_home") as BleSportsHomeActivity
        val charts = screen.supportFragmentManager.fragments.filterIsInstance<BleSportsStatFragment<*>>()
        assertEquals(listOf(BleSportsTotalFragment::class, BleSportsRidingFragment::class, BleSportsWalkFragment::class,
            BleSportsSportFragment::class), charts.map { it::class })
        val totals = listOf("465.0", "66.2", "17.4", "23500.0")
        fun sums() = charts.map { "%.1f".format(Locale.ROOT, bars(it.view!!).sum()) }
        until { sums() == totals && texts(screen).contains("2600 steps") }
        assertEquals(totals, sums())
        assertTrue(texts(screen).containsAll(listOf("Today's Sports", "11.7 km", "345 kcal", "Duration 00:55:00")))

        screen.findViewById<View>(R.id.rb_week).performClick()
        until { charts.all { bars(it.view!!).count { y -> y > 0 } in 1..2 } }
        assertEquals(listOf(1, 1, 1, 1), charts.map { it.timeDimension })
        assertEquals(totals, sums())
    }

    /** A ride list the server answers with its own non-zero code: the chart is told that code. */
    @Test
    fun aRideListTheServerRefusesPostsItsCode() {
        val refusing = Proxy.newProxyInstance(SportsApi::class.java.classLoader, arrayOf(SportsApi::class.java)) { _, _, _ ->
            ApiResult.Success(BaseBean<SportsData>(null, 7, "refused"))
        } as SportsApi
        val model = SportsRideViewModel(refusing)
        val effects = mutableListOf<SportsEffect>()
        model.viewModelScope.launch { model.container.sideEffectFlow.collect { effects += it } }
        model.fetchDayRideList(0L, 1L)
        until { effects.isNotEmpty() }
        assertEquals(listOf(SportsEffect.ShowCode(7)), effects)
    }

    @Test
    fun theSingleSportPageShowsItsChartBestRecordsAndLatestRecordsAndARowOpensItsResult() {
        val screen = flutter.open("ainex://sports_special?sport_mode=WALK&time_dimension=2") as BleSpecialSportsActivity
        val chart = screen.supportFragmentManager.fragments.filterIsInstance<BleSportsWalkFragment>().single()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<BleSportsRecordPartListFragment>().single().view as RecyclerView
        until { bars(chart.view!!).sum() == 17.4f && list.childCount == 5 && texts(screen).contains("6600") }
        assertEquals(2, chart.timeDimension)
        assertTrue(bars(chart.view!!).count { it > 0 } in 1..2)
        // best walk: 4.9 km, 6600 steps, 65 minutes (three walks); the latest 5 of the 6 walks, newest first
        assertTrue(texts(screen).containsAll(listOf("4.9", "6600", "01:05:00", "1.9 km", "Duration 00:25:00", "3.7 km")))
        assertTrue(texts(list).none { it.endsWith("1.5 km") })

        list.getChildAt(0).performClick()
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(listOf("w1", "WALK", 0), listOf("sport_id", "sport_mode", "is_local").map { result.extras!!.get(it) })
    }

    /** A ride of the server: its numbers, route and charts; and a record the server does not know closes with its message. */
    @Test
    fun aServerRecordShowsItsResultAndAnUnknownOneItsMessage() {
        val screen = flutter.open("ainex://sports_result?sport_id=r2&sport_mode=RIDE")
        val map = screen.findViewById<MapView>(R.id.mapView).getMapboxMap()
        val charts = listOf(R.id.ride_section_speed, R.id.ride_section_heartrate, R.id.ride_extra_section_sealevel)
            .map { (screen as BleSportsResultActivity).supportFragmentManager.findFragmentById(it)!!.view!! }
        until { map.getStyle() != null && charts.all { bars(it).isNotEmpty() } }
        assertTrue(texts(screen).containsAll(listOf("26.3", "690", "01:10:00", "22.5", "Avg speed")))
        val route = map.getStyle()!!.getSource("source")!!.data!!.features()!![0].geometry() as LineString
        assertEquals(10, route.coordinates().size)
        assertEquals(listOf(70, 70, 70), charts.map { bars(it).size })
        assertTrue(charts.all { it.isShown } && !screen.findViewById<View>(R.id.walk_section).isShown)

        val unknown = flutter.open("ainex://sports_result?sport_mode=WALK&start_time=1")
        until { unknown.isFinishing }
        assertEquals("Record not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theServersRecordsAreListedNewestFirstByDay() {
        val screen = flutter.open("ainex://sports_records?is_local=0") as BleSportsRecordListActivity
        val list = screen.supportFragmentManager.fragments.single().view as RecyclerView
        until { list.adapter!!.itemCount == 10 }
        assertEquals(10, list.adapter!!.itemCount)
        // today's ride (9.8 km) and walk, the ride first; each day's first row shows its date
        assertEquals(listOf("9.8 km", "1.9 km"), (0..1).map { texts(list.getChildAt(it)).single { t -> t.endsWith(" km") } })
        assertEquals(listOf(true, false), (0..1).map { list.getChildAt(it).findViewById<View>(R.id.date).isShown })
    }
}
