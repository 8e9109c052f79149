package com.talteno.base.account

import android.util.Base64
import com.google.gson.reflect.TypeToken
import com.talteno.base.model.ForwardAppInfo
import com.talteno.base.model.GlassesInfo
import com.talteno.base.model.UserInfo
import com.talteno.base.proto.TokenDataStore
import com.talteno.base.utils.GsonUtils
import com.talteno.base.utils.SharedPrefs

/**
 * The phone's record of the signed-in user, kept in SharedPrefs: user info, token, bound and
 * current glasses, the forward-app settings and the account's start time. It signs no one in:
 * the entries are written by the sign-in flow (Dart, through AccountManagerPlugin).
 */
object AccountManager {
    private const val TOKEN_KEY = "key_user_token"
    private const val GLASSES_INFO_KEY = "key_glasses_info"
    private const val BOUND_GLASSES_KEY = "key_bound_glasses"
    private const val FORWARD_APPS_KEY = "key_forward_apps"
    private const val START_TIME_KEY = "key_start_time"

    private fun <T> read(key: String, type: Class<T>): T? =
        SharedPrefs.getString(key).takeIf { it.isNotEmpty() }?.let { runCatching { GsonUtils.fromJson(it, type) }.getOrNull() }

    fun getUserInfo(): UserInfo? = read(SharedPrefs.USER_INFO_KEY, UserInfo::class.java)

    fun getAccountInfo(): UserInfo? = getUserInfo()

    fun isLoggedIn(): Boolean = getUserInfo() != null

    /** The token, stored as base64 of its protobuf bytes. */
    fun getUserToken(): TokenDataStore.Token? =
        SharedPrefs.getString(TOKEN_KEY).takeIf { it.isNotEmpty() }
            ?.let { runCatching { TokenDataStore.Token.parseFrom(Base64.decode(it, Base64.NO_WRAP)) }.getOrNull() }

    fun getGlassesInfo(): GlassesInfo? = read(GLASSES_INFO_KEY, GlassesInfo::class.java)

    fun getBoundGlasses(): GlassesInfo? = read(BOUND_GLASSES_KEY, GlassesInfo::class.java)

    fun getStartTime(): Long = SharedPrefs.getLong(START_TIME_KEY)

    /** Forward settings by package name; empty when none are stored. */
    fun getForwardAppMap(): MutableMap<String, ForwardAppInfo> {
        val json = SharedPrefs.getString(FORWARD_APPS_KEY)
        if (json.isEmpty()) return HashMap()
        val type = object : TypeToken<HashMap<String, ForwardAppInfo>>() {}.type
        return runCatching { GsonUtils.getGson().fromJson<HashMap<String, ForwardAppInfo>>(json, type) }.getOrNull() ?: HashMap()
    }

    fun saveForwardAppMap(map: Map<String, ForwardAppInfo>) {
        SharedPrefs.putString(FORWARD_APPS_KEY, GsonUtils.getGson().toJson(map))
    }

    /** The setters below store what the getters read; null removes the entry. */
    private fun write(key: String, value: Any?) =
        if (value == null) SharedPrefs.remove(key) else SharedPrefs.putString(key, GsonUtils.toJson(value))

    fun saveUserInfo(info: UserInfo?) = write(SharedPrefs.USER_INFO_KEY, info)

    fun saveUserToken(token: TokenDataStore.Token?) =
        if (token == null) SharedPrefs.remove(TOKEN_KEY)
        else SharedPrefs.putString(TOKEN_KEY, Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP))

    fun saveGlassesInfo(info: GlassesInfo?) = write(GLASSES_INFO_KEY, info)

    fun saveBoundGlasses(info: GlassesInfo?) = write(BOUND_GLASSES_KEY, info)

    fun saveStartTime(time: Long) = SharedPrefs.putLong(START_TIME_KEY, time)

    /** Sign-out: forgets the user, token, bound glasses and start time (the connected glasses' info stays). */
    fun clear() = listOf(SharedPrefs.USER_INFO_KEY, TOKEN_KEY, BOUND_GLASSES_KEY, START_TIME_KEY)
        .forEach { SharedPrefs.remove(it) }
}
