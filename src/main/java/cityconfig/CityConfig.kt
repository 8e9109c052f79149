package cityconfig

import com.talteno.base.bluetooth.api.BaseSppConfig

/** City, Chat, Meo and BrandSound glasses: a classic SPP link, no account token. */
class CityConfig : BaseSppConfig() {
    override fun getToken(): String = ""

    override fun getUserId(): String = ""
}
