/*
 * Exposes one AnalyticsApi, chosen once on first access in the same way as AccountManager2.
 * Reflection loads the lite app's class by name, and other packages get DefaultIAnalyticsImp.
 */
package com.talteno.base.analytics

import com.talteno.base.BaseLibManager

class AnalyticsManager private constructor() {
    companion object {
        @JvmStatic
        val api : AnalyticsApi = InstanceHolder.getApi()
    }

    private class InstanceHolder {
        companion object {
            /**
             * Evaluated during class initialization, so BaseLibManager.init must run before api is
             * first read.
             */
            private val api: AnalyticsApi = if (BaseLibManager.instance.isLiteApp()) {
                Class.forName("com.talteno.lib.cn.AnalyticsImpCn").newInstance() as AnalyticsApi
            } else {
                DefaultIAnalyticsImp::class.java.newInstance() as AnalyticsApi
            }
            /**
             * Return Instance
             * @return AnalyticsApi
             */
            fun getApi(): AnalyticsApi {
                return InstanceHolder.api
            }
        }
    }
}
