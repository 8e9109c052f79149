// Stand-in for Mapbox Navigation's route line API and view, which the registry does not serve: keeps the routes, finds the one nearest a tapped point on screen, and draws them as line layers of the style.
package com.mapbox.navigation.ui.maps.route.line.api

import android.graphics.Color
import android.graphics.PointF
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.maps.route.line.model.ClosestRouteValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteNotFound
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue
import kotlin.math.hypot

private fun NavigationRoute.line(): LineString {
    val precision = if (routeOptions.geometries() == DirectionsCriteria.GEOMETRY_POLYLINE) 5 else 6
    return LineString.fromPolyline(directionsRoute.geometry()!!, precision)
}

class MapboxRouteLineApi {
    private var routes: List<NavigationRoute> = emptyList()

    fun getNavigationRoutes(): List<NavigationRoute> = routes

    fun getPrimaryNavigationRoute(): NavigationRoute? = routes.firstOrNull()

    fun setNavigationRoutes(
        newRoutes: List<NavigationRoute>,
        consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteSetValue>>,
    ) {
        routes = newRoutes
        val lines = newRoutes.map { Feature.fromGeometry(it.line()) }
        consumer.accept(Expected.value(RouteSetValue(
            FeatureCollection.fromFeatures(lines.take(1)),
            FeatureCollection.fromFeatures(lines.drop(1)),
        )))
    }

    /** The route whose line passes within [padding] pixels of [target] on screen, the nearest one first. */
    fun findClosestRoute(
        target: Point,
        mapboxMap: MapboxMap,
        padding: Float,
        resultConsumer: MapboxNavigationConsumer<Expected<RouteNotFound, ClosestRouteValue>>,
    ) {
        val tap = mapboxMap.pixelFor(target)
        val nearest = routes.map { route ->
            val pixels = route.line().coordinates().map(mapboxMap::pixelFor)
            route to (pixels.zipWithNext { a, b -> distanceToSegment(tap, a, b) }.minOrNull() ?: Float.MAX_VALUE)
        }.filter { it.second <= padding }.minByOrNull { it.second }
        resultConsumer.accept(
            if (nearest != null) Expected.value(ClosestRouteValue(nearest.first))
            else Expected.error(RouteNotFound("No route within $padding px of $target"))
        )
    }

    private fun distanceToSegment(p: PointF, a: PointF, b: PointF): Float {
        val dx = b.x - a.x
        val dy = b.y - a.y
        val lengthSq = dx * dx + dy * dy
        val t = if (lengthSq == 0f) 0f else (((p.x - a.x) * dx + (p.y - a.y) * dy) / lengthSq).coerceIn(0f, 1f)
        return hypot(p.x - (a.x + t * dx), p.y - (a.y + t * dy))
    }
}

class MapboxRouteLineView {
    fun renderRouteDrawData(style: Style, routeDrawData: Expected<RouteLineError, RouteSetValue>) {
        val value = routeDrawData.value ?: return
        style.addSource(GeoJsonSource(ALTERNATIVE_SOURCE, value.alternativeRouteLines))
        style.addSource(GeoJsonSource(PRIMARY_SOURCE, value.primaryRouteLine))
        style.addLayer(LineLayer("$ALTERNATIVE_SOURCE-layer", ALTERNATIVE_SOURCE).lineColor(Color.rgb(0x86, 0x94, 0xA5)).lineWidth(6.0))
        style.addLayer(LineLayer("$PRIMARY_SOURCE-layer", PRIMARY_SOURCE).lineColor(Color.rgb(0x56, 0xA8, 0xFB)).lineWidth(6.0))
    }

    private companion object {
        const val PRIMARY_SOURCE = "mapbox-navigation-route-source"
        const val ALTERNATIVE_SOURCE = "mapbox-navigation-alt-route-source"
    }
}
