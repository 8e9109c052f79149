package com.obraria.phone.flutter.channels

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import app.remoteconfig.RemoteConfigHelper
import com.obraria.mobile_oversea.FlutterPageHarness
import com.talteno.base.account.AccountManager
import com.talteno.music.qq.MusicLoginActivity
import com.talteno.phone.ui.blesports.BleSportsResultActivity
import com.talteno.phone.ui.blesports.BleSportsResultNavigator
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.time.Duration
import log.ReportEventPlugin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Flutter page's account, sign-in, share, remote-config, report-event and QQ Music plugins, played from Dart. */
@RunWith(RobolectricTestRunner::class)
class PluginsTest {
    private val flutter = FlutterPageHarness()
    private val app = flutter.app
    private val page = flutter.page
    private val dart = flutter.dart

    private fun idle() = flutter.idle()

    /** Dart's call and the plugin's answer ("error:<code>" for an error). */
    private fun call(channel: String, method: String, args: Any? = null) = flutter.call(channel, method, args)

    @Test
    fun dartHandsTheAccountToTheAccountManagerAndReadsItBack() {
        val ch = "flutter_account_manager_plugin/methods"
        val user = mapOf("accountId" to "u1", "userName" to "Ann", "weight" to 55.5, "loginType" to "register")
        val token = mapOf("accessToken" to "a1", "tokenType" to "Bearer", "refreshToken" to "r1", "expiresIn" to 3600L)
        val glasses = mapOf("model" to "X3", "version" to "1.2", "bleName" to "obraria-1")
        val apps = mapOf("com.chat" to mapOf("appName" to "Chat", "packageName" to "com.chat", "isForward" to true, "order" to 1.0))
        val set = listOf("setUserInfo" to user, "setUserToken" to token, "setGlassesInfo" to null, "setBoundGlasses" to glasses,
            "setStartTime" to 1_700_000_000_000L, "setForwardApps" to apps)
        assertEquals(set.map { true }, set.map { (method, args) -> call(ch, method, args) })
        assertEquals("a1" to "obraria-1", AccountManager.getUserToken()!!.accessToken to AccountManager.getBoundGlasses()!!.bleName)
        assertEquals(mapOf("userInfo" to user, "userToken" to token, "glassesInfo" to null, "boundGlasses" to glasses,
            "startTime" to 1_700_000_000_000L, "forwardApps" to apps), call(ch, "getAccount"))

        assertEquals("error:bad_argument", call(ch, "setUserInfo", user + ("weight" to "heavy")))
        assertEquals(true, call(ch, "clearAccount"))
        assertEquals(false, AccountManager.isLoggedIn())
    }

    @Test
    fun signInAndAuthorizeAnswerFromTheAccountService() {
        val ch = "flutter_third_auth_plugin/methods"
        assertEquals(listOf(mapOf("from" to "oversea"), "error:-100", "error:bad_argument"),
            listOf(call(ch, "loginOversea"), call(ch, "authorize"), call(ch, "loginWithType", mapOf("type" to "WECHAT"))))
    }

    @Test
    fun aFileDartNamesOpensTheShareSheet() {
        val ch = "flutter_share_file_plugin/methods"
        val files = listOf("trip.txt", "photo.png").map { File(app.filesDir, it).apply { writeText("trip") } }
        assertEquals(listOf(true, true, "error:share_failed"), files.map { call(ch, "shareFile", mapOf("path" to it.path)) } +
            call(ch, "shareImage", mapOf("path" to "/nowhere.png")))
        val shared = generateSequence { shadowOf(page).nextStartedActivity }
            .map { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! }.toList()
        assertEquals(listOf("image/png", "text/plain"), shared.map { it.type }) // the last started comes first
        assertEquals("content://${app.packageName}.fileprovider/files/trip.txt",
            shared[1].getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun remoteConfigAnswersFromTheHelper() {
        val ch = "flutter_um_remote_config_plugin/methods"
        assertEquals(listOf(RemoteConfigHelper.DEFAULT_API_HOST, listOf("obraria-", "LAWK"), "notImplemented"),
            listOf(call(ch, "getApiHost"), call(ch, "getBleScanPrefixes"), call(ch, "getWebUrl")))
    }

    @Test
    fun eventsReachThePageAfterASportsScreenWithItsOwnEngineCloses() {
        val events = mutableListOf<Any?>()
        MethodChannel(dart, "flutter_report_event_plugin/methods").setMethodCallHandler { call, result ->
            events += call.argument<String>("name"); result.success(null)
        }
        BleSportsResultNavigator.launch(page, "7", 0L, "WALK", 1)
        Robolectric.buildActivity(BleSportsResultActivity::class.java, shadowOf(page).nextStartedActivity).setup().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        ReportEventPlugin.reportEvent("after_sports", mapOf())
        idle()
        assertEquals(listOf("after_sports"), events)
    }

    @Test
    fun qqMusicPlaybackAsksTheApiAndItsLoginReturnsToTheApp() {
        val qqMusic = ComponentName("com.tencent.qqmusic", "com.tencent.qqmusic.Main")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(qqMusic)
            addIntentFilterForActivity(qqMusic, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val ch = "flutter_qq_music_plugin/methods"
        val tts = mutableListOf<Any?>()
        MethodChannel(dart, ch).setMethodCallHandler { call, result -> tts += call.argument<String>("type"); result.success(null) }
        // No user is logged in to QQ Music: each command is refused (code 7), Dart hears why, and QQ Music's login opens.
        assertEquals(listOf(false, false, "notImplemented"), listOf(call(ch, "pause"), call(ch, "next"), call(ch, "stop")))
        assertEquals(listOf("error_need_user_authentication", "error_need_user_authentication"), tts)
        val login = shadowOf(app).nextStartedActivity
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(login.getStringExtra("callbackUrl")))
        assertEquals(MusicLoginActivity::class.java.name, app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
    }
}
