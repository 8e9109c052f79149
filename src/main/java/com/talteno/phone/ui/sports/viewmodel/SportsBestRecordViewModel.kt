/*
 * Fetches three records from SportsApi (the maximum step number, the best riding record and the
 * best walk record) and publishes them into an Orbit BestRecordState. Each public method opens an
 * Orbit intent, launches the request in viewModelScope, and on a successful response with code 0
 * copies the returned data into its own state field. Every other outcome is only logged, so the
 * state keeps its earlier value. Because each method writes a separate field through state.copy,
 * results from the other calls are kept whichever order the calls finish in.
 */
package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import api.network.SportsApi
import state.BestRecordState
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class SportsBestRecordViewModel @Inject constructor(
    private val repo: SportsApi
) : BaseViewModel2(), ContainerHost<BestRecordState, Unit> {
    /**
     * The container starts from a default BestRecordState(), so views see those defaults until a
     * request succeeds; the Unit side-effect type means only state is ever published.
     */
    override val container = container<BestRecordState, Unit>(BestRecordState())

    /**
     * Loads the maximum step number; calling it again repeats the request and overwrites the field
     * only if the new call succeeds.
     */
    fun getMaxStepNumber() {
        intent {
            // The request runs in a coroutine tied to the ViewModel's lifetime, so it is cancelled
            // when the ViewModel is cleared.
            viewModelScope.launch {
                when (val response = repo.getMaxStepNumber()) {
                    is ApiResult.Success -> {
                        // Only a body code of 0 counts as success; a transport-level Success
                        // carrying any other code leaves the state untouched.
                        if (response.value.code == 0) {
                            reduce {
                                // Copy keeps the other fields, so a bestRidingRecord loaded
                                // earlier survives when maxStepNumber arrives.
                                state.copy(maxStepNumber = response.value.data)
                            }
                        } else {
                            LogUtils.e("getWalkData >>>> 错误码：${response.value.code} " + " msg: ${response.value.msg}")
                        }
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        // None of the failure branches change state or retry; they differ only in
                        // the message logged.
                        LogUtils.e("getWalkData >>>>NetworkFailure result.error=${response.error}")
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        LogUtils.e("getWalkData >>>>UnknownFailure result.error=${response.error}")
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        LogUtils.e("getWalkData >>>>HttpFailure result.code?.msg=${response.error}")
                    }

                    is ApiResult.Failure.ApiFailure -> {
                        LogUtils.e("getWalkData >>>>ApiFailure result.code?.msg=${response.error}")
                    }
                }
            }
        }
    }

    /**
     * Same flow as getMaxStepNumber, but it fills bestRidingRecord from getBestRidingRecord.
     */
    fun getRidingData() {
        intent {
            viewModelScope.launch {
                when (val response = repo.getBestRidingRecord()) {
                    is ApiResult.Success -> {
                        if (response.value.code == 0) {
                            reduce {
                                state.copy(bestRidingRecord = response.value.data)
                            }
                        } else {
                            LogUtils.e("getRidingData >>>> 错误码：${response.value.code} " + " msg: ${response.value.msg}")
                        }
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        LogUtils.e("getRidingData >>>>NetworkFailure result.error=${response.error}")
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        LogUtils.e("getRidingData >>>>UnknownFailure result.error=${response.error}")
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        LogUtils.e("getRidingData >>>>HttpFailure result.code?.msg=${response.error}")
                    }

                    is ApiResult.Failure.ApiFailure -> {
                        LogUtils.e("getRidingData >>>>ApiFailure result.code?.msg=${response.error}")
                    }
                }
            }
        }
    }

    /**
     * Same flow again, filling bestWalkRecord from getBestWalkRecord; a failure here leaves the
     * other two fields as they were.
     */
    fun getWalkData() {
        intent {
            viewModelScope.launch {
                when (val response = repo.getBestWalkRecord()) {
                    is ApiResult.Success -> {
                        if (response.value.code == 0) {
                            reduce {
                                state.copy(bestWalkRecord = response.value.data)
                            }
                        } else {
                            LogUtils.e("getWalkData >>>> 错误码：${response.value.code} " + " msg: ${response.value.msg}")
                        }
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        LogUtils.e("getWalkData >>>>NetworkFailure result.error=${response.error}")
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        LogUtils.e("getWalkData >>>>UnknownFailure result.error=${response.error}")
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        LogUtils.e("getWalkData >>>>HttpFailure result.code?.msg=${response.error}")
                    }

                    is ApiResult.Failure.ApiFailure -> {
                        LogUtils.e("getWalkData >>>>ApiFailure result.code?.msg=${response.error}")
                    }
                }
            }
        }
    }
}
