// Stand-in for Mapbox Navigation's route types (com.mapbox.navigation.base.route), which the registry does not serve; the route itself is the served DirectionsRoute.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions

class NavigationRoute(val directionsRoute: DirectionsRoute, val routeOptions: RouteOptions, val id: String) {
    override fun toString() = "NavigationRoute(id=$id)"
}

sealed class RouterOrigin {
    object Onboard : RouterOrigin()
}

class RouterFailure(val message: String, val routerOrigin: RouterOrigin, val throwable: Throwable? = null)

interface NavigationRouterCallback {
    fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin)
    fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions)
    fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin)
}
