package com.talteno.phone.data.model.response

/** Error body of the server's API failures. */
data class ErrorResponse(val code: Int = 0, val msg: String? = null)
