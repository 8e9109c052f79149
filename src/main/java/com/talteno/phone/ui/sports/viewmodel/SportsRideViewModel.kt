/*
 * Fetches ride records for a time span at one of four dimensions and exposes them through an Orbit
 * container. Each public fetch method passes its dimension string and time bounds to loadRideList.
 * That method calls SportsApi, stores a non-null ride list in the container state through
 * withRideList, and reports the outcome as ShowCode side effects. The view reads the list from
 * state and status codes from the effects.
 */
package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import api.network.SportsApi
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.SportsDataListRequest
import com.talteno.base.model.BaseBean
import com.talteno.phone.data.model.response.SportsData
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import effect.SportsEffect
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class SportsRideViewModel @Inject constructor(
    private val repo: SportsApi
) : BaseViewModel2(), ContainerHost<SportsRideFragmentState, SportsEffect> {

    /**
     * State starts as a default SportsRideFragmentState; only withRideList replaces it, and only
     * its data field changes.
     */
    override val container = container<SportsRideFragmentState, SportsEffect>(SportsRideFragmentState())

    // Loads the ride list; every outcome posts a code: the server's own non-zero one, a failure's,
    // or 0 after a code-0 reply
    private fun loadRideList(dimension: String, startTime: Long, endTime: Long) = intent {
        // The request runs in a coroutine of viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            when(val result = repo.getSportsDataList(SportsDataListRequest(dimension = dimension, type = "ride",
                startTime = startTime, endTime = endTime))) {
                is ApiResult.Success -> {
                    if (result.value.code != 0) {
                        LogUtils.w("getTotalList >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                        // A non-zero code leaves the state unchanged and is posted as it came.
                        postSideEffect(SportsEffect.ShowCode(result.value.code))
                        // Returning here, as each failure branch also does, skips the trailing
                        // ShowCode(0).
                        return@launch
                    }
                    val body = result.value.data?.rideList
                    // A code-0 reply with no ride list posts 105 and then falls through to post 0
                    // as well, so the view gets two codes; the state keeps its previous list.
                    if (body == null) {
                        postSideEffect(SportsEffect.ShowCode(105))
                    } else {
                        reduce { withRideList(result, state) }
                    }
                }
                is ApiResult.Failure.NetworkFailure -> {
                    LogUtils.e("getHeartRateList >>>>NetworkFailure result.error=${result.error}")
                    // Failures map to fixed codes: network 100, HTTP 101, API 102, unknown 104.
                    postSideEffect(SportsEffect.ShowCode(100))
                    return@launch
                }
                is ApiResult.Failure.UnknownFailure -> {
                    LogUtils.e("getHeartRateList >>>>UnknownFailure result.error=${result.error}")
                    postSideEffect(SportsEffect.ShowCode(104))
                    return@launch
                }
                is ApiResult.Failure.HttpFailure -> {
                    LogUtils.e("getHeartRateList >>>>HttpFailure result.code?.msg=${result.error}")
                    postSideEffect(SportsEffect.ShowCode(101))
                    return@launch
                }
                is ApiResult.Failure.ApiFailure -> {
                    LogUtils.e("getHeartRateList >>>>ApiFailure result.code?.msg=${result.error}")
                    postSideEffect(SportsEffect.ShowCode(102))
                    return@launch
                }
            }
            postSideEffect(SportsEffect.ShowCode(0))
        }
    }

    /**
     * Reads the ride list again from the successful reply and copies it into data; all other state
     * fields carry over unchanged.
     */
    private fun withRideList(result: ApiResult.Success<BaseBean<SportsData>>, state: SportsRideFragmentState): SportsRideFragmentState {
        return state.copy(data = result.value.data?.rideList)
    }

    /**
     * Each fetch passes its own dimension string (day, week, month or year) and the bounds
     * unchanged; this one calls loadRideList directly, while the other three call it from inside
     * another intent.
     */
    fun fetchDayRideList(startTime: Long, endTime: Long) =  loadRideList("day", startTime, endTime)

    fun fetchMonthRideList(startTime: Long, endTime: Long) = intent { loadRideList(
        "month", startTime, endTime) }

    fun fetchWeekRideList(startTime: Long, endTime: Long) = intent { loadRideList(
        "week", startTime, endTime) }

    fun fetchYearRideList(startTime: Long, endTime: Long) = intent { loadRideList(
        "year", startTime, endTime) }

}
