package com.obraria.mobile_oversea.ui

import android.app.Activity
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sports.SportsHomeAdapter
import ble.sports.state.BleSportsFragmentState
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.style
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.trip.session.RouteProgressObserver
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.obraria.mobile_oversea.R
import com.obraria.mobile_oversea.ui.sports.viewmodel.BleSportsViewModel
import com.obraria.phone.flutter.LwkPluginRegistrant
import com.obraria.phone.flutter.channels.ActivityChannel
import com.obraria.phone.flutter.channels.ChannelCallbacks
import com.obraria.phone.flutter.channels.ISports
import com.talteno.base.utils.DateFormatUtils
import com.talteno.base.utils.LogUtils
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.blesports.BlePoiSearchActivity
import com.talteno.phone.ui.blesports.BlePoiSearchFragment
import com.talteno.phone.utils.PoiInfo
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import org.json.JSONObject
import org.orbitmvi.orbit.viewmodel.observe
import sport.SportType
import java.util.Locale

/**
 * The live riding/walking session of the link's `type`. The Dart sports recorder (entrypoint
 * sportsOversea) keeps the record through the activity channel and sends its numbers and GPS status
 * back on it (updateSportsRecord, updateGpsStatus); Mapbox navigation feeds locations to the track
 * and, while a route to a place picked in the search is followed, navigation info and a small map
 * to the glasses (NavLocationListener). Start counts down, then starts the sport on Dart and the
 * glasses; stop (or leaving a started session) stops both and opens its result (StopSportsCallback).
 */
@AndroidEntryPoint
class BleSportsFragment : BaseHiltFragment(), ISports {

    private val viewModel: BleSportsViewModel by viewModels()
    private val handler = Handler(Looper.getMainLooper())
    private val track = ArrayList<Point?>()
    var sportsEngine: FlutterEngine? = null
        private set
    private var mapboxNavigation: MapboxNavigation? = null
    private var navLocationListener: NavLocationListener? = null
    private var statusView: TextView? = null
    private var startButton: Button? = null
    private var mapView: MapView? = null
    private val homeAdapter = SportsHomeAdapter()
    private val routeLineApi = MapboxRouteLineApi()
    private val routeLineView = MapboxRouteLineView()
    private var shownState = BleSportsFragmentState()

