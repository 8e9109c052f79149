package poisearch

import com.talteno.phone.utils.PoiInfo

/** The places shown: search results, or (isHistory) the places picked before. */
data class PoiSearchState(val mutableList: List<PoiInfo> = emptyList(), val isHistory: Boolean = false)
