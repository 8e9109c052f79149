/*
 * Loads aggregated sports totals for a time range and publishes them through an Orbit container.
 * Each public method fixes a dimension string and hands off to getTotalList. getTotalList sends a
 * "total" request and checks the ApiResult type and the body code. It then either reduces the list
 * into state or posts a SportsEffect.ShowCode.
 */
package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.SportsDataListRequest
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import effect.SportsEffect
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import api.network.SportsApi

@HiltViewModel
class SportsTotalViewModel @Inject constructor(
        private val repo: SportsApi
) : BaseViewModel2(), org.orbitmvi.orbit.ContainerHost<SportsTotalFragmentState, SportsEffect> {

    /**
     * Data starts as null, so observers see no list until a successful response carries a non-null
     * totalList.
     */
    override val container: org.orbitmvi.orbit.Container<SportsTotalFragmentState, SportsEffect> =
            container(initialState = SportsTotalFragmentState())

    /**
     * The four public methods differ only in the dimension string. For example,
     * getWeekTotalList(a, b) requests "week" from a to b.
     */
    fun getDayTotalList(startTime: Long, endTime: Long) = intent {
        getTotalList("day", startTime, endTime)
    }

    fun getWeekTotalList(startTime: Long, endTime: Long) = intent {
        getTotalList("week", startTime, endTime)
    }

    fun getMonthTotalList(startTime: Long, endTime: Long) = intent {
        getTotalList("month", startTime, endTime)
    }

    fun getYearTotalList(startTime: Long, endTime: Long) = intent {
        getTotalList("year", startTime, endTime)
    }

    /**
     * The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     * Results reach the UI through reduce and postSideEffect.
     */
    private fun getTotalList(dimension: String, startTime: Long, endTime: Long) = intent {
        viewModelScope.launch {
            val response = repo.getSportsDataList(SportsDataListRequest(dimension, "total", startTime, endTime))
            when (response) {
                is ApiResult.Success -> {
                    // Only body code 0 is treated as success, even when the HTTP call itself
                    // succeeded.
                    when (response.value.code) {
                        0 -> {
                            // A null data or totalList sends control to the elvis branch, which
                            // posts ShowCode(105) and leaves state unchanged. ShowCode(0) follows
                            // in either case.
                            response.value.data?.totalList?.apply {
                                reduce { state.copy(data = response.value.data?.totalList) }
                            } ?: postSideEffect(SportsEffect.ShowCode(105))
                            postSideEffect(SportsEffect.ShowCode(0))
                        }
                        else -> {
                            // A non-zero code is posted as it came; the state is unchanged.
                            LogUtils.e("getTotalList >>>> 错误码：${response.value.code}  msg: ${response.value.msg}")
                            postSideEffect(SportsEffect.ShowCode(response.value.code))
                        }
                    }

                }
                is ApiResult.Failure.ApiFailure -> {
                    LogUtils.d("getHeartRateList >>>>ApiFailure result.code?.msg=${response.error}")
                    postSideEffect(SportsEffect.ShowCode(102))
                }
                is ApiResult.Failure.HttpFailure -> {
                    LogUtils.d("getHeartRateList >>>>HttpFailure result.code?.msg=${response.code}")
                    postSideEffect(SportsEffect.ShowCode(101))
                }
                is ApiResult.Failure.NetworkFailure -> {
                    LogUtils.d("getHeartRateList >>>>NetworkFailure result.error=${response.error}")
                    postSideEffect(SportsEffect.ShowCode(100))
                }
                is ApiResult.Failure.UnknownFailure -> {
                    LogUtils.d("getHeartRateList >>>>UnknownFailure result.error=${response.error}")
                    postSideEffect(SportsEffect.ShowCode(104))
                }
            }
        }
    }
}
