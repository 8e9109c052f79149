package com.talteno.phone.data.model.request

/** Chart data of one record, by its id or, for a record without id, its start time. */
data class SportsResultChartRequest(val sportId: String?, val startTime: String)
