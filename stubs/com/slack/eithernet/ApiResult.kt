// Stand-in for EitherNet (com.slack.eithernet), which the registry does not serve: the result of an API call.
package com.slack.eithernet

import java.io.IOException

sealed interface ApiResult<out T : Any, out E : Any> {
    /** A 2xx response with its decoded body. */
    class Success<T : Any>(val value: T) : ApiResult<T, Nothing> {
        override fun toString() = "Success(value=$value)"
    }

    sealed interface Failure<out E : Any> : ApiResult<Nothing, E> {
        /** The request did not reach the server or the connection broke. */
        class NetworkFailure(val error: IOException) : Failure<Nothing> {
            override fun toString() = "NetworkFailure(error=$error)"
        }

        /** Anything else that went wrong, such as a body that could not be decoded. */
        class UnknownFailure(val error: Throwable) : Failure<Nothing> {
            override fun toString() = "UnknownFailure(error=$error)"
        }

        /** A non-2xx response; [error] is its decoded error body, or null if it had none. */
        class HttpFailure<E : Any>(val code: Int, val error: E?) : Failure<E> {
            override fun toString() = "HttpFailure(code=$code, error=$error)"
        }

        /** A response the API itself marked as failed. */
        class ApiFailure<E : Any>(val error: E?) : Failure<E> {
            override fun toString() = "ApiFailure(error=$error)"
        }
    }
}
