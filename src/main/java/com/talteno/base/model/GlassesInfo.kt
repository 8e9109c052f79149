package com.talteno.base.model

/** Device info reported by the glasses (JSON from the device-info request). */
data class GlassesInfo(
    val model: String? = null,
    val version: String? = null,
    val bleName: String? = null,
)
