package state

import com.talteno.phone.data.model.response.BestRidingRecordData
import com.talteno.phone.data.model.response.BestWalkRecordData
import com.talteno.phone.data.model.response.MaxStepNumber

data class BestRecordState(
    val bestRidingRecord: BestRidingRecordData? = null,
    val bestWalkRecord: BestWalkRecordData? = null,
    val maxStepNumber: MaxStepNumber? = null,
)
