package blestate

import com.talteno.phone.data.model.response.SportsRecord

/** status 1 once the map has loaded. */
data class BleSportsResultFragmentState(val record: SportsRecord? = null, val status: Int = 0)
