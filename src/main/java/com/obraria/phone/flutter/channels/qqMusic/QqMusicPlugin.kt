package com.obraria.phone.flutter.channels.qqMusic

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obraria.phone.flutter.DebugFlags
import com.talteno.base.utils.LogUtils
import com.talteno.base.utils.PackageUtils
import com.tencent.qqmusic.api.demo.ApiSample
import com.tencent.qqmusic.api.demo.openid.OpenIDHelper
import com.tencent.qqmusic.api.demo.util.QPlayBindHelper
import com.tencent.qqmusic.api.demo.util.QQMusicApiWrapper
import com.tencent.qqmusic.third.api.contract.CommonCmd
import com.tencent.qqmusic.third.api.contract.Data
import com.tencent.qqmusic.third.api.contract.IQQMusicApi
import com.tencent.qqmusic.third.api.contract.IQQMusicApiCallback
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Bridges a Flutter method channel to the QQ Music third-party API. API errors go back to Dart as
 * "playTts" calls carrying a type string.
 */
class QqMusicPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    private var flutterPluginBinding: FlutterPlugin.FlutterPluginBinding? = null
    /**
     * Setup and teardown use separate locks. Only teardownLock guards channel use in
     * invokeChannelMethod.
     */
    private val setupLock = Any()
    private val teardownLock = Any()
    private var context: Context? = null
    private var channel: MethodChannel? = null
    private var bindHelper: QPlayBindHelper? = null
    private var musicApi: IQQMusicApi? = null
    private var apiWrapper: QQMusicApiWrapper? = null

    private var currentSong: Data.Song? = null

    /**
     * Rebuilt on each successful search or play list fetch. A non-null currentSong is put at index
     * 0, and playSongMids always starts at index 0, so that song plays first.
     */
    private val songList = ArrayList<Data.Song>()
    private val gson = Gson()

    /**
     * Runs asynchronously. Results are used only when the code is 0, and handleCommonOpen sees the
     * bundle first so non-zero codes trigger its prompts.
     */
    private fun searchSongs(keyword: String, searchType: Int) {
        val queryParams = Bundle()
        queryParams.putInt("searchType", searchType)
        queryParams.putString("keyword", keyword)
        LogUtils.info(TAG, "executeAsync search")
        musicApi?.executeAsync("search", queryParams, object : IQQMusicApiCallback.Stub() {

            override fun onReturn(resultBundle: Bundle) {
                try {
                    LogUtils.info(TAG, "search onReturn")
                    handleCommonOpen(resultBundle)
                    val errorCode = resultBundle.getInt("code")
                    LogUtils.info(TAG, "code(" + errorCode + ")")
                    if (errorCode == 0) {
                        val data = resultBundle.getString("data")
                        // "data" is a JSON array of song objects, each mapped to Data.Song by
                        // Gson. Parse errors fall into the catch below and are only logged.
                        val array = JsonParser().parse(data).asJsonArray
                        // Only search types 0 and 9 start playback of the results
                        if (searchType == 0
                                || searchType == 9) {
                            // Example: with currentSong set and 3 results, the list holds 4 songs
                            // and playback starts with currentSong.
                            songList.clear()
                            if (currentSong != null) {
                                songList.add(currentSong!!)
                            }

                            for (element in array) {
                                val song = gson.fromJson(element, Data.Song::class.java)
                                LogUtils.info(TAG, "song（" + song.title + ")")
                                songList.add(song)
                            }
                            LogUtils.info(TAG, "获取歌曲列表成功（" + songList.size + ")")
                            playSongMids(songList)
                        }
                    } else {
                        LogUtils.warn(TAG, "搜索失败（" + errorCode + ")")
                    }
                } catch (e: java.lang.Exception) {
                    LogUtils.error("FileUtil", e.message)
                }
            }
        })
    }

    private fun setup(messenger: BinaryMessenger, application: Application) {
        synchronized(setupLock) {
            LogUtils.debug(TAG, "setup")
            context = application
            // The full channel name is "flutter_qq_music_plugin/methods".
            channel = MethodChannel(messenger, CHANNEL_NAME + "/methods")
            channel?.setMethodCallHandler(this)
            // "initialize" and "searchAndPlay" skip binding entirely while bindHelper is null,
            // that is, before setup.
            bindHelper = QPlayBindHelper(application)
        }
    }

    private fun teardown() {
        synchronized(teardownLock) {
            LogUtils.debug(TAG, "teardown")
            context = null
            channel?.setMethodCallHandler(null)
            channel = null
        }
    }

    private fun verifyCallerIdentity() {
        LogUtils.debug(TAG, "[verifyCallerRequest]")
        // A millisecond timestamp string, so each verification request encrypts a different value.
        val authCode = System.currentTimeMillis().toString()
        val encryptString = OpenIDHelper.getEncryptString(authCode)
        CommonCmd.verifyCallerIdentity(context, "", context?.packageName,
                encryptString, SCHEME_PREFIX + "xxx")
    }

    /**
     * Returns true whenever a bundle exists, whatever its code; false only for a null bundle. Code
     * 0 only logs. Every non-zero code posts a playTts error to Dart, and some also try to
     * recover: 7 and 12 open login, 5 logs in or verifies the caller, and 101 fetches the play
     * list again. Unknown codes reuse "error_api_unsupported_action".
     */
    private fun handleCommonOpen(resultBundle: Bundle?): Boolean {
        if (resultBundle != null) {
            val errorCode = resultBundle.getInt("code")
            LogUtils.debug(TAG, "[commonOpen] errorCode=($errorCode)")
            if (errorCode != 0) {
                when (errorCode) {
                    3 -> {
                        LogUtils.debug(TAG, "ERROR_API_UNSUPPORTED_ACTION")
                        notifyTtsError("error_api_unsupported_action")
                    }
                    2 -> {
                        LogUtils.debug(TAG, "ERROR_API_NOT_INITIALIZED")
                        notifyTtsError("error_api_not_initialized")
                    }
                    7 -> {
                        LogUtils.debug(TAG, "ERROR_NEED_USER_AUTHENTICATION: 请求用户登录")
                        notifyTtsError("error_need_user_authentication")
                        CommonCmd.loginQQMusic(
                                context, "$SCHEME_PREFIX" + "xxx")
                    }
                    5 -> {
                        // Log in when the login state is 0, otherwise verify the caller identity
                        LogUtils.debug(TAG, "ERROR_API_NO_PERMISSION")
                        notifyTtsError("error_api_no_permission")
                        // getLoginState returns 0 both for a real 0 and when the call fails, so a
                        // failed query also leads to the login screen.
                        if (getLoginState() == 0) {
                            CommonCmd.loginQQMusic(context, LOGIN_URI)
                        } else {
                            verifyCallerIdentity()
                        }
                    }
                    101 -> {
                        LogUtils.debug(TAG, "ERROR_PLAY_NO_MEDIA")
                        notifyTtsError("error_play_no_media")
                        getPlayList()
                    }
                    105 -> {
                        LogUtils.debug(TAG, "ERROR_PLAY_NO_STORAGE")
                        notifyTtsError("error_play_no_storage")
                    }
                    106 -> {
                        LogUtils.debug(TAG, "ERROR_PLAY_NO_NETWORK")
                        notifyTtsError("error_play_no_network")
                    }
                    104 -> {
                        LogUtils.debug(TAG, "ERROR_PLAY_OVER_SEA_FORBIDDEN")
                        notifyTtsError("error_play_over_sea_forbidden")
                    }
                    12 ->{
                        LogUtils.debug(TAG, "ERROR_PRIVACY_POLICY_NOT_AGREED")
                        notifyTtsError("error_privacy_policy_not_agreed")
                        CommonCmd.loginQQMusic(
                                context, LOGIN_URI)
                    }
                    203 -> {
                        LogUtils.debug(TAG, "ERROR_AUTH_FAILED")
                        notifyTtsError("error_auth_failed")
                    }
                    else -> {
                        LogUtils.debug(TAG, "其他错误类型")
                        notifyTtsError("error_api_unsupported_action")
                    }
                }
            } else {
                LogUtils.debug(TAG, "ERROR_OK")
            }
            return true
        }
        return false
    }

    /**
     * Synchronous call. It yields 0 when musicApi is null, the bundle is null or the code is
     * non-zero.
     */
    private fun getLoginState(): Int {
        val bundle = musicApi?.execute("getLoginState", null)
        var loginData = 0
        bundle?.let {
            LogUtils.debug(TAG, "bundle.size(" + it.size() + ")")
            val errorCode = it.getInt("code")
            LogUtils.debug(TAG, "errorCode(" + errorCode + ")")
            if (errorCode == 0) {
                loginData = it.getInt("data")
                LogUtils.debug(TAG, "loginData(" + loginData + ")")
            }
        }
        return loginData
    }

    /**
     * MethodChannel.invokeMethod must run on the platform main thread. This posts the call there
     * from any thread.
     */
    private fun invokeMethodOnMain(method: String, o: Any?){
        Handler(Looper.getMainLooper()).post {
            invokeChannelMethod(method, o)
        }
    }

    /**
     * teardownLock is shared with teardown, so the channel cannot be cleared between the null
     * check and invokeMethod.
     */
    private fun invokeChannelMethod(method: String, o: Any?){
        synchronized(teardownLock) {
            Log.d(TAG, "Tried to call $method")
            channel?.let {
                it.invokeMethod(method, o)
            }
            if (channel == null) {
                Log.d(TAG, "Tried to call $method on closed channel")
            }
        }
    }


    /**
     * Any exception while listing packages counts as not installed.
     */
    private fun isQqMusicInstalled(): Boolean {
        try {
            val apps: MutableList<com.talteno.base.utils.PackageInfo> =
                    PackageUtils.getInstalledPackages(DebugFlags.getApplication(), true)
            for (appInfo in apps) {
                if ("com.tencent.qqmusic" == appInfo.packageName) {
                    LogUtils.debug(TAG, "packageName(${appInfo.packageName}), name(${appInfo.name})")
                    return true
                }
            }
        } catch (ex: Exception) {
            return false
        }

        return false
    }


    /**
     * musicApi and apiWrapper are set only when the process start succeeded and the helper reports
     * a binding.
     */
    private fun initBind(
            helper: QPlayBindHelper,
            result: MethodChannel.Result,
            b: Boolean
    ) {
        try {
            LogUtils.debug(TAG, "ensureQQMusicBindByStartProcess $b")
            if (!b || !helper.isBindQQMusic) {
                LogUtils.info(TAG, "qq process start false or no bind.")

                return
            }
            LogUtils.debug(TAG, "BindQQMusic true")
            musicApi = bindHelper?.qQMusicApi
            // The !! throws if the helper returns no API. The catch below logs it; Dart already has
            // its reply.
            apiWrapper = QQMusicApiWrapper(musicApi!!)
        } catch (e: java.lang.Exception) {
            LogUtils.error("FileUtil", e.message)
        }
    }

    private fun searchAndPlayBind(
            helper: QPlayBindHelper,
            artist: String,
            song: String,
            album: String,
            genre: String,
            result: MethodChannel.Result,
            b: Boolean
    ) {
        try {
            LogUtils.debug(TAG, "ensureQQMusicBindByStartProcess $b")
            // A failed start or missing binding ends the request. The not-installed prompt is
            // spoken only if the package is absent.
            if (!b || !helper.isBindQQMusic) {
                LogUtils.info(TAG, "qq process start false or no bind.")
                if(!isQqMusicInstalled()) {
                    LogUtils.debug(TAG, "qqmusic not be installed")
                    notifyTtsError("error_qq_music_not_install")
                }
                LogUtils.debug(TAG, "after isQqMusicInstalled")

                return
            }
            LogUtils.debug(TAG, "BindQQMusic true")
            musicApi = bindHelper?.qQMusicApi
            // The !! throws if the helper returns no API. The catch below then logs it.
            apiWrapper = QQMusicApiWrapper(musicApi!!)
            // With all four fields empty, current playback resumes instead of a search. For
            // example, artist "A" and song "B" with the rest empty gives the query "A B  ", with
            // trailing spaces.
            if(TextUtils.isEmpty(artist) && TextUtils.isEmpty(song)
                    && TextUtils.isEmpty(album) && TextUtils.isEmpty(genre)) {
                playMusic()
            } else {
                searchSongs("$artist $song $album $genre", 0)
            }
        } catch (e: java.lang.Exception) {
            LogUtils.error(TAG, e.message)
        }
    }

    /**
     * Like searchAndPlayBind: sends [action] once QQ Music is bound; a non-zero code goes through
     * handleCommonOpen (its playTts prompt, and login for code 7) and Dart gets false.
     */
    private fun playbackBind(helper: QPlayBindHelper, action: String, result: MethodChannel.Result, b: Boolean) {
        if (b && helper.isBindQQMusic) {
            musicApi = helper.qQMusicApi
        }
        val bundle = musicApi?.execute(action, null)
        handleCommonOpen(bundle)
        result.success(bundle?.getInt("code") == 0)
    }

    private fun getPlayList() {
        val queryParams = Bundle()
        queryParams.putInt("page", 0)
        LogUtils.info(TAG, "executeAsync getPlayList")
        musicApi?.executeAsync("getPlayList", queryParams,
                object : IQQMusicApiCallback.Stub() {

                    override fun onReturn(resultBundle: Bundle) {
                        try {
                            LogUtils.info(TAG, "getPlayList onReturn")
                            handleCommonOpen(resultBundle)
                            val errorCode = resultBundle.getInt("code")
                            LogUtils.info(TAG, "code(" + errorCode + ")")
                            if (errorCode == 0) {
                                val data = resultBundle.getString("data")
                                val array = JsonParser().parse(data).asJsonArray
                                songList.clear()
                                if (currentSong != null) {
                                    songList.add(currentSong!!)
                                }

                                for (element in array) {
                                    val song = gson.fromJson(element, Data.Song::class.java)
                                    LogUtils.info(TAG, "song（" + song.title + ")")
                                    songList.add(song)
                                }
                                LogUtils.info(TAG, "获取歌曲列表成功（" + songList.size + ")")
                                playSongMids(songList)
                            } else {
                                LogUtils.warn(TAG, "搜索失败（" + errorCode + ")")
                            }
                        } catch (e: java.lang.Exception) {
                            LogUtils.error("FileUtil", e.message)
                        }
                    }
                })
    }

    private fun playMusic() {
        LogUtils.debug(TAG, "playMusic")
        handleCommonOpen(musicApi?.execute("playMusic", null))
    }

    private fun playNext() {
        LogUtils.debug(TAG, "playNext")
        val bundle = musicApi?.execute("skipToNext", null)
        // A null bundle, for example when musicApi is null, counts as code 0.
        val errorCode = bundle?.getInt("code") ?: 0
        LogUtils.debug(TAG, "errorCode=($errorCode)")
        if (errorCode != 0) {
            LogUtils.debug(TAG, "下一首失败($errorCode)")
        }
    }

    /**
     * An empty list plays nothing. Otherwise playback starts at index 0, and the first song's
     * singer is logged from the callback.
     */
    private fun playSongMids(list: List<Data.Song>) {
        if (list.isNotEmpty()) {
            ApiSample.playSongMidAtIndex(musicApi, list, 0) {
                logPlayingSinger(list)
            }
        }
    }

    private fun logPlayingSinger(list: List<Data.Song>) {
        LogUtils.info(TAG, "播放音乐（" + list[0].singer + ")")
    }

    /**
     * Callers include API callbacks that are not on the main thread, so the channel call is posted
     * to the main looper.
     */
    private fun notifyTtsError(ttsType: String) {
        Handler(Looper.getMainLooper()).post{
            sendTtsType(ttsType)
        }
    }

    private fun sendTtsType(ttsType: String) {
        val obj = hashMapOf("type" to ttsType)
        LogUtils.info(TAG, "channel($channel)")
        channel?.invokeMethod("playTts", obj)
    }

    companion object {
        const val CHANNEL_NAME = "flutter_qq_music_plugin"
        const val SCHEME_PREFIX =
                "qqmusicapi_lawk" + "://"
        const val LOGIN_URI = "qqmusicapi_lawk" + "://login"
        private val PLAYBACK_ACTIONS = mapOf(
                "resume" to "playMusic", "pre" to "skipToPrevious", "next" to "skipToNext", "pause" to "pauseMusic")
        var TAG = "QqMusicPlugin"
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        LogUtils.info(
            TAG, "onAttachedToActivity")
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        LogUtils.debug(TAG, "$TAG: onAttachedToEngine")
        this.flutterPluginBinding = flutterPluginBinding
        // The application context must be an Application, or this cast throws.
        setup(flutterPluginBinding.binaryMessenger, flutterPluginBinding.applicationContext as Application)
    }

    override fun onDetachedFromActivity() {
        LogUtils.info(TAG, "onDetachedFromActivity")
    }

    /**
     * A configuration-change detach is handled the same as a normal detach.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        LogUtils.info(TAG, "onDetachedFromActivityForConfigChanges")
        onDetachedFromActivity()
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        LogUtils.info(TAG, "onDetachedFromEngine")
        this.flutterPluginBinding = null
        teardown()
    }


    /**
     * "resume", "pre", "next" and "pause" bind, send their command to QQ Music and answer whether
     * it was done (code 0).
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        LogUtils.info(TAG, "$TAG: onMethodCall ${call.method}")
        when (call.method) {
            "resume", "pre", "next", "pause" -> {
                LogUtils.info(TAG, call.method)
                val action = PLAYBACK_ACTIONS.getValue(call.method)
                bindHelper?.let {
                    it.ensureQQMusicBindByStartProcess { b ->
                        playbackBind(it, action, result, b)
                    }
                }
            }
            "searchAndPlay" -> {
                LogUtils.info(TAG, call.method)
                val artist = call.argument<String>("artist") ?: ""
                val song = call.argument<String>("song") ?: ""
                val album = call.argument<String>("album") ?: ""
                val genre = call.argument<String>("genre") ?: ""
                LogUtils.info(TAG, "searchAndPlay, artist=$artist song=$song album=$album genre=$genre")
                // Binding is asynchronous. Dart gets true right after the bind request is issued,
                // before any search or playback runs. Later failures reach Dart only as playTts
                // calls.
                bindHelper?.let {
                    it.ensureQQMusicBindByStartProcess { b ->
                        searchAndPlayBind(it, artist, song, album, genre, result, b)
                    }
                }
                LogUtils.debug(TAG, "searchAndPlay, return true")
                result.success(true)
            }
            "initialize" -> {
                LogUtils.info(TAG, call.method)
                bindHelper?.let {
                    it.ensureQQMusicBindByStartProcess { b ->
                        initBind(it, result, b)
                    }
                }
                result.success(true)
            }
            else -> result.notImplemented()
        }
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        LogUtils.info(TAG, "onReattachedToActivityForConfigChanges")
        onAttachedToActivity(binding)
    }
}
