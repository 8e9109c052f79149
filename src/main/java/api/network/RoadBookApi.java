/*
 * Declares Retrofit suspend calls for road books: a recommended list fetched by posting a request
 * body, and one book's detail fetched by id. Each call resolves to an ApiResult that holds either
 * a BaseBean-wrapped payload or an ErrorResponse.
 */
package api.network;

public abstract interface RoadBookApi {
    
    /**
     * The request object is sent as the POST body; the URL is fixed, with no path or query values.
     */
    @retrofit2.http.POST(value = "/api/sport/book/recommend")
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object getRecommendRoadBooks(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Body
    com.talteno.phone.data.model.request.GetRecommendRoadBookRequest request, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.roadbook.RoadBookList>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
    
    /**
     * bookId fills the path, so "42" posts to /api/sport/book/detail/42 with no body.
     */
    @retrofit2.http.POST(value = "/api/sport/book/detail/{book_id}")
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object getRoadBookDetail(@retrofit2.http.Path(value = "book_id")
    @org.jetbrains.annotations.NotNull
    java.lang.String bookId, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.slack.eithernet.ApiResult<com.talteno.base.model.BaseBean<com.talteno.phone.data.model.response.roadbook.RoadBook>, com.talteno.phone.data.model.response.ErrorResponse>> continuation);
}
