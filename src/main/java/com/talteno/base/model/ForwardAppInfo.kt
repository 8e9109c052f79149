package com.talteno.base.model

/** An app whose notifications may be forwarded to the glasses, with its switch and sort order. */
data class ForwardAppInfo(
    val appName: String?,
    val packageName: String,
    var isForward: Boolean = false,
    var order: Int = 0,
)
