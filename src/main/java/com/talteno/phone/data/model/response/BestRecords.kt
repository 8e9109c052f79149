package com.talteno.phone.data.model.response

data class BestDistance(val distance: String? = null, val sportId: String? = null)

data class BestTime(val duration: Long = 0, val sportId: String? = null)

data class BestClimbing(val altitudeRising: String? = null, val sportId: String? = null)

data class BestStep(val stepNumber: String? = null, val sportId: String? = null)

/** Reply of /api/sport/data/ride. */
data class BestRidingRecordData(
    val bestDistance: BestDistance? = null,
    val bestClimbing: BestClimbing? = null,
    val bestTime: BestTime? = null,
)

/** Reply of /api/sport/data/walk. */
data class BestWalkRecordData(
    val bestDistance: BestDistance? = null,
    val bestStep: BestStep? = null,
    val bestTime: BestTime? = null,
)

/** Reply of /api/sport/data/step: the day with the most steps. */
data class MaxStepNumber(val stepNumber: Int = 0, val dateTime: Long = 0)
