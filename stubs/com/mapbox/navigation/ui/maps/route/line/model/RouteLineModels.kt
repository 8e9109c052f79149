// Stand-in for Mapbox Navigation's route line results (com.mapbox.navigation.ui.maps.route.line.model), which the registry does not serve.
package com.mapbox.navigation.ui.maps.route.line.model

import com.mapbox.geojson.FeatureCollection
import com.mapbox.navigation.base.route.NavigationRoute

class ClosestRouteValue(val navigationRoute: NavigationRoute)

class RouteNotFound(val errorMessage: String)

class RouteSetValue(val primaryRouteLine: FeatureCollection, val alternativeRouteLines: FeatureCollection)

class RouteLineError(val errorMessage: String)
