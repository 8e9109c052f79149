package com.talteno.phone.utils

import com.talteno.base.utils.GsonUtils

object JsonUtils {
    /** Parses [json] as [clazz]; malformed JSON gives null. */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        try { GsonUtils.getGson().fromJson(json, clazz) } catch (e: Exception) { null }
}
