// Stand-in for Mapbox Navigation's trip session state, which the registry does not serve; named by the relocated TripSessionObserver in this package.
package com.mapbox.navigation.core.trip.session.listeners

enum class TripSessionState { STARTED, STOPPED }
