package uistate

import com.talteno.phone.data.model.response.SportsRecordData

/** stepNumber -1 marks a network failure of the last request. */
data class SportsRecordListState(val reportData: SportsRecordData? = null, val stepNumber: Int = 0)
