/*
 * Provides one RemoteConfigApi, whose implementation class is picked by BaseLibManager's isLiteApp
 * flag and created by reflection from its class name. The companion's api reads the holder's
 * value, so the choice is made once and then shared by all callers.
 */
package com.talteno.base.remoteConfig

import android.util.Log
import com.talteno.base.BaseLibManager

class RemoteConfigManager2 private constructor() {
    companion object{
        @JvmStatic
        val api: RemoteConfigApi = RemoteConfigHolder.api
    }

    // Lazily picks the region-specific implementation on first access
    private object RemoteConfigHolder {
        val api: RemoteConfigApi = if (BaseLibManager.instance.isLiteApp()) {
            Log.i("ExamplePhone", "RemoteConfigManager: com.talteno.lib.cn.RemoteConfigImpCn")
            // A missing class, or one that does not implement RemoteConfigApi, throws while the
            // holder initializes, so the first read of api fails.
            Class.forName("com.talteno.lib.cn.RemoteConfigImpCn").newInstance() as RemoteConfigApi
        } else {
            Log.i("ExamplePhone", "RemoteConfigManager: com.talteno.lib.oversea.RemoteConfigImpEn")
            Class.forName("com.talteno.lib.oversea.RemoteConfigImpEn").newInstance() as RemoteConfigApi
        }
    }

}
