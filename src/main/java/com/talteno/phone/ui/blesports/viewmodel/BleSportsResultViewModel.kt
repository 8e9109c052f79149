/*
 * Holds the sports result screen's state in an Orbit container and fills its record either from
 * the server or from a local map. Each loader runs inside an Orbit intent and launches a coroutine
 * on viewModelScope. A successful reply with code 0 is reduced into state.record. A nonzero code
 * posts a ShowToast side effect and is logged, while each ApiResult.Failure branch is only logged,
 * with no state change or toast. updateLocalRecord builds the record without a request,
 * onMapLoaded sets status to 1, and the companion keeps one map shared by every instance.
 */
package com.talteno.phone.ui.blesports.viewmodel

import androidx.lifecycle.viewModelScope
import api.network.SportsApi
import sportstate.SportsResultSideEffect
import com.talteno.base.utils.LogUtils
import com.talteno.phone.ResourceIds.StringIds
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.GetSportsRecordByStartTimeRequest
import com.talteno.phone.data.model.response.SportsRecord
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import blestate.BleSportsResultFragmentState

@HiltViewModel
class BleSportsResultViewModel @Inject constructor(
    private val repo: SportsApi
) : BaseViewModel2(), ContainerHost<BleSportsResultFragmentState, SportsResultSideEffect> {

    /**
     * Starts from a default BleSportsResultFragmentState; every later change goes through reduce,
     * which copies the current state and replaces only the named field.
     */
    override val container: Container<BleSportsResultFragmentState, SportsResultSideEffect> = container(BleSportsResultFragmentState())

    /**
     * @param startTime 开始的时间
     */
    fun loadRecordByStartTime(startTime: Long) =
        intent {
            // The request runs in viewModelScope, so it is cancelled when the view model is
            // cleared; the intent returns as soon as the launch has started, before any reply
            // arrives.
            viewModelScope.launch {
                when (val result = repo.getSportsRecordByStartTime(
                    GetSportsRecordByStartTimeRequest(startTime)
                )) {
                    is ApiResult.Success -> {
                        if (result.value.code == 0) {
                            reduce { state.copy(record = result.value.data) }
                        } else {
                            // Code 100604 selects recordNotFound and any other nonzero code
                            // selects requestFailed, so a reply with code 5 shows requestFailed.
                            // The toast is posted before the log line.
                            postSideEffect(SportsResultSideEffect.ShowToast(if (result.value.code == 100604)
                                StringIds.recordNotFound else StringIds.requestFailed))
                            LogUtils.log("getSportsRecordByStartTime >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                        }
                    }
                    is ApiResult.Failure.NetworkFailure ->
                        LogUtils.log("getSportsRecordByStartTime >>>>NetworkFailure " + "result.error=${result.error}")
                    is ApiResult.Failure.UnknownFailure ->
                        LogUtils.log("getSportsRecordByStartTime >>>>UnknownFailure " + "result.error=${result.error}")
                    is ApiResult.Failure.HttpFailure ->
                        LogUtils.log("getSportsRecordByStartTime >>>>HttpFailure " + "result.code?.msg=${result.code}")
                    is ApiResult.Failure.ApiFailure ->
                        LogUtils.log("getSportsRecordByStartTime >>>>ApiFailure " + "result.code?.msg=${result.error}")
                }
            }
        }

    fun loadRecordBySportId(id: String) =
        intent {
            viewModelScope.launch {
                // Looks the record up by id instead of by start time; unlike that path, every
                // nonzero code here shows requestFailed.
                when (val result = repo.getSportsRecordDetail(id)) {
                    is ApiResult.Success -> {
                        if (result.value.code == 0) {
                            reduce { state.copy(record = result.value.data) }
                        } else {
                            postSideEffect(SportsResultSideEffect.ShowToast(StringIds.requestFailed))
                            LogUtils.log("getSportsRecordDetails >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                        }
                    }
                    is ApiResult.Failure.NetworkFailure ->
                        LogUtils.log("getSportsRecordDetails >>>>NetworkFailure " + "result.error=${result.error}")
                    is ApiResult.Failure.UnknownFailure ->
                        LogUtils.log("getSportsRecordDetails >>>>UnknownFailure " + "result.error=${result.error}")
                    is ApiResult.Failure.HttpFailure ->
                        LogUtils.log("getSportsRecordDetails >>>>HttpFailure " + "result.code?.msg=${result.code}")
                    is ApiResult.Failure.ApiFailure ->
                        LogUtils.log("getSportsRecordDetails >>>>ApiFailure " + "result.code?.msg=${result.error}")
                }
            }
        }

    companion object {
        /**
         * Static and nullable, so one value is shared by all instances and survives the view
         * model; setLocalSportsData overwrites it and locationMap hands back the same reference.
         */
        var map : Map<*,*>? = null
        fun setLocalSportsData(data: Map<*,*>?) { map = data }
        fun locationMap(): Map<*,*>? = map
    }

    /**
     * Builds the record locally from a Flutter record map, with no request (loadRecordBySportId
     * fetches from the server).
     */
    fun updateLocalRecord(map: Map<*,*>?) = intent {
        viewModelScope.launch {
            // A null map or a missing key falls back to zero, "0" for the id and true for
            // isMetric. Numeric keys are read as Number, cal must parse as a float, and isMetric
            // must be a Boolean. Text fields are formatted with the default locale: cal "3.456"
            // becomes "3.46", and avgSpeed 12.34 becomes "12.3".
            val record = SportsRecord(
                (map?.get("id")?.toString()?:"0"),
                calorie = "%.2f".format(( map?.get("cal")?.toString()?:"0").toFloat()),
                distance = ( map?.get("distance")?.toString()?:"0"),
                speed = "%.1f".format((( map?.get("avgSpeed") ?: 0) as Number).toFloat()),
                maxSpeed = "%.1f".format((( map?.get("maxSpeed") ?: 0) as Number).toFloat()),
                avgPace = (( map?.get("avgPace") ?: 0) as Number).toLong(),
                maxPace = (( map?.get("maxPace") ?: 0) as Number).toLong(),
                duration = (( map?.get("seconds") ?: 0) as Number).toLong(),
                stepNumber = (( map?.get("stepCount") ?: 0) as Number).toInt(),
                altitudeRising = "%.1f".format((( map?.get("altitudeRising") ?: 0) as Number).toFloat()),
                stepFreq = (( map?.get("stepFreq") ?: 0) as Number).toInt(),
                isMetric = ( map?.get("isMetric")?:true) as Boolean,
                maxHeart = (( map?.get("maxHeart") ?: 0) as Number).toInt(),
                avgHeartRate = (( map?.get("avgHeart") ?: 0) as Number).toInt(),
            )
            // Logs the assembled record inside the reducer, then swaps it into state in one step.
            reduce { log("zc_debug getSportsRecordDetails record:$record")
                state.copy(record = record)
            }
        }
    }

    fun onMapLoaded(){
        intent {
            viewModelScope.launch {
                // Status 1 records that the map has loaded; copy keeps the current record.
                reduce { state.copy(status = 1) }
            }
        }
    }
}
