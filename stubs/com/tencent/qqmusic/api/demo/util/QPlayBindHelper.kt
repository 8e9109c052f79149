// Stand-in for the QQ Music SDK sample's QPlayBindHelper: binds to a stand-in of the QQ Music API service as it answers while no user is logged in.
package com.tencent.qqmusic.api.demo.util

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.qqmusic.third.api.contract.IQQMusicApi
import com.tencent.qqmusic.third.api.contract.IQQMusicApiCallback
import java.util.concurrent.Executors

class QPlayBindHelper(context: Context) {
    private val main = Handler(Looper.getMainLooper())

    var qQMusicApi: IQQMusicApi? = null
        private set

    val isBindQQMusic: Boolean
        get() = qQMusicApi != null

    /** Binds (the answer comes later, on the main thread). */
    fun ensureQQMusicBindByStartProcess(callback: (Boolean) -> Unit) = ensureQQMusicBind(callback)

    fun ensureQQMusicBind(callback: (Boolean) -> Unit) {
        main.post {
            if (qQMusicApi == null) qQMusicApi = NotLoggedInService()
            callback(true)
        }
    }

    /** The service with no user: the login state is 0, every other command asks for login (code 7). */
    private class NotLoggedInService : IQQMusicApi {
        private val worker = Executors.newSingleThreadExecutor()

        override fun execute(action: String, params: Bundle?): Bundle = Bundle().apply {
            if (action == "getLoginState") {
                putInt("code", 0)
                putInt("data", 0)
            } else {
                putInt("code", ERROR_NEED_USER_AUTHENTICATION)
                putString("error", "not logged in")
            }
        }

        override fun executeAsync(action: String, params: Bundle?, callback: IQQMusicApiCallback?) {
            worker.execute { callback?.onReturn(execute(action, params)) }
        }
    }

    companion object {
        const val ERROR_NEED_USER_AUTHENTICATION = 7
    }
}