    /** The place picked in the search: the route goes there from the latest location. */
    private val poiSearch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val poi = result.data?.getSerializableExtra(BlePoiSearchFragment.RESULT_POI_INFO) as? PoiInfo
        val from = firstTimePoint
        val navigation = mapboxNavigation
        if (result.resultCode == Activity.RESULT_OK && poi != null && from != null && navigation != null) {
            viewModel.requestRoute(navigation, Point.fromLngLat(from.longitude, from.latitude),
                Point.fromLngLat(poi.longitude, poi.latitude), viewModel.sportsMode, poi.name ?: "")
        }
    }

    /** Along the picked route: the remaining time and distance, and the next turn's distance and road. */
    private val routeProgressObserver = RouteProgressObserver { progress ->
        val leg = progress.currentLegProgress
        viewModel.updateRoadGuideInfo(leg?.currentStepProgress?.distanceRemaining?.let(viewModel::distanceText), leg?.upcomingStep?.name())
        viewModel.updateRemaining(progress.durationRemaining, progress.distanceRemaining)
    }

    /** 1 walking, anything else riding. */
    var mCurSportsType: Int = 0
    var lastNaviInfoTime: Long = 0
    var naviInfo: JSONObject? = null
    val naviMapEnabled: Boolean get() = viewModel.hasNaviTarget()

    /** The latest matched location, shown; while the session runs each one joins the track on the map. */
    var firstTimePoint: Location? = null
        set(value) {
            field = value
            if (value != null && viewModel.currentStatus == "STARTED") {
                track.add(Point.fromLngLat(value.longitude, value.latitude))
                drawTrack()
            }
            show(shownState)
        }

    /** Ends the sports engine a while after the session stopped, so the recorder can save (at once when left unstarted). */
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
        viewModel.sportsMethodChannel = ActivityChannel(requireActivity(), channelCallbacks, engine.dartExecutor.binaryMessenger)
        // A fresh open reads the link's sport as a later one does (onError).
        switchType(requireActivity().intent?.data?.getQueryParameter("type"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ble_sports, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusView = view.findViewById(R.id.status)
        mapView = view.findViewById<MapView>(R.id.mapView).apply {
            getMapboxMap().loadStyle(style("mapbox://styles/mapbox/streets-v11") {})
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = homeAdapter
        }
        val listener = NavLocationListener(this)
        navLocationListener = listener
        mapboxNavigation = MapboxNavigation(requireContext()).also {
            it.registerLocationObserver(listener)
            it.registerRouteProgressObserver(routeProgressObserver)
            it.startTripSession()
        }
        // Start readies the sport, whose countdown then starts it (render).
        startButton = view.findViewById<Button>(R.id.start).apply {
            setOnClickListener { if (running()) stop() else viewModel.readySports() }
        }
        view.findViewById<View>(R.id.route).setOnClickListener {
            firstTimePoint?.let { poiSearch.launch(BlePoiSearchActivity.createIntent(requireActivity(), null, it, false)) }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (running()) stop() else requireActivity().finish()
        }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        viewModel.fetchLastSportsRecord()
    }

    private fun running() = viewModel.currentStatus == "STARTED" || viewModel.currentStatus == "PAUSE"

    /** Stops the sport on Dart (whose answer opens the result) and on the glasses. */
    private fun stop() {
        viewModel.stopSports(StopSportsCallback(this))
        viewModel.stopNavigation()
    }

    override fun onDestroyView() {
        mapboxNavigation?.run {
            navLocationListener?.let(::unregisterLocationObserver)
            unregisterRouteProgressObserver(routeProgressObserver)
            stopTripSession()
            onDestroy()
        }
        mapboxNavigation = null
        mapView?.onDestroy()
        mapView = null
        statusView = null
        startButton = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.cancelTimer()
        // Its engine ends now, with any session left running. After a stop, finishRunnable ends it once the recorder saved.
        if (viewModel.currentStatus != "COMPLETE") finishRunnable.run()
        super.onDestroy()
    }

    /** A sports page link came back with an error: the session switches to the link's sport. */
    override fun onError(type: String, appBackType: String) {
        LogUtils.info(logTag(), "onError type:$type appBackType:$appBackType")
        switchType(type)
    }

    private fun switchType(type: String?) {
        mCurSportsType = if (type?.uppercase() == SportType.WALK.toString()) 1 else 0
        viewModel.switchMode(mCurSportsType)
    }

    /** Dart's calls on the activity channel: its record numbers and GPS status. */
    private val channelCallbacks = object : ChannelCallbacks {
        override fun onEvent(data: Map<Any?, Any?>?) {
            when (data?.get("method")) {
                "updateSportsRecord" -> viewModel.updateSportsRecord(data.toMutableMap())
                "updateGpsStatus" -> viewModel.onReceiveGpsStatus(data.toMutableMap())
            }
        }

        override fun onSuccess(data: Map<Any?, Any?>?) = LogUtils.info(logTag(), "channel onSuccess $data")

        override fun onError(errorCode: String, errorMessage: String) =
            LogUtils.info(logTag(), "channel onError $errorCode $errorMessage")

        override fun isReady() = isAdded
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
        // The countdown reaching GO starts the sport.
        val go = state.countDownStr == "GO" && shownState.countDownStr != "GO"
        show(state)
        if (go) viewModel.startSports(viewModel.currentSportsId?.toIntOrNull() ?: -1)
        homeAdapter.items = state.homeDataList
        startButton?.setText(if (running()) R.string.sports_stop else R.string.sports_start)
        val routes = state.routeLineList
        if (routes != null && routes != routeLineApi.getNavigationRoutes()) {
            routeLineApi.setNavigationRoutes(routes) { data ->
                mapView?.getMapboxMap()?.getStyle()?.let { routeLineView.renderRouteDrawData(it, data) }
            }
            drawTrack()
        }
    }

    /** The numbers Dart gives, the latest location, and the route's remaining distance and time. */
    private fun show(state: BleSportsFragmentState) {
        shownState = state
        val fix = firstTimePoint?.let { String.format(Locale.ENGLISH, "%.5f, %.5f", it.latitude, it.longitude) } ?: "-"
        val route = state.naviRemainTime?.let { "\n${viewModel.naviAddr} ${state.naviRemainDistance} $it" } ?: ""
        statusView?.text = "${state.status} ${state.countDownStr}\n" +
            "${DateFormatUtils.formatDuration(state.sportsTime.toLong())} ${state.distance} m ${state.speed} km/h " +
            "${state.kcal} kcal ${state.step} steps\nGPS $fix ±${state.gpsAccuracy} m$route"
    }

    /** The track as a line on the map, the camera over it and the route's ends. */
    private fun drawTrack() {
        val map = mapView?.getMapboxMap() ?: return
        val points = track.filterNotNull()
        map.getStyle()?.run {
            val line = FeatureCollection.fromFeature(Feature.fromGeometry(LineString.fromLngLats(points)))
            // Added once; later draws give the source its new line, as a style takes each id only once.
            getSource(TRACK)?.featureCollection(line) ?: run {
                addSource(GeoJsonSource(TRACK, line))
                addLayer(LineLayer(TRACK, TRACK).lineColor(Color.GREEN).lineWidth(4.0))
            }
        }
        val ends = viewModel.routeLineList?.firstOrNull()?.routeOptions?.coordinates().orEmpty()
        map.setCamera(map.cameraForCoordinates(points + ends, EdgeInsets(40.0, 40.0, 40.0, 40.0)))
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
        private const val TRACK = "sports-track"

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
