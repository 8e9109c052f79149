package com.obraria.mobile_oversea.ui

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import ble.sports.state.BleSportsFragmentState
import com.mapbox.geojson.Point
import com.mapbox.navigation.core.MapboxNavigation
import com.obraria.mobile_oversea.ui.sports.viewmodel.BleSportsViewModel
import com.obraria.phone.flutter.LwkPluginRegistrant
import com.obraria.phone.flutter.channels.ActivityChannel
import com.obraria.phone.flutter.channels.ISports
import com.talteno.base.utils.LogUtils
import com.talteno.phone.ui.CommonSideEffect
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import org.json.JSONObject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The live riding/walking session. The Dart sports recorder (entrypoint sportsOversea) keeps the
 * record through the activity channel; Mapbox navigation feeds locations to the track and, while a
 * route is followed, navigation info and a small map to the glasses (NavLocationListener).
 * Leaving a started session stops it and opens its result (StopSportsCallback).
 */
@AndroidEntryPoint
class BleSportsFragment : BaseHiltFragment(), ISports {

    private val viewModel: BleSportsViewModel by viewModels()
    private val handler = Handler(Looper.getMainLooper())
    private val track = ArrayList<Point?>()
    private var sportsEngine: FlutterEngine? = null
    private var mapboxNavigation: MapboxNavigation? = null
    private var navLocationListener: NavLocationListener? = null
    private var statusView: TextView? = null

    /** 1 walking, anything else riding. */
    var mCurSportsType: Int = 0
    var lastNaviInfoTime: Long = 0
    var naviInfo: JSONObject? = null
    val naviMapEnabled: Boolean get() = viewModel.hasNaviTarget()

    /** The latest matched location; while the session runs each one joins the track. */
    var firstTimePoint: Location? = null
        set(value) {
            field = value
            if (value != null && viewModel.currentStatus == "STARTED") {
                track.add(Point.fromLngLat(value.longitude, value.latitude))
            }
        }

    /** Ends the sports engine a while after the session stopped, so the recorder can save. */
    val finishRunnable = Runnable {
        sportsEngine?.destroy()
        sportsEngine = null
    }

    fun logTag(): String = "BleSportsFragment"

    fun mainHandler(): Handler = handler

    fun trackPoints(): Collection<Point?> = track

    fun pointsWithinDistance(lat: Double, lng: Double, points: List<Point?>, limitMeters: Double): List<Point> {
        val result = FloatArray(1)
        return points.filterNotNull().filter {
            Location.distanceBetween(lat, lng, it.latitude(), it.longitude(), result)
            result[0] <= limitMeters
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engine = FlutterEngine(requireContext()).apply {
            LwkPluginRegistrant.registerWith(this, requireContext())
            dartExecutor.executeDartEntrypoint(
                DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), "sportsOversea")
            )
        }
        sportsEngine = engine
        viewModel.sportsMethodChannel = ActivityChannel(requireActivity(), null, engine.dartExecutor.binaryMessenger)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).also { statusView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = NavLocationListener(this)
        navLocationListener = listener
        mapboxNavigation = MapboxNavigation(requireContext()).also {
            it.registerLocationObserver(listener)
            it.startTripSession()
        }
        view.setOnClickListener {
            if (viewModel.currentStatus == "STARTED" || viewModel.currentStatus == "PAUSE") {
                viewModel.stopSports(StopSportsCallback(this))
            } else {
                viewModel.startSports(viewModel.currentSportsId?.toIntOrNull() ?: -1)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (viewModel.currentStatus == "STARTED" || viewModel.currentStatus == "PAUSE") {
                viewModel.stopSports(StopSportsCallback(this@BleSportsFragment))
            } else {
                requireActivity().finish()
            }
        }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        viewModel.fetchLastSportsRecord()
        viewModel.readySports()
    }

    override fun onDestroyView() {
        mapboxNavigation?.run {
            navLocationListener?.let(::unregisterLocationObserver)
            stopTripSession()
            onDestroy()
        }
        mapboxNavigation = null
        statusView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.cancelTimer()
        super.onDestroy()
    }

    /** A sports page link came back with an error: the session switches to the link's sport. */
    override fun onError(type: String, appBackType: String) {
        LogUtils.info(logTag(), "onError type:$type appBackType:$appBackType")
        mCurSportsType = if (type == "WALK") 1 else 0
        viewModel.switchMode(mCurSportsType)
    }

    suspend fun render(state: BleSportsFragmentState) {
        naviInfo = state.naviRemainTime?.let {
            JSONObject()
                .put("is_navi", 1)
                .put("remain_time", it)
                .put("remain_distance", state.naviRemainDistance)
                .put("main_info", state.naviGuideMainInfo)
                .put("sub_info", state.naviGuideSubInfo)
        }
        statusView?.text = "${state.status} ${state.countDownStr} ${state.sportsTime}s ${state.distance}m"
    }

    suspend fun handleSideEffect(sideEffect: CommonSideEffect) {
        when (sideEffect) {
            is CommonSideEffect.ShowMessage ->
                Toast.makeText(requireContext(), sideEffect.messageRes, Toast.LENGTH_SHORT).show()
            is CommonSideEffect.ResultCallbackWithMessage ->
                LogUtils.info(logTag(), "${sideEffect.method} success:${sideEffect.success} ${sideEffect.message}")
        }
    }

    companion object {
        /** The location [distanceMeters] away from [location] in direction [bearingDeg] (0 north, 90 east). */
        fun offsetLocation(location: Location, distanceMeters: Double, bearingDeg: Double): Location {
            val r = 6371008.8
            val d = distanceMeters / r
            val bearing = Math.toRadians(bearingDeg)
            val lat1 = Math.toRadians(location.latitude)
            val lng1 = Math.toRadians(location.longitude)
            val lat2 = Math.asin(Math.sin(lat1) * Math.cos(d) + Math.cos(lat1) * Math.sin(d) * Math.cos(bearing))
            val lng2 = lng1 + Math.atan2(Math.sin(bearing) * Math.sin(d) * Math.cos(lat1), Math.cos(d) - Math.sin(lat1) * Math.sin(lat2))
            return Location(location).apply {
                latitude = Math.toDegrees(lat2)
                longitude = Math.toDegrees(lng2)
            }
        }
    }
}
