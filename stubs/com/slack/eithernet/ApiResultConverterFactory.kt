// Stand-in for EitherNet (com.slack.eithernet), which the registry does not serve: decodes a body as ApiResult.Success through the next converter.
package com.slack.eithernet

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

object ApiResultConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (getRawType(type) != ApiResult::class.java) return null
        val successType = getParameterUpperBound(0, type as java.lang.reflect.ParameterizedType)
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, successType, annotations)
        return Converter<ResponseBody, ApiResult<*, *>> { body -> ApiResult.Success(delegate.convert(body)!!) }
    }
}
