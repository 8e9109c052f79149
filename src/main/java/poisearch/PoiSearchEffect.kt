package poisearch

import com.talteno.phone.utils.PoiInfo

sealed class PoiSearchEffect {
    data class ItemClicked(val info: PoiInfo) : PoiSearchEffect()
}
