package api.network

import com.slack.eithernet.ApiResult
import com.talteno.base.model.BaseBean
import com.talteno.phone.data.model.request.GetSportsRecordByStartTimeRequest
import com.talteno.phone.data.model.request.SportsDataListRequest
import com.talteno.phone.data.model.request.SportsRecordListRequest
import com.talteno.phone.data.model.request.SportsResultChartRequest
import com.talteno.phone.data.model.response.BestRidingRecordData
import com.talteno.phone.data.model.response.BestWalkRecordData
import com.talteno.phone.data.model.response.ErrorResponse
import com.talteno.phone.data.model.response.MaxStepNumber
import com.talteno.phone.data.model.response.SportsData
import com.talteno.phone.data.model.response.SportsHomeData
import com.talteno.phone.data.model.response.SportsRecord
import com.talteno.phone.data.model.response.SportsRecordData
import com.talteno.phone.data.model.response.SportsResultChartData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// SportsApi is written in Java in its compiled suspend form (a trailing Continuation); Retrofit
// serves it as suspend calls, and these let Kotlin call it as such.

typealias SportsResult<T> = ApiResult<BaseBean<T>, ErrorResponse>

@Suppress("UNCHECKED_CAST")
private suspend fun <T> call(block: (Continuation<SportsResult<T>>) -> Any?): SportsResult<T> =
    suspendCoroutineUninterceptedOrReturn { block(it) } as SportsResult<T>

suspend fun SportsApi.getSportsHomeData(): SportsResult<SportsHomeData> = call { getSportsHomeData(it) }

suspend fun SportsApi.getSportsRecordList(params: SportsRecordListRequest): SportsResult<SportsRecordData> =
    call { getSportsRecordList(params, it) }

suspend fun SportsApi.getSportsRecordDetail(sportId: String): SportsResult<SportsRecord> =
    call { getSportsRecordDetail(sportId, it) }

suspend fun SportsApi.getBestRidingRecord(): SportsResult<BestRidingRecordData> = call { getBestRidingRecord(it) }

suspend fun SportsApi.getBestWalkRecord(): SportsResult<BestWalkRecordData> = call { getBestWalkRecord(it) }

suspend fun SportsApi.getSportsDataList(params: SportsDataListRequest): SportsResult<SportsData> =
    call { getSportsDataList(params, it) }

suspend fun SportsApi.getMaxStepNumber(): SportsResult<MaxStepNumber> = call { getMaxStepNumber(it) }

suspend fun SportsApi.getSportsResultChart(params: SportsResultChartRequest): SportsResult<SportsResultChartData> =
    call { getSportsResultChart(params, it) }

suspend fun SportsApi.getSportsRecordByStartTime(params: GetSportsRecordByStartTimeRequest): SportsResult<SportsRecord> =
    call { getSportsRecordByStartTime(params, it) }
