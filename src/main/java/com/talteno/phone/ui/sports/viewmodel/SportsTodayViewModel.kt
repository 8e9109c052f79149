/*
 * Loads sports home data from the repository and publishes it as Orbit MVI state. Calling
 * getSportsHomeData starts an Orbit intent that launches a coroutine in viewModelScope, awaits the
 * repository call and picks a branch by the ApiResult type. A success with code 0 puts the
 * returned data into state, another code resets it to an empty SportsHomeData, and transport
 * failures only log.
 */
package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.response.SportsHomeData
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import repository.SportsRepository
import state.SportsTodayState

@HiltViewModel
class SportsTodayViewModel @Inject constructor(private val repo: SportsRepository) : BaseViewModel2(),
    ContainerHost<SportsTodayState, Unit>
{
    /**
     * Starts from a default SportsTodayState, which observers see until the first reduce runs.
     */
    override val container: Container<SportsTodayState, Unit> = container(SportsTodayState())

    /**获取运动首页数据*/
    fun getSportsHomeData() {
        intent {
            viewModelScope.launch {
                when (val result = repo.getSportsHomeData()) {
                    is ApiResult.Success -> {
                        // Only code 0 counts as success; any other code, such as 1, goes to the
                        // reset branch below.
                        if (result.value.code == 0) {
                            reduce {
                                state.copy(result.value.data)
                            }
                        } else {
                            // 出错时重置为空数据
                            reduce {
                                state.copy(SportsHomeData())
                            }
                            LogUtils.f("getSportsHomeData >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                        }

                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        // The failure branches only log, so the previous state stays visible to
                        // observers.
                        LogUtils.f("getSportsHomeData >>>>NetworkFailure result.error=${result.error}")
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        LogUtils.f("getSportsHomeData >>>>UnknownFailure result.error=${result.error}")
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        // Logs the HTTP status code of the failed response.
                        LogUtils.f("getSportsHomeData >>>>HttpFailure result.code?.msg=${result.code}")
                    }

                    is ApiResult.Failure.ApiFailure -> {
                        LogUtils.f("getSportsHomeData >>>>ApiFailure result.code?.msg=${result.error}")
                    }

                }
            }
        }
    }

}
