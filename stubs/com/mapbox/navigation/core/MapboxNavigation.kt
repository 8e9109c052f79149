// Stand-in for Mapbox Navigation's MapboxNavigation, which the registry does not serve: no routing service can be had, so a route is computed from the request's own coordinates (straight legs measured with turf), and locations come from Android's LocationManager; each one also gives the progress along the primary route.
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
import com.mapbox.navigation.core.trip.session.RouteProgressObserver
import com.mapbox.navigation.base.trip.model.RouteLegProgress
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.base.trip.model.RouteStepProgress
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import com.mapbox.turf.TurfMisc

private fun RouteOptions.precision() = if (geometries() == DirectionsCriteria.GEOMETRY_POLYLINE) 5 else 6

class MapboxNavigation(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private val locationObservers = LinkedHashSet<LocationObserver>()
    private val progressObservers = LinkedHashSet<RouteProgressObserver>()
    private var routes: List<NavigationRoute> = emptyList()
    private var nextRequestId = 1L
    private val locationListener = LocationListener { location ->
        locationObservers.toList().forEach {
            it.onNewRawLocation(location)
            it.onNewLocationMatcherResult(LocationMatcherResult(location))
        }
        val progress = routes.firstOrNull()?.let { progress(it, Point.fromLngLat(location.longitude, location.latitude)) }
        if (progress != null) progressObservers.toList().forEach { it.onRouteProgressChanged(progress) }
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

    fun registerRouteProgressObserver(observer: RouteProgressObserver) {
        progressObservers.add(observer)
    }

    fun unregisterRouteProgressObserver(observer: RouteProgressObserver) {
        progressObservers.remove(observer)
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
        progressObservers.clear()
        routes = emptyList()
    }

    private fun buildRoute(options: RouteOptions, requestId: Long): NavigationRoute {
        val precision = options.precision()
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

    /** Progress at [here]: on the step whose line passes nearest, the rest of that step and of the steps after it. */
    private fun progress(route: NavigationRoute, here: Point): RouteProgress {
        val precision = route.routeOptions.precision()
        val steps = route.directionsRoute.legs().orEmpty().flatMap { leg -> leg.steps().orEmpty().map { leg to it } }
        val lines = steps.map { LineString.fromPolyline(it.second.geometry()!!, precision).coordinates() }
        val nearest = lines.map { TurfMisc.nearestPointOnLine(here, it) }
        val current = nearest.indices.minBy { nearest[it].getNumberProperty("dist").toDouble() }
        val line = LineString.fromLngLats(lines[current])
        val stepLeft = TurfMeasurement.length(TurfMisc.lineSlice(nearest[current].geometry() as Point, lines[current].last(), line), TurfConstants.UNIT_METERS)
        val left = stepLeft + steps.drop(current + 1).sumOf { it.second.distance() }
        val (leg, step) = steps[current]
        val upcoming = leg.steps()!!.getOrNull(leg.steps()!!.indexOf(step) + 1)
        val speed = route.directionsRoute.distance() / route.directionsRoute.duration()
        return RouteProgress(left.toFloat(), left / speed, RouteLegProgress(upcoming, RouteStepProgress(stepLeft.toFloat())))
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
