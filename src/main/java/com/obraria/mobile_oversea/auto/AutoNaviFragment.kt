package com.obraria.mobile_oversea.auto

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import ble.sports.state.BleSportsFragmentState
import com.mapbox.geojson.Point
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import com.mapbox.navigation.core.trip.session.LocationObserver
import com.mapbox.navigation.core.trip.session.RouteProgressObserver
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.obraria.mobile_oversea.ResourceIds
import com.obraria.mobile_oversea.databinding.ActivityAutoNaviBinding
import com.obraria.mobile_oversea.ui.BaseHiltFragment
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.utils.DateFormatUtils
import com.talteno.base.utils.LogUtils
import com.talteno.base.utils.NumberFormatUtils
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.utils.UnitUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.orbitmvi.orbit.viewmodel.observe
import units.DistanceUtils

/**
 * Driving navigation on a map: plans a route from the current location to the destination given in
 * the arguments (ARG_LATITUDE, ARG_LONGITUDE, ARG_ADDRESS), draws it with its alternatives (a tap on
 * an alternative makes it the active route) and starts navigation once the glasses are ready.
 * The route's progress goes to the view model's guidance (syncNaviInfo, updateRoadGuideIcon/Info); each
 * change of it goes to the glasses (0x23/0x02), the first as the request they take navigation by
 * (BleRequestCallback) while a countdown runs. Back stops the navigation on the glasses.
 */
@AndroidEntryPoint
class AutoNaviFragment : BaseHiltFragment() {

    lateinit var binding: ActivityAutoNaviBinding
    val handler = Handler(Looper.getMainLooper())
    val routeLineApi = MapboxRouteLineApi()
    val routeLineView = MapboxRouteLineView()
    /** How close to a route line, in pixels, a tap must be to pick that route. */
    val routeClickPadding: Float get() = 30f * resources.displayMetrics.density
    var mapboxNavigation: MapboxNavigation? = null

    private val viewModel: AutoNaviViewModel by viewModels()
    private var currentLocation: Location? = null
    private var ready = false
    private var sentNaviInfo: String? = null
    private var injected = false

    /** The base injects the sports session's component; this fragment is injected by its own, once. */
    override fun injectOnce() {
        if (!injected) {
            injected = true
            (generatedComponent() as AutoNaviFragmentComponent).inject(this)
        }
    }

    private val routeProgressObserver = RouteProgressObserver { progress ->
        val upcoming = progress.currentLegProgress?.upcomingStep
        viewModel.updateRoadGuideIcon(null, upcoming?.maneuver()?.type())
        viewModel.updateRoadGuideInfo(upcoming?.name(), distanceText(progress.currentLegProgress?.currentStepProgress?.distanceRemaining))
        viewModel.syncNaviInfo(
            DateFormatUtils.formatDuration(progress.durationRemaining.toLong()),
            distanceText(progress.distanceRemaining),
            currentLocation?.speed
        )
    }

    private val locationObserver = object : LocationObserver {
        override fun onNewRawLocation(rawLocation: Location) {}

        override fun onNewLocationMatcherResult(locationMatcherResult: LocationMatcherResult) {
            val first = currentLocation == null
            currentLocation = locationMatcherResult.enhancedLocation
            if (first) requestRoute()
        }
    }

    fun getLogTag(): String = "AutoNaviFragment"

