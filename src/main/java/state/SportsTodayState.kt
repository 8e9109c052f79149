package state

import com.talteno.phone.data.model.response.SportsHomeData

data class SportsTodayState(val homeData: SportsHomeData? = null)
