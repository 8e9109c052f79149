package com.talteno.phone.ui.blesports

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.common.MapboxOptions
import com.mapbox.maps.MapView
import com.obraria.mobile_oversea.FlutterPageHarness
import com.obraria.mobile_oversea.FlutterPageHarness.Companion.texts
import com.obraria.mobile_oversea.ui.BleSportsFragment
import com.sun.net.httpserver.HttpServer
import com.talteno.base.bluetooth.GlassesStandInLink
import com.talteno.base.bluetooth.GlassesStandInLink.waitFor
import com.talteno.base.bluetooth.RfcommSocketCapture
import com.talteno.phone.R
import glasses.standin.GlassesStandIn
import io.flutter.plugin.common.MethodChannel
import java.net.InetSocketAddress
import log.ReportEventPlugin
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ride and walk session as Dart opens it from the Flutter page, with Dart's sports recorder on its engine and the glasses on the link. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RfcommSocketCapture::class], qualifiers = "w360dp-h800dp")
class SportsSessionTest {
    private val flutter by lazy { FlutterPageHarness() }
    private val asked = mutableListOf<Pair<String, Any?>>()
    private lateinit var screen: Activity
    private lateinit var fragment: BleSportsFragment
    private var glasses: GlassesStandIn? = null

    @After
    fun glassesGoAway() {
        glasses?.let(GlassesStandInLink::disconnect)
    }

