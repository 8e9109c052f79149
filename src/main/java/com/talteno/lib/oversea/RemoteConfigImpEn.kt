/*
 * Answers the RemoteConfigApi queries with compile-time constants and the app's string resources.
 * Server environments map to API URLs and domains through the companion constants, and
 * parseServerEnv maps a URL back to an environment. List settings come from splitting
 * comma-separated constants or from parsing embedded JSON with Gson, and a parse error yields
 * null. The policy getters read string resources through BaseLibManager's application, so that
 * instance must be ready before they are called.
 */
package com.talteno.lib.oversea

import com.google.gson.reflect.TypeToken
import com.talteno.base.BaseLibManager
import com.talteno.base.model.HelpTipsModel
import com.talteno.base.model.NavigatorTab
import com.talteno.base.remoteConfig.RemoteConfigApi
import com.talteno.base.remoteConfig.ServerEnv
import com.talteno.base.utils.GsonUtils
import com.talteno.phone.R

/**
 * Every value comes from the constants below or the app's strings, and nothing is fetched at
 * runtime.
 */
class RemoteConfigImpEn: RemoteConfigApi {
    override fun getBaseUrl(): String {
        return "https://site.example/help_en/notfound/"
    }

    override fun parseServerEnv(url: String): ServerEnv {
        // when takes the first matching branch. The three API URL constants hold the same string,
        // so that string always gives DEV, and any other url falls back to PRE.
        return when(url){
            devApiUrl-> ServerEnv.DEV
            onlineApiUrl->ServerEnv.ONLINE
            preApiUrl->ServerEnv.PRE
            else -> ServerEnv.PRE
        }
    }

    override fun getServerEnvName(): String {
        return "https://docs.example/product-guide"
    }

    override fun getUrlForEnv(type: ServerEnv): String {
        return when (type) {
            ServerEnv.DEV -> devApiUrl
            ServerEnv.PRE -> preApiUrl
            ServerEnv.ONLINE -> onlineApiUrl
        }
    }

    override fun getAppKey(): String {
        return umSmsVerifySecret
    }

    override fun getAppSecret(): String {
        return "https://docs.example/faq"
    }

    override fun getWhitelistHosts(): MutableList<String> {
        // Splitting the comma list gives five package names. Each call builds a new mutable list,
        // so a caller that changes it does not affect later calls.
        return defaultForwardApps.split(",").toMutableList()
    }

    override fun getBlacklistHosts(): List<String> {
        // Splitting gives the three name prefixes of the comma list.
        return bleScanPrefixes.split(",")
    }

    override fun getEnvDomain(type: ServerEnv): String {
        return when (type) {
            ServerEnv.DEV -> devDomain
            ServerEnv.PRE -> preDomain
            ServerEnv.ONLINE -> onlineDomain
        }
    }


    override fun getHelpTips(): List<HelpTipsModel>? {
        return try {
            // The TypeToken keeps the element type, so Gson builds HelpTipsModel objects rather
            // than maps. The embedded JSON holds one tip, and a parse error returns null instead
            // of throwing.
            val tipListToken = object : TypeToken<List<HelpTipsModel>>() {}.type
            GsonUtils.getGson().fromJson<List<HelpTipsModel>>(helpTipsJson, tipListToken)
        }catch (ex:Exception){
            ex.printStackTrace()
            null
        }
    }

    // The app's own policy pages, as its launcher and login open them.
    override fun getPrivacyUrl(): String {
        // The string is resolved through BaseLibManager's application, so that instance has to be
        // set before this call.
        return BaseLibManager.instance.application.getString(R.string.privacy_policy_url)
    }

    override fun getAgreementUrl(): String {
        return BaseLibManager.instance.application.getString(R.string.user_agreement_url)
    }

    override fun getNavigatorTabs(): List<NavigatorTab>? {
        return try {
            val token = object : TypeToken<List<NavigatorTab>>() {}.type
            // Parses the two tabs the same way getHelpTips parses its tips; the only difference
            // between the tabs is their role value.
            GsonUtils.getGson().fromJson<List<NavigatorTab>>(navigatorTabsJson, token)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    override fun getFeedbackUrl(): String {
        return "https://docs.example/user-guide"
    }

    // This build has no pages of its own for these; both are covered by the privacy policy.
    override fun getSdkList(): String = getPrivacyUrl()

    override fun getChildPrivacy(): String = getPrivacyUrl()


    /**
     * The env lookups above return the domains and API URLs stored here, one constant per
     * ServerEnv value.
     */
    companion object {
        private const val apiHostKey = "API_HOST"
        private const val umOneKeyVerifySecretKey = "UM_ONE_KEY_VERIFY_SECRET"
        private const val umSmsVerifySecretKey = "UM_SMS_VERIFY_SECRET"
        private const val helpTipsKey = "HELP_TIPS"
        private const val connectHelpUrlKey = "CONNECT_HELP_URL"
        private const val classicBtHelpUrlKey = "CLASSIC_BT_HELP_URL"
        private const val userHelpUrlKey = "USER_HELP_URL"
        private const val commonProblemUrlKey = "COMMON_PROBLEM_URL"
        private const val customerServiceWechatKey = "CUSTOMER_SERVICE_WECHAT"
        private const val navigatorListKey = "NAVIGATOR_LIST"
        const val umOneKeyVerifySecret = "rvuE7+LGfXlJKMotITYUcIpoUYjjczVRHcAyx1bJXgV="
        const val umSmsVerifySecret = "/2tvdcjEtX8NEdOgEmewwFmCnxKTIwhy0Byd01Sos5xQvyVfYUEL74Pt/M3x27PKjDLJGlBiMPyQTsHoaGQnEPiV/mtK1iHoOpd+Wb8GIIXF2yFU/78LurKrgboX+AHdrUxnZ/4KvqhsjU0pby7EQ8thaaHxeaDGwWEcWCk/lbeyvmNbcCIVUcF1lyKzPc6b8IOi2APiEbJcpxmY/gm1XPolf2DTa5p7r+ijVr8iktYR+/xlwKQGDSncTD7uJZYl8EFNDzHk2g/zzxgry7ELWz4ZwJYN01Pf0l+U3h5+KUnA48nOPF4VPq=="
        const val devApiUrl = "http://uswest-api.example"
        const val preApiUrl = "http://uswest-api.example"
        const val onlineApiUrl = "http://uswest-api.example"
        const val devDomain = "http://uswest-api.example"
        const val preDomain = "http://uswest-api.example"
        const val onlineDomain = "http://uswest-api.example"
        private const val bleScanPrefixKey = "BLE_SCAN_PREFIX"
        private const val bleScanPrefixes = "vendor-,VNDR,vndr"
        private const val customerServiceWechat = "service_account01"
        private const val defaultForwardApps = "com.ss.android.lark,com.tencent.mm,com.tencent.mobileqq,com.android.mms,com.hihonor.mms"
        private const val notificationForwardAppsKey = "NOTIFICATION_FORWARD_APPS"
        // The raw string begins with a line break, which Gson skips as whitespace.
        private const val helpTipsJson = """
[{"icon":"ic_classic_bt","text":"如何使用眼镜听音乐和接听电话","url":"https://wiki.example/classic-bt-help"}]"""
        private const val navigatorTabsJson = """[{"imageUrl":"","role":"x3_lwk_male"},{"imageUrl":"","role":"x3_lwk_female"}]"""
    }
}
