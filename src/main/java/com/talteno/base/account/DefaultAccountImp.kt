/*
 * Fallback IAccountApi that AccountManager2 builds for non-lite packages. Every SMS, verification,
 * typed-login and authorization call reports failure with code -100 and "UnSupport Channel", while
 * loginOversea always succeeds. Callbacks fire synchronously, before the call returns. init and
 * clearSession do nothing, so no session state is kept.
 */
package com.talteno.base.account

import android.app.Activity
import android.app.Application
import com.talteno.base.account.api.LoginResult
import accountapi.AuthCallback
import accountapi.IAccountApi
import accountapi.LoginCallback
import accountapi.LoginType
import accountapi.SendSmsCallback
import accountapi.SmsCodeType
import accountapi.VerifyCodeCallback

class DefaultAccountImp : IAccountApi {
    override fun init(application: Application) = Unit

    override fun loginWithType(
        activity: Activity,
        type: LoginType,
        callback: LoginCallback
    ) {
        callback.onLoginFailed(-100, "UnSupport Channel")
    }

    override fun authorize(activity: Activity, callback: AuthCallback) {
        callback.onAuthFailed(-100, "UnSupport Channel")
    }

    override fun sendSmsCode(phoneNum: String, smsCodeType: SmsCodeType, callback: SendSmsCallback) {
        callback.onSendFailed(-100, "UnSupport Channel")
    }

    override fun verifyCode(phoneNum: String, vCode: String, callback: VerifyCodeCallback) {
        callback.onVerifyFailed(-100, "UnSupport Channel")
    }

    override fun loginOversea(activity: Activity, callback: LoginCallback) {
        // The only success path here; every LoginResult field other than from keeps its default.
        callback.onLoginSuccess(LoginResult(from = "oversea"))
    }

    override fun clearSession() {
    }
}
