/*
 * Loads step-count sports data for a chosen time dimension and exposes it through an Orbit
 * container. Each public getter passes its dimension string and the caller's time range to one
 * private request routine, which calls SportsApi with type "step". A successful response with body
 * code 0 and a non-null step list replaces data in SportsStepFragmentState. Other outcomes are
 * reported to the UI as a SportsEffect.ShowCode carrying a numeric code. State and effects share
 * the single container created at construction.
 */
package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import api.network.SportsApi
import effect.SportsEffect
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.SportsDataListRequest
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import org.orbitmvi.orbit.ContainerHost

@HiltViewModel
class SportsStepViewModel @Inject constructor(private val repo: SportsApi) : BaseViewModel2(), ContainerHost<SportsStepFragmentState, SportsEffect> {

    /**
     * Starts from a default SportsStepFragmentState, so data holds that default until a request
     * succeeds.
     */
    override val container = container<SportsStepFragmentState, SportsEffect>(SportsStepFragmentState())

    /**
     * The dimension is sent as given, and the public getters supply "day", "week", "month" or
     * "year". startTime and endTime are passed through unchanged, with no range checks.
     */
    private fun requestStepList(
        dimension: String, startTime: Long, endTime: Long
    ) = intent {
        viewModelScope.launch {
            val request = SportsDataListRequest(
                dimension = dimension, type = "step", startTime = startTime, endTime = endTime
            )
            val userInfo = repo.getSportsDataList(request)
            // ApiResult separates a decoded body from network, HTTP, API and unknown failures, and
            // each failure branch logs its detail and posts its own fixed code.
            when (userInfo) {
                is ApiResult.Success -> {
                    // A body code of 0 marks success, and any other value is forwarded as-is, so a
                    // body code of 3 posts ShowCode(3).
                    if (userInfo.value.code == 0) {
                        val data = userInfo.value.data
                        // Both data and its stepList must be non-null before state is replaced;
                        // otherwise the previous list stays in state.
                        if (data != null && data.stepList != null) {
                            reduce { state.copy(data = userInfo.value.data?.stepList) }
                        } else {
                            postSideEffect(SportsEffect.ShowCode(105))
                        }
                        postSideEffect(SportsEffect.ShowCode(0))
                    } else {
                        val code = userInfo.value.code
                        val msg = userInfo.value.msg
                        LogUtils.log("getHeartRateList >>>> 错误码：$code  msg: $msg")
                        postSideEffect(SportsEffect.ShowCode(code))
                    }
                }

                is ApiResult.Failure.NetworkFailure -> {
                    LogUtils.log("getHeartRateList >>>>NetworkFailure result.error=${userInfo.error}")
                    postSideEffect(SportsEffect.ShowCode(100))
                }

                is ApiResult.Failure.UnknownFailure -> {
                    LogUtils.log("getHeartRateList >>>>UnknownFailure result.error=${userInfo.error}")
                    postSideEffect(SportsEffect.ShowCode(104))
                }

                is ApiResult.Failure.HttpFailure -> {
                    LogUtils.log("getHeartRateList >>>>HttpFailure result.code?.msg=${userInfo.code}")
                    postSideEffect(SportsEffect.ShowCode(101))
                }

                is ApiResult.Failure.ApiFailure -> {
                    LogUtils.log("getHeartRateList >>>>ApiFailure result.code?.msg=${userInfo.error}")
                    postSideEffect(SportsEffect.ShowCode(102))
                }
            }
        }
    }

    /**
     * The four getters differ only in the dimension string they pass to requestStepList.
     */
    fun getDayStepList(startTime: Long, endTime: Long) = intent {
        requestStepList("day", startTime, endTime)
    }

    fun getWeekStepList(startTime: Long, endTime: Long) = intent {
        requestStepList("week", startTime, endTime)
    }

    fun getMonthStepList(startTime: Long, endTime: Long) = intent {
        requestStepList("month", startTime, endTime)
    }

    fun getYearStepList(startTime: Long, endTime: Long) = intent {
        requestStepList("year", startTime, endTime)
    }

}
