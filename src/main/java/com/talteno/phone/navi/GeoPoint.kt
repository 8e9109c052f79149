package com.talteno.phone.navi

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** A coordinate with its datum ("wgs84" or "gcj02"). */
class GeoPoint @JvmOverloads constructor(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val coordType: String = "wgs84",
) {
    companion object {
        private const val EARTH_RADIUS_M = 6371008.8

        /** Great-circle (haversine) distance in metres. */
        @JvmStatic
        fun distanceBetween(a: GeoPoint, b: GeoPoint): Double {
            val dLat = Math.toRadians(b.latitude - a.latitude)
            val dLon = Math.toRadians(b.longitude - a.longitude)
            val h = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(a.latitude)) * cos(Math.toRadians(b.latitude)) * sin(dLon / 2) * sin(dLon / 2)
            return 2 * EARTH_RADIUS_M * asin(sqrt(h))
        }
    }
}
