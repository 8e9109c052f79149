// Stand-in for EitherNet (com.slack.eithernet), which the registry does not serve: turns Retrofit calls into ApiResult values.
package com.slack.eithernet

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * For `suspend fun x(): ApiResult<T, E>` (Retrofit asks for `Call<ApiResult<T, E>>`): a 2xx response gives the
 * Success from [ApiResultConverterFactory], a non-2xx one an HttpFailure with the error body decoded as E,
 * an IOException a NetworkFailure, anything else an UnknownFailure.
 */
object ApiResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val errorType = getParameterUpperBound(1, resultType)
        return object : CallAdapter<ApiResult<*, *>, Call<ApiResult<*, *>>> {
            override fun responseType(): Type = resultType

            override fun adapt(call: Call<ApiResult<*, *>>): Call<ApiResult<*, *>> =
                ApiResultCall(call) { body -> decodeError(retrofit, errorType, annotations, body) }
        }
    }

    private fun decodeError(
        retrofit: Retrofit,
        errorType: Type,
        annotations: Array<out Annotation>,
        body: okhttp3.ResponseBody?
    ): Any? {
        if (body == null || body.contentLength() == 0L) return null
        return try {
            retrofit.responseBodyConverter<Any>(errorType, annotations).convert(body)
        } catch (e: Exception) {
            null
        }
    }

    private class ApiResultCall(
        private val delegate: Call<ApiResult<*, *>>,
        private val errorDecoder: (okhttp3.ResponseBody?) -> Any?
    ) : Call<ApiResult<*, *>> {
        override fun enqueue(callback: Callback<ApiResult<*, *>>) {
            delegate.enqueue(object : Callback<ApiResult<*, *>> {
                override fun onResponse(call: Call<ApiResult<*, *>>, response: Response<ApiResult<*, *>>) {
                    callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<ApiResult<*, *>>, t: Throwable) {
                    callback.onResponse(this@ApiResultCall, Response.success(toFailure(t)))
                }
            })
        }

        override fun execute(): Response<ApiResult<*, *>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (t: Throwable) {
            Response.success(toFailure(t))
        }

        private fun toResult(response: Response<ApiResult<*, *>>): ApiResult<*, *> {
            if (!response.isSuccessful) {
                return ApiResult.Failure.HttpFailure(response.code(), errorDecoder(response.errorBody()))
            }
            return response.body() ?: ApiResult.Success(Unit)
        }

        private fun toFailure(t: Throwable): ApiResult<*, *> =
            if (t is IOException) ApiResult.Failure.NetworkFailure(t) else ApiResult.Failure.UnknownFailure(t)

        override fun clone(): Call<ApiResult<*, *>> = ApiResultCall(delegate.clone(), errorDecoder)
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
