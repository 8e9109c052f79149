package com.talteno.phone.data.model.response

/** Per-minute series of one record, for the result charts. */
data class SportsResultChartData(
    val heartRateList: List<Float>? = null,
    val paceList: List<Float>? = null,
    val altitudeList: List<Float>? = null,
    val speedList: List<Float>? = null,
    val stepFreqList: List<Float>? = null,
)
