// Stand-in for Mapbox Navigation's route progress (com.mapbox.navigation.base.trip.model), which the registry does not serve: what is left of the route and of its current step, and the step that follows (MapboxNavigation computes it from each location).
package com.mapbox.navigation.base.trip.model

import com.mapbox.api.directions.v5.models.LegStep

class RouteProgress(val distanceRemaining: Float, val durationRemaining: Double, val currentLegProgress: RouteLegProgress?)

class RouteLegProgress(val upcomingStep: LegStep?, val currentStepProgress: RouteStepProgress?)

class RouteStepProgress(val distanceRemaining: Float)
