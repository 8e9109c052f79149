package com.talteno.phone.ui.blesports

import android.app.Activity
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraria.mobile_oversea.ui.BleSportsFragment
import com.talteno.phone.utils.PoiInfo
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A ride started and stopped on the session screen opens its result; a place searched for and picked goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
class SportsSessionTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun aRideStartedAndStoppedOpensItsResult() {
        val controller = Robolectric.buildActivity(BleSportsActivity::class.java).create()
        val screen = controller.get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<BleSportsFragment>().single()
        val engine = BleSportsFragment::class.java.getDeclaredField("sportsEngine")
            .apply { isAccessible = true }.get(fragment) as FlutterEngine
        val asked = mutableListOf<Pair<String, Any?>>()
        MethodChannel(engine.dartExecutor.dartSide, "activity_channel").setMethodCallHandler { call, result ->
            asked += call.method to call.argument<Any>("id")
            result.success(when (call.method) {
                "readySports" -> mapOf("id" to 9, "status" to "READY")
                "stopSports" -> mapOf("id" to 9, "startTime" to 1_700_000_000_000, "sportsStage" to "COMPLETE")
                else -> emptyMap<String, Any>()
            })
        }
        controller.start().resume().visible()
        idle()

        fragment.requireView().performClick()
        idle()
        assertTrue((fragment.requireView() as TextView).text.startsWith("STARTED"))
        fragment.requireView().performClick()
        idle()

        assertEquals(listOf("getLastSportsRecord" to null, "readySports" to -1, "startSports" to 9, "stopSports" to null), asked)
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(BleSportsResultActivity::class.java.name, result.component!!.className)
        assertEquals("9" to 1_700_000_000_000, result.getStringExtra("sport_id") to result.getLongExtra("start_time", 0))
        assertEquals("RIDE", result.getStringExtra("sport_mode"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPlaceTypedAndPickedGoesBackToTheCaller() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val here = Location("gps").apply { latitude = 31.2; longitude = 121.4 }
        val screen = Robolectric.buildActivity(BlePoiSearchActivity::class.java,
            BlePoiSearchActivity.createIntent(from, "Shanghai", here, true)).setup().get()
        val root = screen.window.decorView

        find(root, EditText::class.java)!!.setText("Coffee")
        idle()
        val row = find(root, RecyclerView::class.java)!!.getChildAt(0)
        assertEquals("Coffee", find(row, TextView::class.java)!!.text.toString())
        row.performClick()
        idle()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getSerializableExtra(BlePoiSearchFragment.RESULT_POI_INFO) as PoiInfo
        assertEquals(Triple("Coffee", 31.2, 121.4), Triple(picked.name, picked.latitude, picked.longitude))
        assertTrue(screen.isFinishing)
    }
}
