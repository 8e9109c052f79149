// Stand-in for the QQ Music SDK sample's QQMusicApiWrapper: the OpenID authorisation and caller verification calls.
package com.tencent.qqmusic.api.demo.util

import android.app.Activity
import android.os.Bundle
import com.tencent.qqmusic.api.demo.openid.OpenIDHelper
import com.tencent.qqmusic.third.api.contract.CommonCmd
import com.tencent.qqmusic.third.api.contract.IQQMusicApi
import com.tencent.qqmusic.third.api.contract.IQQMusicApiCallback

class QQMusicApiWrapper(private val api: IQQMusicApi) {
    /** Asks the service for the user's encrypted OpenID; success gets it, failure the code and message. */
    fun requestAuthNew(success: (String) -> Unit, failure: (Int, String?) -> Unit) {
        val params = Bundle()
        params.putString("encryptString", OpenIDHelper.getEncryptString(System.currentTimeMillis().toString()))
        api.executeAsync("requestAuth", params, object : IQQMusicApiCallback.Stub() {
            override fun onReturn(result: Bundle) {
                val code = result.getInt("code")
                val data = result.getString("data")
                if (code == 0 && data != null) success(data) else failure(code, result.getString("error"))
            }
        })
    }

    fun verifyCallerIdentity(activity: Activity, appId: String) {
        CommonCmd.verifyCallerIdentity(activity, appId, activity.packageName,
            OpenIDHelper.getEncryptString(System.currentTimeMillis().toString()), "")
    }
}
