package accountapi

import com.talteno.base.account.api.LoginResult

interface LoginCallback {
    fun onLoginSuccess(result: LoginResult)
    fun onLoginFailed(code: Int, msg: String)
}

interface AuthCallback {
    fun onAuthFailed(code: Int, msg: String)
}

interface SendSmsCallback {
    fun onSendFailed(code: Int, msg: String)
}

interface VerifyCodeCallback {
    fun onVerifyFailed(code: Int, msg: String)
}
