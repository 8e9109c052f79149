package com.talteno.base.analytics

import android.app.Activity

/** The oversea build reports no analytics. */
class DefaultIAnalyticsImp : AnalyticsApi {
    override fun onPageStart(activity: Activity, pageName: String) = Unit
    override fun onPageEnd(activity: Activity, pageName: String) = Unit
}
