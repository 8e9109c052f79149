package com.talteno.phone.data.model.request

/** Body of /api/sport/report/list: one page of records of a sport mode between two times. */
data class SportsRecordListRequest(
    val sportMode: String?,
    val startTime: Long?,
    val endTime: Long?,
    val pageNum: Int = 1,
    val pageSize: Int = 20,
)