    /** The glasses took the navigation request: navigation starts once a route is there. */
    fun setReady(ready: Boolean) {
        this.ready = ready
        if (ready && viewModel.hasRouteLines()) viewModel.startNavi()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, ResourceIds.LayoutRes.ACTIVITY_AUTO_NAVI, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapView.getMapboxMap().addOnMapClickListener { point ->
            FindClosestRouteCoroutine(this, point).execute()
            true
        }
        mapboxNavigation = MapboxNavigation(requireContext()).also {
            it.registerLocationObserver(locationObserver)
            it.registerRouteProgressObserver(routeProgressObserver)
            it.startTripSession()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (ready) viewModel.stopNavigation() else requireActivity().finish()
        }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        viewModel.stopTimer()
        mapboxNavigation?.run {
            unregisterLocationObserver(locationObserver)
            unregisterRouteProgressObserver(routeProgressObserver)
            stopTripSession()
            onDestroy()
        }
        mapboxNavigation = null
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    private fun requestRoute() {
        val args = arguments ?: return
        if (!args.containsKey(ARG_LATITUDE) || !args.containsKey(ARG_LONGITUDE)) return
        val from = currentLocation ?: return
        val navigation = mapboxNavigation ?: return
        viewModel.requestRoute(
            navigation,
            Point.fromLngLat(from.longitude, from.latitude),
            Point.fromLngLat(args.getDouble(ARG_LONGITUDE), args.getDouble(ARG_LATITUDE)),
            args.getString(ARG_ADDRESS, "")
        )
    }

    private fun distanceText(meters: Float?): String? {
        if (meters == null) return null
        return if (UnitUtil.isMetric(requireContext())) {
            NumberFormatUtils.formatKilometersFromMeters(meters.toString()) + getString(R.string.unit_kilometer)
        } else {
            DistanceUtils.formatMiles(meters.toString(), 2) + getString(R.string.unit_mile)
        }
    }

    /** Sends the guidance to the glasses when it changed; the first send asks them to navigate. */
    private fun sendNaviInfo(state: BleSportsFragmentState) {
        val info = JSONObject()
            .put("is_navi", 1)
            .put("remain_time", state.naviRemainTime)
            .put("remain_distance", state.naviRemainDistance)
            .put("speed", state.naviSpeed)
            .put("icon", state.naviGuideIconName)
            .put("main_info", state.naviGuideMainInfo)
            .put("sub_info", state.naviGuideSubInfo)
            .toString()
        if (info == sentNaviInfo) return
        val callback = if (sentNaviInfo == null) {
            viewModel.startCountDown(true)
            BleRequestCallback(this)
        } else {
            TimedBleRequestCallback(this, Ref.LongRef().apply { element = System.currentTimeMillis() })
        }
        sentNaviInfo = info
        LwkBlueClientApi.instance.sendRequest(0x23, 0x02, info, callback, 1000)
    }

    suspend fun render(state: BleSportsFragmentState) {
        binding.naviInfo.text = state.countDownStr.ifEmpty {
            listOfNotNull(state.naviGuideMainInfo, state.naviGuideSubInfo, state.naviRemainDistance, state.naviRemainTime)
                .joinToString("  ")
        }
        // syncNaviInfo (code 19) comes last of a progress's guidance updates.
        if (state.eventType == BleSportsFragmentState.SportsConstants.STATE_CODE_19) sendNaviInfo(state)
        val routes = state.routeLineList ?: return
        if (routes == routeLineApi.getNavigationRoutes()) return
        routeLineApi.setNavigationRoutes(routes) { drawData ->
            binding.mapView.getMapboxMap().getStyle()?.let { routeLineView.renderRouteDrawData(it, drawData) }
        }
        if (ready) viewModel.startNavi()
    }

    suspend fun handleSideEffect(sideEffect: CommonSideEffect) {
        when (sideEffect) {
            is CommonSideEffect.ShowMessage ->
                Toast.makeText(requireContext(), sideEffect.messageRes, Toast.LENGTH_SHORT).show()
            is CommonSideEffect.ResultCallbackWithMessage -> {
                LogUtils.info(getLogTag(), "${sideEffect.method} success:${sideEffect.success} ${sideEffect.message}")
                if (sideEffect.method == "stopNavigation" && sideEffect.success) activity?.finish()
            }
        }
    }

    companion object {
        const val ARG_LATITUDE = "latitude"
        const val ARG_LONGITUDE = "longitude"
        const val ARG_ADDRESS = "address"
    }
}
