package com.obraria.mobile_oversea.auto

import com.talteno.base.utils.LogUtils
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.navigation.ui.maps.route.line.model.a_2

internal class FindClosestRouteCoroutine(
    private val fragment: AutoNaviFragment,
    private val point: Point,
) {

    fun execute() {
        fragment.routeLineApi.D0(
            point,
            fragment.binding.mapView.getMapboxMap(),
            fragment.routeLineResources,
        ) { handleClosestRoute(fragment, point, it) }
    }

    // Moves the tapped route to the front of the list so it becomes the primary route.
    private fun handleClosestRoute(
        fragment: AutoNaviFragment,
        point: Point,
        it: Expected<*, *>,
    ) {
        LogUtils.info(fragment.getLogTag(), "mapClickListener findClosestRoute:$point")
        // An error result has no value, leaving route null so nothing is changed.
        val route = it.value?.let {
            (it as a_2).a()
        }
        // Skipped when route equals what J0 returns, so tapping that same route again does no
        // work.
        if (route != null && route != fragment.routeLineApi.J0()) {
            val currentRoutes = fragment.routeLineApi.I0()
            LogUtils.info(fragment.getLogTag(), "11 routes : $currentRoutes")
            // Removing before inserting keeps the route from appearing twice: [A, B, C] with B
            // tapped becomes [B, A, C].
            val sortedRoutes = currentRoutes.filter { it != route }
                .toMutableList()
                .apply { add(0, route) }
            LogUtils.info(fragment.getLogTag(), "22 routes : $sortedRoutes")
            fragment.routeLineApi.i1(sortedRoutes) { expected ->
                val style = fragment.run {
                    this.binding.mapView.getMapboxMap().getStyle()
                }
                // If the map has no style yet, drawing is skipped.
                if (style != null) {
                    fragment.routeLineView.P(style, expected)
                }
            }
            // Does nothing when mapboxNavigation is null.
            fragment.mapboxNavigation?.A1(fragment.routeLineApi.I0(), 0)
        }
    }


}
