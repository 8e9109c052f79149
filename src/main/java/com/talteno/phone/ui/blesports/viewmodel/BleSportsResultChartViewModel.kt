package com.talteno.phone.ui.blesports.viewmodel

import androidx.lifecycle.viewModelScope
import api.network.SportsApi
import com.slack.eithernet.ApiResult
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.SportsResultChartRequest
import com.talteno.phone.data.model.response.SportsResultChartData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** Series of one sports record for the result charts, from the server or from a local record's locations. */
@HiltViewModel
class BleSportsResultChartViewModel @Inject constructor(
    private val repo: SportsApi
) : BaseViewModel2(), ContainerHost<SportsResultChartData, Unit> {

    override val container: Container<SportsResultChartData, Unit> = container(SportsResultChartData())

    fun loadChartData(sportId: String?, startTime: String) = intent {
        viewModelScope.launch {
            when (val result = repo.getSportsResultChart(SportsResultChartRequest(sportId, startTime))) {
                is ApiResult.Success -> {
                    val data = result.value.data
                    if (result.value.code == 0 && data != null) {
                        reduce { data }
                    } else {
                        LogUtils.log("loadChartData >>>> code: ${result.value.code} msg: ${result.value.msg}")
                    }
                }
                is ApiResult.Failure -> LogUtils.log("loadChartData >>>> failure: $result")
            }
        }
    }

    /** A local record carries no chart series; altitude and speed come from its locations where they have them. */
    fun setLocalChartData(map: Map<*, *>) = intent {
        val locations = map["locations"] as? List<*> ?: emptyList<Any>()
        fun series(key: String) = locations.mapNotNull { ((it as? Map<*, *>)?.get(key) as? Number)?.toFloat() }
        reduce { SportsResultChartData(altitudeList = series("altitude"), speedList = series("speed")) }
    }
}
