package com.talteno.phone.data.model.response

/** Reply of /api/sport/data/statistical: one list per requested type, one item per day/week/month/year. */
data class SportsData(
    val rideList: List<RideData>? = null,
    val walkList: List<WalkData>? = null,
    val stepList: List<StepData>? = null,
    val totalList: List<TotalData>? = null,
) {
    /** distance in metres */
    data class RideData(val startTime: Long = 0, val endTime: Long = 0, val distance: Float = 0f, val duration: Long = 0)

    data class WalkData(val startTime: Long = 0, val endTime: Long = 0, val distance: Float = 0f, val stepNumber: Int = 0)

    data class StepData(val startTime: Long = 0, val endTime: Long = 0, val stepNumber: Int = 0)

    /** duration in seconds */
    data class TotalData(val startTime: Long = 0, val endTime: Long = 0, val duration: Long = 0, val calorie: Float = 0f)
}
