// The sign-in screen: it hands the sign-in to the account service (AccountManager2.api, DefaultAccountImp in
// this build) and closes with its answer; it signs no one in on its own.
package com.talteno.phone.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import accountapi.LoginCallback
import com.talteno.base.account.AccountManager2
import com.talteno.base.account.api.LoginResult
import com.talteno.base.utils.LogUtils

class UserLoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountManager2.api.loginOversea(this, object : LoginCallback {
            override fun onLoginSuccess(result: LoginResult) {
                LogUtils.log(TAG, "login from ${intent.getStringExtra(FROM_PAGE)}: $result")
                setResult(RESULT_OK)
                finish()
            }

            override fun onLoginFailed(code: Int, msg: String) {
                LogUtils.log(TAG, "login failed $code: $msg")
                finish()
            }
        })
    }

    companion object {
        private const val TAG = "UserLoginActivity"
        private const val FROM_PAGE = "fromPage"

        @JvmStatic
        fun start(context: Context, fromPage: String) {
            context.startActivity(Intent(context, UserLoginActivity::class.java).putExtra(FROM_PAGE, fromPage))
        }
    }
}
