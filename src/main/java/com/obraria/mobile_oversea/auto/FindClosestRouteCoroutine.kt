/*
 * Turns a map tap into a change of primary route. execute asks the route line API which route lies
 * nearest the tapped point, using the fragment's map and click padding. The answer arrives in a
 * callback to handleClosestRoute. That method reorders the route list so the tapped route comes
 * first and redraws the route line when a style is loaded. It then hands the list to the
 * navigation session.
 */
package com.obraria.mobile_oversea.auto

import com.talteno.base.utils.LogUtils
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.navigation.ui.maps.route.line.model.ClosestRouteValue

internal class FindClosestRouteCoroutine(
    private val fragment: AutoNaviFragment,
    private val point: Point,
) {

    fun execute() {
        fragment.routeLineApi.findClosestRoute(
            point,
            fragment.binding.mapView.getMapboxMap(),
            fragment.routeClickPadding,
        ) { handleClosestRoute(fragment, point, it) }
    }

    // Moves the tapped route to the front of the list so it becomes the primary route.
    private fun handleClosestRoute(
        fragment: AutoNaviFragment,
        point: Point,
        it: Expected<*, *>,
    ) {
        LogUtils.info(fragment.getLogTag(), "mapClickListener findClosestRoute:$point")
        // An Expected without a value, such as an error, leaves route null, so nothing changes.
        val route = it.value?.let {
            (it as ClosestRouteValue).navigationRoute
        }
        // Skipped when route equals the primary route, so tapping that same route again does no
        // work.
        if (route != null && route != fragment.routeLineApi.getPrimaryNavigationRoute()) {
            val currentRoutes = fragment.routeLineApi.getNavigationRoutes()
            LogUtils.info(fragment.getLogTag(), "11 routes : $currentRoutes")
            // For example, routes [A, B, C] with C tapped become [C, A, B]. The other routes keep
            // their relative order.
            val sortedRoutes = currentRoutes.filter { it != route }
                .toMutableList()
                .apply { add(0, route) }
            LogUtils.info(fragment.getLogTag(), "22 routes : $sortedRoutes")
            fragment.routeLineApi.setNavigationRoutes(sortedRoutes) { expected ->
                val style = fragment.run {
                    this.binding.mapView.getMapboxMap().getStyle()
                }
                // A null style means the map has no loaded style, so drawing is skipped.
                if (style != null) {
                    fragment.routeLineView.renderRouteDrawData(style, expected)
                }
            }
            // Passes the list held by routeLineApi to the session. When mapboxNavigation is null,
            // the session update is skipped.
            fragment.mapboxNavigation?.setNavigationRoutes(fragment.routeLineApi.getNavigationRoutes(), 0)
        }
    }


}
