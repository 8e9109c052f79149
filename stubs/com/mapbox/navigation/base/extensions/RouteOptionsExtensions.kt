// Stand-in for Mapbox Navigation's RouteOptions defaults, which the registry does not serve; also fills the fields that the served RouteOptions 5.8.0 requires from MapboxOptions.
package com.mapbox.navigation.base.extensions

import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.common.MapboxOptions

fun RouteOptions.Builder.applyDefaultNavigationOptions(
    profile: String = DirectionsCriteria.PROFILE_DRIVING_TRAFFIC,
): RouteOptions.Builder = baseUrl(MapboxOptions.baseUrl)
    .user(DirectionsCriteria.PROFILE_DEFAULT_USER)
    .accessToken(MapboxOptions.accessToken)
    .requestUuid("")
    .profile(profile)
    .geometries(DirectionsCriteria.GEOMETRY_POLYLINE6)
    .overview(DirectionsCriteria.OVERVIEW_FULL)
    .steps(true)
    .continueStraight(true)
    .roundaboutExits(true)
    .voiceInstructions(true)
    .bannerInstructions(true)
