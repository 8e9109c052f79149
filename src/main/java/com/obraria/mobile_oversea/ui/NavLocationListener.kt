/*
 * Handles Mapbox navigation location updates for BleSportsFragment. Each enhanced location is
 * stored on the fragment, and then two separately throttled jobs may run. The first sends the
 * fragment's naviInfo JSON over BLE as 0x23/0x02 while is_navi is 1. The second, when
 * naviMapEnabled is set, builds GeoJSON from the nearby track plus a circle at the current
 * position, requests a Mapbox static image and hands the bitmap to NavMapImageListener. That
 * listener reads lastUpdateTime back for timing.
 */
package com.obraria.mobile_oversea.ui

import android.location.Location
import android.os.SystemClock

import com.bumptech.glide.Glide
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.utils.AppGlobals
import com.talteno.base.utils.LogUtils
import com.mapbox.api.staticmap.v1.MapboxStaticMap
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import com.mapbox.navigation.core.trip.session.LocationObserver

import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin

import org.json.JSONArray
import org.json.JSONObject

/**
 * MapBox 导航位置回调：按间隔发送 BLE 导航信息并刷新静态地图。
 */
internal class NavLocationListener(private val fragment: BleSportsFragment) : LocationObserver {
    /**
     * Uptime in milliseconds when the last static-map refresh began. It starts at 0, so the first
     * eligible update passes the 5000 ms check. NavMapImageListener subtracts it from the current
     * uptime to log how long the image took.
     */
    var lastUpdateTime = 0L

    // 生成圆形多边形（32 边）
    private fun buildCirclePolygon(
        centerLng: Double,
        centerLat: Double,
        radiusMeters: Double,
    ): JSONArray {
        // Returns Polygon coordinates shaped [[ring]]: 32 [lng, lat] vertices on an ellipse around
        // the centre, then the first vertex repeated to close the ring.
        val polygonPoints = JSONArray()
        // 计算圆周的经纬度（转换为米到度）
        val circleLng = radiusMeters / (111320 * cos(Math.toRadians(centerLat))) // 经度换算
        // Latitude degrees barely vary, so one fixed divisor is used: 15 m gives about 0.000136°.
        val circleLat = radiusMeters / 110574 // 纬度换算
        // Holds only a copy of vertex 0, which is appended after the loop to close the ring as
        // GeoJSON requires.
        val circlePoints = JSONArray()
        for (i in 0 until 32) { // 32边形
            // Steps are 2π/32, or 11.25° each. For example, i = 8 gives π/2, the vertex due north
            // at (centerLng, centerLat + circleLat).
            val angle = i * (2 * Math.PI) / 32 // 等分角度
            val lng = cos(angle) * circleLng + centerLng
            val lat = sin(angle) * circleLat + centerLat
            polygonPoints.put(
                JSONArray().apply {
                    put(lng)
                    put(lat)
                },
            )
            // Keep vertex 0 so the ring's last position equals its first.
            if (i == 0) { // 闭合多边形
                circlePoints.put(lng)
                circlePoints.put(lat)
            }
        }
        polygonPoints.put(circlePoints) // 最后一个点闭合
        // A Polygon's coordinates are a list of rings, so the single 33-position ring is wrapped
        // in an outer array with no holes.
        return JSONArray().apply { put(polygonPoints) }
    }

