package com.talteno.base.analytics

import android.app.Activity

/** Page-timing events for one analytics backend. */
interface AnalyticsApi {
    fun onPageStart(activity: Activity, pageName: String)
    fun onPageEnd(activity: Activity, pageName: String)
}
