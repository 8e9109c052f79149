package com.talteno.phone.data.model.request

/** Body of /api/sport/data/statistical: dimension day/week/month/year, type ride/walk/step/total. */
data class SportsDataListRequest(
    val dimension: String,
    val type: String,
    val startTime: Long,
    val endTime: Long,
)