    /**
     * Runs for every matched location. The BLE send and the map refresh have independent timers,
     * so one update may trigger both, either or neither.
     */
    override fun onNewLocationMatcherResult(locationMatcherResult: LocationMatcherResult) {
        val enhancedLocation = locationMatcherResult.enhancedLocation
        with(fragment) {
            LogUtils.info(
                logTag(),
                "onNewLocationMatcherResult lat:${enhancedLocation.latitude} lng:" +
                    "${enhancedLocation.longitude} altitude:" +
                    "${enhancedLocation.altitude} accuracy:${enhancedLocation.accuracy} provider:" +
                    "${enhancedLocation.provider} isMock:${enhancedLocation.isMock} extras:" +
                    "${enhancedLocation.extras} use_emu_location:" +
                    enhancedLocation.extras?.getString("use_emu_location"),
            )
            // Overwritten on every update, so this fragment field always holds the latest enhanced
            // location.
            firstTimePoint = enhancedLocation
            // Sends only after more than 7000 ms of uptime since the last send, and only if
            // naviInfo reports is_navi 1. For example, with the last send at 10000 ms, an update
            // at 16000 is skipped and one at 17001 sends.
            if (SystemClock.uptimeMillis() - lastNaviInfoTime > 7000 &&
                naviInfo != null && naviInfo!!.has("is_navi") &&
                naviInfo!!.getInt("is_navi") == 1
            ) {
                LogUtils.info(
                    logTag(),
                    "ble_debug request 0x23 0x02 ^-^ navinfo:$naviInfo",
                )
                // The timestamp advances before sendRequest, so a slow or failed request still
                // waits the full 7000 ms before the next try.
                lastNaviInfoTime = SystemClock.uptimeMillis()
                // Wall-clock start time read by NavResponseLogger, which logs the elapsed
                // milliseconds when the response or failure arrives.
                val time = Ref.LongRef()
                time.element = System.currentTimeMillis()
                LwkBlueClientApi.instance.sendRequest(
                    0x23,
                    0x02,
                    naviInfo.toString(),
                    NavResponseLogger(fragment, time),
                    1000,
                )
            }
            if (naviMapEnabled &&
                SystemClock.uptimeMillis() - lastUpdateTime > 5000
            ) {
                // Set before any work, so an empty track or a failed load still waits 5000 ms
                // before the next attempt.
                lastUpdateTime = SystemClock.uptimeMillis()

                val rawLocations = ArrayList<Point?>(trackPoints())
                // This return leaves onNewLocationMatcherResult entirely; by this point the BLE
                // send above has already run.
                if (rawLocations.isEmpty()) return
                // Only the points that pointsWithinDistance keeps, given the current position and
                // 3000.0, are drawn. rawLocations is used afterwards only for its logged size.
                val limitedLocations = pointsWithinDistance(
                    enhancedLocation.latitude,
                    enhancedLocation.longitude,
                    rawLocations,
                    3000.0,
                )
                val featuresJson = JSONArray()
                val rootObject = JSONObject()
                // Two features go into the collection in this order: the track as a LineString,
                // then the current position as a filled Polygon circle.
                rootObject.put("type", "FeatureCollection")

                //  移动轨迹的Feature)
                var feature = JSONObject()
                feature.put("type", "Feature")

                // 定义 geometry
                val geometry = JSONObject()
                geometry.put("type", "LineString")

                // 定义 coordinates 坐标数组
                val coordinates = JSONArray()
                // GeoJSON positions are [longitude, latitude], so longitude goes in first.
                for (point in limitedLocations) {
                    val coordinate = JSONArray()
                    coordinate.put(point.longitude())
                    coordinate.put(point.latitude())
                    coordinates.put(coordinate)
                }

                geometry.put("coordinates", coordinates)
                // 将 geometry 添加到 feature
                feature.put("geometry", geometry)

                // 定义线的样式
                val properties = JSONObject()
                // stroke and stroke-width are simplestyle property names, which the static map
                // overlay reads to style the line.
                properties.put("stroke", "#00df00")
                properties.put("stroke-width", 12)
                feature.put("properties", properties)
                featuresJson.put(feature)

                //  当前位置Feature（圆形）
                feature = JSONObject()
                feature.put("type", "Feature")

                // 定义 geometry
                val geometry2 = JSONObject()
                geometry2.put("type", "Polygon") // 使用 Polygon 表示圆形

                // The radius is 75.0 / 5 = 15 m. Arguments go longitude first, matching the
                // parameter order of buildCirclePolygon.
                val coordinates2 = buildCirclePolygon(
                    enhancedLocation.longitude,
                    enhancedLocation.latitude,
                    75.0 / 5,
                )
                geometry2.put("coordinates", coordinates2)

                // 将 geometry 添加到 feature
                feature.put("geometry", geometry2)

                // 定义圆形的样式
                val properties2 = JSONObject()
                properties2.put("stroke", "#00ffff")
                properties2.put("stroke-width", 2)
                properties2.put("stroke-opacity", 1)
                properties2.put("fill", "#00ffff")
                properties2.put("fill-opacity", 1)
                feature.put("properties", properties2)

                // 将 geometry 添加到 feature
                feature.put("geometry", geometry2)
                featuresJson.put(feature)

                // 将 featuresJson 添加到 rootObject
                rootObject.put("features", featuresJson)

                // Serialised once, then both logged and parsed back into a FeatureCollection for
                // the static map builder.
                val geoJsonString = rootObject.toString()
                LogUtils.info(logTag(), "ble_debug map geojson:$geoJsonString")

                // The map is 400x400 px at zoom 16, centred on the current position. retina(false)
                // keeps it at 400 px before the listener scales it to 160x160. build() refuses a
                // missing or invalid token, so it stays inside the try with the load.
                // The load is tied to the Application context, not the fragment. Errors are only
                // printed, and lastUpdateTime has already advanced.
                try {
                    val staticImageApi =
                        MapboxStaticMap.builder()
                            .baseUrl(MapboxOptions.baseUrl)
                            .accessToken(MapboxOptions.accessToken) // Your Mapbox API access token.
                            .user("mapdev") // Mapbox username.
                            .styleId("clo3laoar00in01pkeayd9qy8") // Mapbox style ID.
                            .geoJson(FeatureCollection.fromJson(geoJsonString)) // Features to display and style.
                            .cameraPoint(
                                Point.fromLngLat(
                                    enhancedLocation.longitude,
                                    enhancedLocation.latitude,
                                ),
                            ) // Center point of the map.
                            .cameraZoom(16.0) // Zoom level of the map.
                            .width(400) // Width of the image in pixels.
                            .height(400) // Height of the image in pixels.
                            .retina(false) // Whether the image should be double resolution
                            .logo(false) // Whether the image should show logos
                            .attribution(false) // Whether the image should show attribution
                            .build()

                    // Logs the track size before and after the distance filter, together with the
                    // final request URL.
                    LogUtils.info(
                        logTag(),
                        "ble_debug map " +
                            "map_list_size:" +
                            "${limitedLocations.size} point_list_size:" +
                            "${rawLocations.size} " +
                            "url: " +
                            staticImageApi.url(),
                    )

                    // submit() starts the load with no view target. NavMapImageListener receives
                    // the bitmap and this instance, whose lastUpdateTime it reads.
                    Glide.with(AppGlobals.getApplication()).asBitmap()
                        .listener(
                            NavMapImageListener(
                                fragment,
                                this@NavLocationListener,
                                160,
                                160,
                            ),
                        ).load(staticImageApi.url().toString()).submit()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Raw, unmatched fixes are only logged; nothing on the fragment changes.
     */
    override fun onNewRawLocation(location: Location) {
        with(fragment) {
            LogUtils.info(
                logTag(),
                "onNewRawLocation lat:${location.latitude} lng:${location.longitude} altitude:" +
                    "${location.altitude} provider:${location.provider} isMock:${location.isMock} extras:" +
                    location.extras,
            )
        }
    }
}
