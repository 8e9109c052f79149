package com.talteno.phone.ui.blesports

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.network.SportsApi
import com.mapbox.geojson.LineString
import com.mapbox.maps.MapView
import com.slack.eithernet.ApiResult
import com.talteno.base.model.BaseBean
import com.talteno.phone.R
import com.talteno.phone.ResourceIds
import com.talteno.phone.data.model.response.SportsRecord
import com.talteno.phone.ui.blesports.viewmodel.BleSportsResultViewModel
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sportstate.SportsResultSideEffect

/** The sports screens as the app opens them (a local record's result, the local records, the sports home) and the result's not-found rule. */
@RunWith(RobolectricTestRunner::class)
class SportsScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the screen that [launch] asks for from a list screen, as the sports rows do. */
    private fun start(launch: (Activity) -> Unit): Activity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(from)
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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

    @Test
    fun theSportsHomeShowsItsChartsAndItsTabsSwitchThem() {
        val screen = Robolectric.buildActivity(BleSportsHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val charts = screen.supportFragmentManager.fragments.filterIsInstance<BleSportsStatFragment<*>>()
        assertEquals(listOf(BleSportsTotalFragment::class, BleSportsRidingFragment::class, BleSportsWalkFragment::class),
            charts.map { it::class })
        assertTrue(charts.all { it.view!!.isShown })

        screen.findViewById<View>(R.id.rb_week).performClick()
        assertEquals(listOf(1, 1, 1), charts.map { it.timeDimension })
    }

    @Test
    fun aRecordTheServerCannotFindPostsItsToast() {
        val notFound = ApiResult.Success(BaseBean<SportsRecord>(null, 100604, "not found"))
        val api = Proxy.newProxyInstance(SportsApi::class.java.classLoader, arrayOf(SportsApi::class.java)) { _, _, _ -> notFound } as SportsApi
        val viewModel = BleSportsResultViewModel(api)
        val effects = mutableListOf<SportsResultSideEffect>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.container.sideEffectFlow.collect { effects += it } }
        viewModel.loadRecordByStartTime(1_700_000_000_000)
        repeat(100) { if (effects.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf(SportsResultSideEffect.ShowToast(ResourceIds.StringIds.recordNotFound)), effects)
        assertEquals(null, viewModel.container.stateFlow.value.record)
    }
}
