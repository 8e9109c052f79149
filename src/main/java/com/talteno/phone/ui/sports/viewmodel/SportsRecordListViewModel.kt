/*
 * Holds a sports record list state in an Orbit container and fills it from two sources: local
 * records fetched over a Flutter method channel, and remote records fetched from the sports API.
 * On the local path, buildState turns raw maps into records and marks where each dateTag run
 * begins. On the remote path, records already in state are prepended to the server list, and
 * stepNumber is set to 0 on success or -1 on a network failure. sportsMethodChannel must be
 * assigned before local loading does anything. Loading locally before remotely puts the local
 * records first.
 */
package com.talteno.phone.ui.sports.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.obraria.phone.flutter.channels.ActivityChannel
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.SportsRecordListRequest
import com.talteno.phone.data.model.response.SportsRecordData
import com.slack.eithernet.ApiResult
import api.network.SportsApi
import uistate.SportsRecordListState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.flutter.plugin.common.MethodChannel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
@SuppressLint("LongLogTag")
class SportsRecordListViewModel @Inject constructor(private val repo: SportsApi) :
    BaseViewModel2(),
    ContainerHost<SportsRecordListState, Unit> {

    val TAG = "SportsRecordListViewModel"

    /** 获取运动App插件Flutter engine的MethodChannel **/
    var sportsMethodChannel: ActivityChannel? = null

    /**
     * The container starts from a default SportsRecordListState with no side effects.
     */
    override val container: Container<SportsRecordListState, Unit> = container(
        SportsRecordListState()
    )

    /** 清除数据 **/
    fun clearData() = intent {
        // 给初始值
        reduce {
            // Clearing reportData also stops the next successful remote load from prepending stale
            // records, because that load reads its local part from state.reportData.
            state.copy(
                reportData = null
            )
        }
    }

    /** 运动记录 - 获取本地运动记录 **/
    fun getLocalSportsRecordList() {
        // When sportsMethodChannel is null, the call is skipped and the state never changes.
        sportsMethodChannel?.getLocalSportsRecordList(object : MethodChannel.Result {
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.e(TAG, "getLocalSportsRecordList error errorCode:$errorCode errorMessage:$errorMessage")
            }

            override fun notImplemented() {
                Log.e(TAG, "getLocalSportsRecordList notImplemented")
            }

            // The result is cast to a list of maps, one per record, before being handed to
            // buildState. Any other shape fails at this cast.
            override fun success(result: Any?) {
                (result as List<Map<*, *>>).let {
                    Log.e(TAG, "getLocalSportsRecordList size:${it.size}")
                    // The update is routed through intent and reduce so the channel callback
                    // changes state only through the container.
                    intent {
                        launch {
                            reduce {
                                buildState(it, state)
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Only a Success with code 0 replaces reportData. Other codes, and the UnknownFailure,
     * HttpFailure and ApiFailure cases, only log.
     */
    fun getSportsRecordList(requestParams: SportsRecordListRequest) = intent {
        viewModelScope.launch {
            val result = repo.getSportsRecordList(requestParams)
            when(result) {
                is ApiResult.Success -> {
                    if(result.value.code == 0) {
                        reduce {
                            // 获取本地的数据，途中返回的数据在新的间隔首位
                            val localList = state.reportData?.reportList ?: null
                            // The local records are inserted at index 0 of the server list. For
                            // example, 2 local records and 3 server records give 5 records, with
                            // the local ones first. When the server data is null, reportData
                            // becomes null and the local records are dropped.
                            val hustList = result.value.data?.also { rcd ->
                                localList?.also {
                                    rcd.reportList?.addAll(0, localList)
                                }
                            }
                            state.copy(
                                reportData = hustList,
                                stepNumber = 0
                            )
                        }
                    } else {
                        LogUtils.log("getSportsRecordList >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                    }
                }
                is ApiResult.Failure.NetworkFailure -> {
                    // A network failure sets stepNumber to -1 and keeps the existing reportData.
                    reduce {
                        state.copy(
                            stepNumber = -1
                        )
                    }
                    LogUtils.log("getSportsRecordList >>>>NetworkFailure result.error=${result.error}")
                }
                is ApiResult.Failure.UnknownFailure -> {
                    LogUtils.log("getSportsRecordList >>>>UnknownFailure result.error=${result.error}")
                }
                is ApiResult.Failure.HttpFailure -> {
                    LogUtils.log("getSportsRecordList >>>>HttpFailure result.code?.msg=${result.error}")
                }
                is ApiResult.Failure.ApiFailure -> {
                    LogUtils.log("getSportsRecordList >>>>ApiFailure result.code?.msg=${result.error}")
                }
            }
        }
    }

    /**
     *  组装界面呈现的数据
     **/
    private fun buildState(source: List<Map<*, *>>, oldState: SportsRecordListState): SportsRecordListState {
        val size = source.size
        val reportData = SportsRecordData(null, null, size)
        // 当前日期的标签, 用于和后续数据中的 dateTag 进行比较，用于判断是否为新的间隔
        var currentDateTag = ""
        source.forEach {
            val dateTagValue = it["dateTag"].toString()
            // isNew is true when a record shares the previous record's dateTag. Tags A, A, B give
            // isDayFirst values of true, false, true. A missing dateTag compares as the text
            // "null".
            val isNew = currentDateTag == dateTagValue
            if (!isNew) currentDateTag = dateTagValue
            // Numeric fields are parsed from their toString form, so a missing or non-numeric
            // value throws. The speed is formatted to two decimals, and isMetric defaults to true
            // when it is absent.
            val reportRecord = SportsRecordData.SportsRecord(
                sportId = it["id"].toString(),
                distance = it["distance"].toString(),
                calorie = it["cal"].toString(),
                speed = String.format("%.2f", it["avgSpeed"]) ,
                sportMode = it["sportsType"].toString(),
                duration = it["seconds"].toString().toLong(),
                startTime = it["startTime"].toString().toLong(),
                endTime = it["endTime"].toString().toLong(),
                stepNumber = it["stepCount"].toString().toInt(),
                isDayFirst = !isNew,
                isMetric = (it["isMetric"] ?: true) as Boolean
            )
            reportData.reportList.add(reportRecord)
        }
        // copy keeps every other field of the old state and resets stepNumber to 0.
        val newDate = oldState.copy(reportData = reportData, stepNumber = 0)
        return newDate
    }
}
