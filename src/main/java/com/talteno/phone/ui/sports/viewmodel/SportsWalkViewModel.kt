package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import api.network.SportsApi
import com.slack.eithernet.ApiResult
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.SportsDataListRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import effect.SportsEffect
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** Walk statistics per day/week/month/year; codes as in SportsRideViewModel. */
@HiltViewModel
class SportsWalkViewModel @Inject constructor(
    private val repo: SportsApi
) : BaseViewModel2(), ContainerHost<SportsWalkFragmentState, SportsEffect> {

    override val container = container<SportsWalkFragmentState, SportsEffect>(SportsWalkFragmentState())

    private fun loadWalkList(dimension: String, startTime: Long, endTime: Long) = intent {
        viewModelScope.launch {
            val code = when (val result = repo.getSportsDataList(SportsDataListRequest(dimension, "walk", startTime, endTime))) {
                is ApiResult.Success -> {
                    val list = result.value.data?.walkList
                    when {
                        result.value.code != 0 -> result.value.code
                        list == null -> 105
                        else -> {
                            reduce { state.copy(data = list) }
                            0
                        }
                    }
                }
                is ApiResult.Failure.NetworkFailure -> 100
                is ApiResult.Failure.HttpFailure -> 101
                is ApiResult.Failure.ApiFailure -> 102
                is ApiResult.Failure.UnknownFailure -> 104
            }
            if (code != 0) LogUtils.log("getWalkList >>>> code: $code")
            postSideEffect(SportsEffect.ShowCode(code))
        }
    }

    fun fetchDayWalkList(startTime: Long, endTime: Long) = loadWalkList("day", startTime, endTime)

    fun fetchWeekWalkList(startTime: Long, endTime: Long) = loadWalkList("week", startTime, endTime)

    fun fetchMonthWalkList(startTime: Long, endTime: Long) = loadWalkList("month", startTime, endTime)

    fun fetchYearWalkList(startTime: Long, endTime: Long) = loadWalkList("year", startTime, endTime)
}
