// Stand-in for Mapbox Navigation's location observer (com.mapbox.navigation.core.trip.session), which the registry does not serve.
package com.mapbox.navigation.core.trip.session

import android.location.Location

class LocationMatcherResult(val enhancedLocation: Location, val keyPoints: List<Location> = emptyList())

interface LocationObserver {
    fun onNewRawLocation(rawLocation: Location)
    fun onNewLocationMatcherResult(locationMatcherResult: LocationMatcherResult)
}
