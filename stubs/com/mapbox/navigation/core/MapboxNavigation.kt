// Stand-in for Mapbox Navigation's MapboxNavigation, which the registry does not serve: no routing service can be had, so a route is computed from the request's own coordinates (straight legs measured with turf), and locations come from Android's LocationManager.
package com.mapbox.navigation.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.RouteLeg
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.api.directions.v5.models.StepIntersection
import com.mapbox.api.directions.v5.models.StepManeuver
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import com.mapbox.navigation.core.trip.session.LocationObserver
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement

class MapboxNavigation(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private val locationObservers = LinkedHashSet<LocationObserver>()
    private var routes: List<NavigationRoute> = emptyList()
    private var nextRequestId = 1L
    private val locationListener = LocationListener { location ->
        locationObservers.toList().forEach {
            it.onNewRawLocation(location)
            it.onNewLocationMatcherResult(LocationMatcherResult(location))
        }
    }

    fun requestRoutes(routeOptions: RouteOptions, callback: NavigationRouterCallback): Long {
        val id = nextRequestId++
        handler.post {
            if (routeOptions.coordinates().size < 2) {
                callback.onFailure(listOf(RouterFailure("A route needs at least two coordinates", RouterOrigin.Onboard)), routeOptions)
            } else {
                callback.onRoutesReady(listOf(buildRoute(routeOptions, id)), RouterOrigin.Onboard)
            }
        }
        return id
    }

    fun setNavigationRoutes(routes: List<NavigationRoute>, initialLegIndex: Int = 0) {
        this.routes = routes
    }

    fun getNavigationRoutes(): List<NavigationRoute> = routes

    fun registerLocationObserver(observer: LocationObserver) {
        locationObservers.add(observer)
    }

    fun unregisterLocationObserver(observer: LocationObserver) {
        locationObservers.remove(observer)
    }

    @SuppressLint("MissingPermission")
    fun startTripSession() {
        context.getSystemService(LocationManager::class.java)
            .requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, locationListener, Looper.getMainLooper())
    }

    fun stopTripSession() {
        context.getSystemService(LocationManager::class.java).removeUpdates(locationListener)
    }

    fun onDestroy() {
        stopTripSession()
        handler.removeCallbacksAndMessages(null)
        locationObservers.clear()
        routes = emptyList()
    }

    private fun buildRoute(options: RouteOptions, requestId: Long): NavigationRoute {
        val precision = if (options.geometries() == DirectionsCriteria.GEOMETRY_POLYLINE) 5 else 6
        val (mode, speed) = when (options.profile()) {
            DirectionsCriteria.PROFILE_WALKING -> "walking" to 1.4
            DirectionsCriteria.PROFILE_CYCLING -> "cycling" to 4.2
            else -> "driving" to 13.9
        }
        val points = options.coordinates()
        val legs = points.zipWithNext { from, to ->
            val distance = TurfMeasurement.distance(from, to, TurfConstants.UNIT_METERS)
            RouteLeg.builder()
                .distance(distance)
                .duration(distance / speed)
                .steps(listOf(
                    step("depart", from, listOf(from, to), distance, speed, mode, precision),
                    step("arrive", to, listOf(to, to), 0.0, speed, mode, precision),
                ))
                .build()
        }
        val distance = legs.sumOf { it.distance()!! }
        val route = DirectionsRoute.builder()
            .distance(distance)
            .duration(distance / speed)
            .weight(distance / speed)
            .weightName("duration")
            .geometry(LineString.fromLngLats(points).toPolyline(precision))
            .legs(legs)
            .routeOptions(options)
            .build()
        return NavigationRoute(route, options, "$requestId#0")
    }

    private fun step(
        type: String, at: Point, line: List<Point>, distance: Double, speed: Double, mode: String, precision: Int,
    ): LegStep {
        val location = doubleArrayOf(at.longitude(), at.latitude())
        return LegStep.builder()
            .distance(distance)
            .duration(distance / speed)
            .weight(distance / speed)
            .mode(mode)
            .geometry(LineString.fromLngLats(line).toPolyline(precision))
            .maneuver(StepManeuver.builder().rawLocation(location).type(type).build())
            .intersections(listOf(StepIntersection.builder().rawLocation(location).geometryIndex(0).build()))
            .build()
    }
}
