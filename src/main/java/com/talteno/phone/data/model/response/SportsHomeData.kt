package com.talteno.phone.data.model.response

/** Reply of /api/sport/data/index: today's totals. */
data class SportsHomeData(
    val distance: Float = 0f,
    val calorie: Float = 0f,
    val duration: Long = 0,
    val stepNumber: Int = 0,
)
