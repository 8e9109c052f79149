/*
 * Declares the Retrofit suspend calls behind sports data: home summary, record list and detail,
 * best riding and walking records, statistics, maximum steps, and lookup of a record by start
 * time. Every method is a POST whose result comes back through the trailing Continuation as an
 * ApiResult, either a BaseBean-wrapped payload or an ErrorResponse. Callers therefore branch on
 * success or failure rather than catching HTTP errors. Several methods share one statistics
 * endpoint and differ only in the request and response types they bind.
 */
package api.network;

public abstract interface SportsApi {
    
    /**
     * Takes no body or path values; the Object return is the Kotlin suspend convention, carrying
     * either the result or the suspension marker.
     */
    @retrofit2.http.POST(value = "/api/sport/data/index")
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.Object getSportsHomeData(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.SportsHomeData>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
    
    /**
     * Whatever the SportsRecordListRequest carries is sent in the body; the URL itself is fixed.
     */
    @retrofit2.http.POST(value = "/api/sport/report/list")
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.Object getSportsRecordList(@retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    com.talteno.phone.data.model.request.SportsRecordListRequest params, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.SportsRecordData>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
    
    /**
     * sportId is substituted into the path and URL-encoded by Retrofit, so "abc" posts to
     * /api/sport/report/detail/abc.
     */
    @retrofit2.http.POST(value = "/api/sport/report/detail/{sport_id}")
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.Object getSportsRecordDetail(@retrofit2.http.Path(value = "sport_id")
    @org.jetbrains.annotations.NotNull
    java.lang.String sportId, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.SportsRecord>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
    
    /**
     * Bodiless POST returning BestRidingRecordData; getBestWalkRecord has the same shape and
     * differs only in path and payload type.
     */
    @retrofit2.http.POST(value = "/api/sport/data/ride")
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.Object getBestRidingRecord(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.BestRidingRecordData>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
    
    /**
     * Same shape as getBestRidingRecord, but against the walk path.
     */
    @retrofit2.http.POST(value = "/api/sport/data/walk")
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.Object getBestWalkRecord(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.BestWalkRecordData>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
    
    /**
     * Posts a SportsDataListRequest to the shared statistics endpoint and decodes SportsData;
     * getSportsDataList and getSportsData below match it in path, body and result type.
     */
    @retrofit2.http.POST(value = "/api/sport/data/statistical")
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.Object getStatisticalSportsData(@retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    com.talteno.phone.data.model.request.SportsDataListRequest params, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.SportsData>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
    
    /**
     * Request and result are identical to getStatisticalSportsData, so callers may use either
     * name.
     */
    @retrofit2.http.POST(value = "/api/sport/data/statistical")
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.Object getSportsDataList(@retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    com.talteno.phone.data.model.request.SportsDataListRequest params, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.SportsData>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
    
    /**
     * A third binding of the same call; changing the endpoint or the SportsData decoding affects
     * all three methods.
     */
    @retrofit2.http.POST(value = "/api/sport/data/statistical")
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.Object getSportsData(@retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    com.talteno.phone.data.model.request.SportsDataListRequest params, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.SportsData>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
    
    /**
     * Bodiless POST whose MaxStepNumber payload sits inside the BaseBean wrapper.
     */
    @retrofit2.http.POST(value = "/api/sport/data/step")
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.Object getMaxStepNumber(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.MaxStepNumber>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
    
    /**
     * Shares the statistics path but sends a SportsResultChartRequest and decodes
     * SportsResultChartData, so the server's response to this body must fit that type rather than
     * SportsData.
     */
    @retrofit2.http.POST(value = "/api/sport/data/statistical")
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.Object getSportsResultChart(@retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    com.talteno.phone.data.model.request.SportsResultChartRequest params, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.SportsResultChartData>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
    
    /**
     * Fetches one SportsRecord, the same payload type as getSportsRecordDetail, but locates it by
     * the start time carried in the body instead of by an id in the path.
     */
    @retrofit2.http.POST(value = "/api/sport/report/detail/queryByStartTime")
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.Object getSportsRecordByStartTime(@retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    com.talteno.phone.data.model.request.GetSportsRecordByStartTimeRequest params, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.SportsRecord>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
}
