package com.talteno.phone.data.model.response

/** One bar of a sports chart: the time span it covers and its height. */
data class SportsChartData(val xStartTime: Long, val xEndTime: Long, val yMaxValue: Float)
