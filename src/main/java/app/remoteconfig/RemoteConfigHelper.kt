/*
 * Reads each setting by key from the Umeng remote config singleton at the moment it is asked for,
 * and returns a built-in fallback when the key has no value. String getters fall back only on
 * null. The two list-of-string getters split a comma-separated value. getHelpTips and
 * getNavigatorTabs parse JSON with Gson and use bundled JSON only when the remote value is null or
 * empty. Nothing is cached, so every call queries remote config again and can return a newer value
 * once the remote side changes.
 */
package app.remoteconfig

import com.google.gson.reflect.TypeToken
import com.talteno.base.model.HelpTipsModel
import com.talteno.base.model.NavigatorTab
import com.talteno.base.utils.GsonUtils
import com.umeng.cconfig.UMRemoteConfig

object RemoteConfigHelper {

    /**
     * These are the lookup names passed to getConfigValue; each getter below pairs one key with
     * its own fallback value.
     */
    private const val API_HOST_KEY = "API_HOST"
    private const val UM_SMS_VERIFY_SECRET_KEY = "UM_SMS_VERIFY_SECRET"
    private const val UM_ONE_KEY_VERIFY_SECRET_KEY = "UM_ONE_KEY_VERIFY_SECRET"
    private const val HELP_TIPS_KEY = "HELP_TIPS"
    private const val CONNECT_HELP_URL_KEY = "CONNECT_HELP_URL"
    private const val CLASSIC_BT_HELP_URL_KEY = "CLASSIC_BT_HELP_URL"
    private const val USER_HELP_URL_KEY = "USER_HELP_URL"//未用
    private const val COMMON_PROBLEM_URL_KEY = "COMMON_PROBLEM_URL"
    private const val CUSTOMER_SERVICE_WECHAT_KEY = "CUSTOMER_SERVICE_WECHAT"
    private const val NAVIGATOR_LIST_KEY = "NAVIGATOR_LIST"

    /**
     * 短信登录密钥 默认密钥（兜底用）
     */
    const val DEFAULT_SMS_VERIFY_SECRET = "xxxxxxxxxxx"

    /**
     * 一键登录密钥 默认密钥（兜底用）
     */
    const val DEFAULT_ONE_KEY_VERIFY_SECRET = "xxxxxxxx"

    /**
     * 默认API地址（兜底用）
     */
    const val DEFAULT_API_HOST = "https://api.service.example"

    //＝＝＝＝＝＝＝＝＝＝ 蓝牙扫描前缀 ＝＝＝＝＝＝＝＝＝＝
    private const val BLE_SCAN_PREFIX_KEY = "BLE_SCAN_PREFIX"

    /**
     * 蓝牙扫描前缀 默认值（兜底用）
     */
    private const val DEFAULT_BLE_SCAN_PREFIX = "obraria-,LAWK"

    //＝＝＝＝＝＝＝＝＝＝ 客服微信号 ＝＝＝＝＝＝＝＝＝＝
    private const val DEFAULT_CUSTOMER_SERVICE_WECHAT = "support_wechat_id"

    //＝＝＝＝＝＝＝＝＝＝ 通知转发APP ＝＝＝＝＝＝＝＝＝＝
    private const val NOTIFICATION_FORWARD_APPS_KEY = "NOTIFICATION_FORWARD_APPS"
    /**
     * There are no spaces around the commas, so splitting this default gives exactly five package
     * names.
     */
    private const val DEFAULT_NOTIFICATION_FORWARD_APPS =
        "com.ss.android.lark,com.tencent.mm,com.tencent.mobileqq,com.android.mms,com.hihonor.mms"

    /**
     * 蓝牙扫描前缀，逗号分割
     */
    fun getBleScanPrefixes(): List<String> {
        // Only a null lookup falls back to the default. An empty remote string splits into a
        // single empty prefix, and items are not trimmed. The default gives ["obraria-", "LAWK"].
        var value = UMRemoteConfig.getInstance().getConfigValue(BLE_SCAN_PREFIX_KEY)
            ?: DEFAULT_BLE_SCAN_PREFIX
        return value.split(",")
    }

    /**
     * 帮助提示 默认值（兜底用）
     */
    private const val DEFAULT_HELP_TIPS_JSON =
        "\n[{\"icon\":\"ic_classic_bt\",\"text\":\"如何使用眼镜听音乐和接听电话\",\"url\":\"https://docs.vendor.example/wiki/classic-bt-help\"}]"

    private const val DEFAULT_NAVIGATOR_LIST_JSON =
        "[{\"imageUrl\":\"\",\"role\":\"x3_lwk_male\"},{\"imageUrl\":\"\",\"role\":\"x3_lwk_female\"}]"

    /**
     * 获取API地址
     */
    fun getApiHost(): String {
        // The Elvis operator replaces only null, so an empty string stored remotely is returned
        // unchanged rather than falling back to DEFAULT_API_HOST; the other single-string getters
        // below follow the same rule.
        return UMRemoteConfig.getInstance().getConfigValue(API_HOST_KEY)
            ?: DEFAULT_API_HOST
    }

