package com.talteno.phone.data.bluetooth

import com.google.gson.Gson

/** Where the glasses fetch a firmware image, and how they check it. */
class OtaBleInfo(val version: String, val url: String, val md5: String, val size: Long) {
    fun toJson(): String = Gson().toJson(this)
}
