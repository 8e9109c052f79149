package com.talteno.base.model

/** The server's reply envelope: payload, result code and message. */
data class BaseBean<T>(val data: T?, val code: Int, val msg: String = "")
