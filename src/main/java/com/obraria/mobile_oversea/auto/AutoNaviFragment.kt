package com.obraria.mobile_oversea.auto

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import ble.sports.state.BleSportsFragmentState
import com.mapbox.geojson.Point
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import com.mapbox.navigation.core.trip.session.LocationObserver
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.obraria.mobile_oversea.ResourceIds
import com.obraria.mobile_oversea.databinding.ActivityAutoNaviBinding
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.ui.CommonSideEffect
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Driving navigation on a map: plans a route from the current location to the destination given in
 * the arguments (ARG_LATITUDE, ARG_LONGITUDE, ARG_ADDRESS), draws it with its alternatives (a tap on
 * an alternative makes it the active route) and starts navigation once the glasses are ready.
 */
@AndroidEntryPoint
class AutoNaviFragment : BaseFragment2() {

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
            it.startTripSession()
        }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        viewModel.stopTimer()
        mapboxNavigation?.run {
            unregisterLocationObserver(locationObserver)
            stopTripSession()
            onDestroy()
        }
        mapboxNavigation = null
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    private fun requestRoute() {
        val args = arguments ?: return
        val from = currentLocation ?: return
        val navigation = mapboxNavigation ?: return
        viewModel.requestRoute(
            navigation,
            Point.fromLngLat(from.longitude, from.latitude),
            Point.fromLngLat(args.getDouble(ARG_LONGITUDE), args.getDouble(ARG_LATITUDE)),
            args.getString(ARG_ADDRESS, "")
        )
    }

    suspend fun render(state: BleSportsFragmentState) {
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
