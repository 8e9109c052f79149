package com.talteno.phone.data.model.response

/** One page of sports records, newest first; isDayFirst marks the first record of a day. */
data class SportsRecordData(
    val total: Int?,
    val pageNum: Int?,
    val size: Int,
    val reportList: MutableList<SportsRecord> = ArrayList(),
) {
    data class SportsRecord(
        val sportId: String,
        val distance: String?,
        val calorie: String?,
        val speed: String?,
        val sportMode: String,
        val duration: Long,
        val startTime: Long,
        val endTime: Long,
        val stepNumber: Int,
        val isDayFirst: Boolean,
        val isMetric: Boolean,
    )
}
