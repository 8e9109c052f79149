package com.talteno.phone.data.model.response

/**
 * One sports record (server detail or a local Flutter record). distance in metres, calorie in kcal,
 * speeds in km/h, paces and duration in seconds, altitudeRising in metres; sportLatLngs is a JSON
 * array of SportsPoint.
 */
data class SportsRecord(
    val id: String = "",
    val calorie: String? = null,
    val distance: String? = null,
    val speed: String? = null,
    val maxSpeed: String? = null,
    val avgPace: Long = 0,
    val maxPace: Long = 0,
    val duration: Long = 0,
    val stepNumber: Int = 0,
    val altitudeRising: String? = null,
    val stepFreq: Int = 0,
    val isMetric: Boolean = true,
    val maxHeart: Int = 0,
    val avgHeartRate: Int = 0,
    val sportLatLngs: String? = null,
)
