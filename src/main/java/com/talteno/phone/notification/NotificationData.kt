package com.talteno.phone.notification

import com.google.gson.Gson

/** A phone notification forwarded to the glasses. */
class NotificationData(val packageName: String, val appName: String?, val title: String?, val content: String?, val time: Long) {
    fun toJson(): String = Gson().toJson(this)
}
