package com.talteno.phone.utils

import com.talteno.base.utils.GsonUtils
import com.talteno.base.utils.LogUtils

/** Logs at info level under the caller's class name. */
fun Any.info(msg: String) = LogUtils.info(javaClass.simpleName, msg)

/** This object as JSON, through the shared Gson (nulls kept). */
fun Any.toJson(): String = GsonUtils.getGson().toJson(this)
