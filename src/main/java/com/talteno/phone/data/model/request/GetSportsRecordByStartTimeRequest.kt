package com.talteno.phone.data.model.request

data class GetSportsRecordByStartTimeRequest(val startTime: Long)
