// Stand-in for Mapbox Navigation's location and route progress observers (com.mapbox.navigation.core.trip.session), which the registry does not serve.
package com.mapbox.navigation.core.trip.session

import android.location.Location
import com.mapbox.navigation.base.trip.model.RouteProgress

class LocationMatcherResult(val enhancedLocation: Location, val keyPoints: List<Location> = emptyList())

interface LocationObserver {
    fun onNewRawLocation(rawLocation: Location)
    fun onNewLocationMatcherResult(locationMatcherResult: LocationMatcherResult)
}

fun interface RouteProgressObserver {
    fun onRouteProgressChanged(routeProgress: RouteProgress)
}
