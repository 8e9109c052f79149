package accountapi

import android.app.Activity
import android.app.Application

/** One sign-in implementation (lite or oversea build). */
interface IAccountApi {
    fun init(application: Application)
    fun loginWithType(activity: Activity, type: LoginType, callback: LoginCallback)
    fun authorize(activity: Activity, callback: AuthCallback)
    fun sendSmsCode(phoneNum: String, smsCodeType: SmsCodeType, callback: SendSmsCallback)
    fun verifyCode(phoneNum: String, vCode: String, callback: VerifyCodeCallback)
    fun loginOversea(activity: Activity, callback: LoginCallback)
    fun clearSession()
}