    /**
     * 获取短信登录验证密钥
     */
    fun getSmsVerifySecret(): String {
        // This is returned as a plain String with no validation; a remote value of any length
        // replaces the default.
        return UMRemoteConfig.getInstance().getConfigValue(UM_SMS_VERIFY_SECRET_KEY)
            ?: DEFAULT_SMS_VERIFY_SECRET
    }

    /**
     * 获取一键登录验证密钥
     */
    fun getOneKeyVerifySecret(): String {
        return UMRemoteConfig.getInstance().getConfigValue(UM_ONE_KEY_VERIFY_SECRET_KEY)
            ?: DEFAULT_ONE_KEY_VERIFY_SECRET
    }

    /**
     * 获取帮助提示
     */
    fun getHelpTips(): List<HelpTipsModel>? {
        // The result stays null whenever parsing throws, so callers must handle a null return as
        // well as a list.
        var list: List<HelpTipsModel>? = null
        val jsonString = UMRemoteConfig.getInstance().getConfigValue(HELP_TIPS_KEY)
        // A null or empty remote value selects the bundled JSON, but a non-empty value that fails
        // to parse does not fall back: it yields null.
        if (!jsonString.isNullOrEmpty()) {
            try {
                list =
                    GsonUtils.getGson().fromJson<List<HelpTipsModel>?>(
                        jsonString,
                        object : TypeToken<List<HelpTipsModel?>?>() {}.type
                    )
            } catch (e: Exception) {
                // The exception is only printed and not rethrown, so a parse failure surfaces to
                // the caller only as a null result.
                e.printStackTrace()
            }
        } else {
            // The bundled default is parsed again on every call in which the remote value is
            // missing or empty.
            try {
                list =
                    GsonUtils.getGson().fromJson<List<HelpTipsModel>?>(
                        DEFAULT_HELP_TIPS_JSON,
                        object : TypeToken<List<HelpTipsModel?>?>() {}.type
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Elements may be null, because the type token declares nullable items and Gson keeps JSON
        // nulls inside the array.
        return list
    }

    /**
     * 获取联网帮助文档地址
     */
    fun getConnectHelpUrl(): String {
        return UMRemoteConfig.getInstance().getConfigValue(CONNECT_HELP_URL_KEY)
            ?: "https://docs.vendor.example/wiki/connect-help"
    }

    /**
     * 获取传统蓝牙连接登录帮助文档地址
     */
    fun getClassicBtHelpUrl(): String {
        return UMRemoteConfig.getInstance().getConfigValue(CLASSIC_BT_HELP_URL_KEY)
            ?: "https://docs.vendor.example/wiki/classic-bt-help"
    }

    /**
     * 获取公众号地址
     */
    fun getOfficialAccountUrl(): String {
        // This is a fixed value: no remote config key is read here, so changing it requires
        // changing this code.
        return "https://mp.weixin.qq.com/mp/homepage?__biz=BIZ_ID_PLACEHOLDER&hid=3&sn=SN_PLACEHOLDER&scene=18"
    }

    /**
     * 获取常见问题地址
     */
    fun getCommonProblemUrl(): String {
        return UMRemoteConfig.getInstance().getConfigValue(COMMON_PROBLEM_URL_KEY)
            ?: "https://docs.vendor.example/wiki/common-problem"
    }

    /**
     * 获取客服微信号
     */
    fun getCustomerServiceWechat(): String {
        return UMRemoteConfig.getInstance().getConfigValue(CUSTOMER_SERVICE_WECHAT_KEY)
            ?: DEFAULT_CUSTOMER_SERVICE_WECHAT
    }

    /**
     * 获取导航tab
     */
    fun getNavigatorTabs(): List<NavigatorTab>? {
        var list: List<NavigatorTab>? = null
        val jsonString = UMRemoteConfig.getInstance().getConfigValue(NAVIGATOR_LIST_KEY)
        // This uses the same rule as getHelpTips: null or empty selects
        // DEFAULT_NAVIGATOR_LIST_JSON, and malformed remote JSON produces null.
        if (!jsonString.isNullOrEmpty()) {
            try {
                list =
                    GsonUtils.getGson().fromJson<List<NavigatorTab>?>(
                        jsonString,
                        object : TypeToken<List<NavigatorTab?>?>() {}.type
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                list =
                    GsonUtils.getGson().fromJson<List<NavigatorTab>?>(
                        DEFAULT_NAVIGATOR_LIST_JSON,
                        object : TypeToken<List<NavigatorTab?>?>() {}.type
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // With the default JSON this yields two tabs whose imageUrl is an empty string and whose
        // role values differ.
        return list
    }

    /**
     * 获取通知转发APP
     */
    fun getNotificationForwardApps(): List<String> {
        // Only null falls back here, so a remote empty string is kept.
        val value = UMRemoteConfig.getInstance().getConfigValue(NOTIFICATION_FORWARD_APPS_KEY)
            ?: DEFAULT_NOTIFICATION_FORWARD_APPS
        // split never returns an empty list, so an empty value becomes [""], and items are not
        // trimmed; for example "a, b" gives "a" and " b".
        return value.split(",").toList()
    }
}