    /** Opens the session for [type] (a fresh open, or one back from a page: [location]); Dart answers with the last record, readies record 9 and stops it. */
    private fun open(type: String, location: String = "") {
        shadowOf(flutter.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        screen = flutter.open("ainex://sports_session?type=$type$location") { created ->
            fragment = (created as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BleSportsFragment>().single()
            MethodChannel(fragment.sportsEngine!!.dartExecutor.dartSide, "activity_channel").setMethodCallHandler { call, result ->
                asked += call.method to (call.argument<Any>("type") ?: call.argument<Any>("id"))
                result.success(when (call.method) {
                    "getLastSportsRecord" -> mapOf("id" to 5, "distance" to 12340.0, "cal" to 321.0, "startTime" to 0L, "sportsType" to type)
                    "readySports" -> mapOf("id" to 9, "status" to "READY")
                    "stopSports" -> mapOf("id" to 9, "startTime" to 1_700_000_000_000, "sportsStage" to "COMPLETE")
                    else -> null
                })
            }
        }
    }

    private fun dart(method: String, arguments: Any?) = flutter.call("activity_channel", method, arguments, fragment.sportsEngine!!.dartExecutor.dartSide)

    private fun click(id: Int) = screen.findViewById<View>(id).performClick().also { flutter.idle() }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun withText(activity: Activity, text: String) = views(activity.window.decorView).filterIsInstance<TextView>().last { it.text.toString() == text }

    private fun status() = screen.findViewById<TextView>(R.id.status).text.toString()

    private fun fix(lat: Double, lng: Double) {
        shadowOf(flutter.app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            accuracy = 5f
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        flutter.idle()
    }

    /** The next request the glasses read for [module]: module, child and payload. */
    private fun request(module: Int) = generateSequence { glasses!!.requests.poll(5, TimeUnit.SECONDS)!! }
        .first { it.module == module }.let { listOf(it.module, it.child, it.payload) }

    /** With the glasses on the link: start counts down, then starts the sport on Dart and on the glasses. */
    private fun start(type: String) {
        glasses = GlassesStandInLink.connect()
        open(type)
        click(R.id.start)
        waitFor { status().contains(" 3") }
        waitFor { status().contains(" 1") }
        waitFor { status().startsWith("STARTED") }
        assertEquals(listOf(9, 1, """{"name":"$type"}"""), request(9))
    }

    @Test
    fun aRideOpensWithItsHomeListWhoseEntryOpensTheFlutterPage() {
        open("RIDE", "&location=APP")
        assertEquals(listOf("getLastSportsRecord" to "RIDE"), asked)
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Today's Riding", "12.34 km", "321 kcal", "Navigation", "Start")))
        assertNotNull(screen.findViewById<View>(R.id.bannerImage))

        withText(screen, "Navigation").performClick()
        assertEquals("/naviSetting", shadowOf(screen).nextStartedActivity.getStringExtra("_uri"))
    }

    @Test
    fun leftUnstartedItsEngineEndsAndEventsReachTheFlutterPage() {
        open("WALK")
        val events = mutableListOf<Any?>()
        MethodChannel(flutter.dart, "flutter_report_event_plugin/methods").setMethodCallHandler { call, result ->
            events += call.argument<String>("name"); result.success(null)
        }
        (screen as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
        flutter.close(screen)
        ReportEventPlugin.reportEvent("after_session", mapOf())
        flutter.idle()
        assertEquals(listOf("after_session"), events)
    }

    @Test
    fun aWalkStartsShowsDartsNumbersAndTheLocationAndStopsIntoItsResult() {
        start("WALK")

        assertEquals(null, dart("updateSportsRecord", mapOf("seconds" to 65, "distance" to 230.5, "speed" to 4.5, "cal" to 12.0, "step" to 300)))
        assertEquals(null, dart("updateGpsStatus", mapOf("accuracy" to 4.0)))
        fix(31.2, 121.4)
        assertTrue(status(), status().contains("00:01:05 230.5 m 4.5 km/h 12.0 kcal 300 steps\nGPS 31.20000, 121.40000 ±4.0 m"))

        click(R.id.start)
        assertEquals(listOf(9, 0, ""), request(9))
        assertEquals(listOf("getLastSportsRecord" to "WALK", "readySports" to "WALK", "startSports" to "WALK", "stopSports" to null), asked)
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(BleSportsResultActivity::class.java.name, result.component!!.className)
        assertEquals(listOf("9", "WALK"), listOf(result.getStringExtra("sport_id"), result.getStringExtra("sport_mode")))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPlacePickedInTheSearchIsRoutedDrawnAndItsInfoSentToTheGlasses() {
        start("RIDE")
        fix(31.2, 121.4)

        click(R.id.route)
        val asking = shadowOf(screen).nextStartedActivity
        val search = flutter.build(asking)
        views(search.window.decorView).filterIsInstance<EditText>().single().setText("31.21,121.41")
        flutter.idle()
        views(search.window.decorView).filterIsInstance<RecyclerView>().single().getChildAt(0).performClick()
        shadowOf(screen).receiveResult(asking, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        flutter.idle()

        val style = screen.findViewById<MapView>(R.id.mapView).getMapboxMap().getStyle()!!
        assertNotNull(style.getSource("mapbox-navigation-route-source")!!.data)
        assertTrue(status(), status().endsWith("31.21,121.41 1.46km 00:05:48"))

        // Its info reaches the glasses; without a Mapbox token no static map is asked for, and nothing breaks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        fix(31.201, 121.401)
        val sent = request(0x23)
        assertEquals(2, sent[1])
        assertEquals("00:05:48", JSONObject(sent[2] as String).getString("remain_time"))
        // Along the route, what remains falls, on the screen and then on the glasses, with the next turn's distance.
        assertTrue(status(), status().endsWith("31.21,121.41 1.32km 00:05:13"))

        // With the Mapbox options' token and host, the static map of the track is asked for there.
        val maps = LinkedBlockingQueue<String>()
        val host = HttpServer.create(InetSocketAddress(0), 0).apply {
            createContext("/") { maps.put(it.requestURI.toString()); it.sendResponseHeaders(404, -1); it.close() }
            start()
        }
        val options = MapboxOptions.baseUrl to MapboxOptions.accessToken
        MapboxOptions.baseUrl = "http://localhost:${host.address.port}/"
        MapboxOptions.accessToken = "pk.test"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        fix(31.202, 121.402)
        waitFor { maps.isNotEmpty() }
        val along = JSONObject(request(0x23)[2] as String)
        assertEquals(listOf("00:05:13", "1.32km", "1.32km"), listOf("remain_time", "remain_distance", "main_info").map(along::getString))
        assertTrue(maps.peek(), maps.peek().startsWith("/styles/v1/mapdev/") && maps.peek().contains("access_token=pk.test"))
        MapboxOptions.baseUrl = options.first
        MapboxOptions.accessToken = options.second
        host.stop(0)

        // Gone while the ride runs, the session takes its engine with it.
        flutter.close(screen)
        assertNull(fragment.sportsEngine)
    }
}
