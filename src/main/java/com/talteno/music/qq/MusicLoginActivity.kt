/*
 * Acts as the deep-link entry point for QQ Music authorization. onCreate starts and binds the QQ
 * Music process, stores the resulting API and wrapper, and then hands the incoming URI to
 * handleIntent. A login-page return triggers an authorization request; its encrypted result is
 * decrypted and signature-checked before playMusic starts playback, which retries while the
 * service reports a non-zero code. A verify return only reports its result code. Search responses
 * are parsed into songList and played from the first entry. qqMusicApi and qqMusicApiWrapper are
 * shared by every path and stay null until binding succeeds, so calls made earlier do nothing.
 */
package com.talteno.music.qq

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.qqmusic.api.demo.ApiSample
import com.tencent.qqmusic.api.demo.openid.OpenIDHelper
import com.tencent.qqmusic.api.demo.util.QPlayBindHelper
import com.tencent.qqmusic.api.demo.util.QQMusicApiWrapper
import com.tencent.qqmusic.third.api.contract.CommonCmd
import com.tencent.qqmusic.third.api.contract.Data
import com.tencent.qqmusic.third.api.contract.IQQMusicApi
import com.tencent.qqmusic.third.api.contract.IQQMusicApiCallback
import org.json.JSONObject
import org.json.JSONTokener

  /**
   * QQ音乐授权登录入口Activity
   *
   *
   * 此Activity用于接收QQ音乐的授权结果，初始化QQMusicApi的实例。
   */

   class MusicLoginActivity:AppCompatActivity(){
      /**
       * Set only in onCreate's bind callback after QQ Music binds; until then the null checks skip
       * search and play calls.
       */
      private var qqMusicApi: IQQMusicApi? = null

      /**
       * Created together with qqMusicApi, so auth requests made through the safe call do nothing
       * before binding.
       */
      private var qqMusicApiWrapper: QQMusicApiWrapper? = null
      /**
       * When non-null, it is placed at the head of every rebuilt songList, ahead of the search
       * results.
       */
      private var backSong: Data.Song? = null

      // QQ音乐授权辅助类
      private val qPlayBindHelper: QPlayBindHelper = QPlayBindHelper(this)
      //歌曲列表
      private var songList = ArrayList<Data.Song>()
      private val gson = Gson()

      private fun qqMusicRequestAuth(){
         Log.d(TAG, "qqMusicRequestAuth")
         tryQqMusicRequestAuth { code, msg ->
            showToast("code[$code];msg[$msg]")
         }
      }

       /**
        * Runs an asynchronous search command whose callback first lets handleCommonOpen react to
        * login or verification codes, then parses data as a JSON array of Data.Song. Only search
        * types 0 and 9 rebuild songList and start playback. For example, tabId 0 with three
        * results and backSong set yields a list of four, played from index 0. Other types leave
        * the list untouched even on code 0.
        */
       @Throws(RemoteException::class)
       private fun tryQqMusicSearch(key: String, tabId: Int) {
           val bundle = Bundle()
           bundle.putInt("searchType", tabId)
           bundle.putString("keyword", key)
           if (qqMusicApi != null) {
               qqMusicApi!!.executeAsync("search", bundle, object : IQQMusicApiCallback.Stub() {
                   override fun onReturn(response: Bundle) {
                       handleCommonOpen(response)
                       val code = response.getInt("code")
                       if (code == 0) {
                           val result = response.getString("data")
                           val element = JsonParser().parse(result)
                           val songArray = element.asJsonArray
                           if (tabId == 0 || tabId == 9) {
                               songList.clear()
                               if (backSong != null) {
                                   songList.add(backSong!!)
                               }
                               for (i in songArray) {
                                   val song: Data.Song = gson.fromJson(i, Data.Song::class.java)
                                   songList.add(song)
                               }
                               showOnUiThread("获取歌曲列表成功（" + songList.size + ")")
                               runOnUiThread { playSongList(songList) }
                           }
                       } else {
                           showOnUiThread("搜索失败（" + code + ")")
                       }
                   }
               })
           }
       }

      /**
       * Searches a fixed keyword with search type 0, which takes the list-rebuilding branch.
       */
      @Throws(RemoteException::class)
      private fun searchSong(name: String, tId: String, kws: String) {
         tryQqMusicSearch("明天会更好", 0)
      }

      /**
       * Ensures binding, then requests authorization. The success result is decrypted into JSON
       * whose sign and nonce must pass checkQMSign before openId, openToken and expireTime are
       * read and playback starts on the UI thread. failed receives 1 when binding fails and the
       * service's code when the request fails. A null decryption result or a failed signature only
       * logs and invokes nothing.
       */
      private fun tryQqMusicRequestAuth(failed: ((Int, String?) -> Unit)? = null){
         Log.d(TAG, "tryQqMusicRequestAuth")
         qPlayBindHelper.ensureQQMusicBind { flag ->
            if (flag) {
               qqMusicApiWrapper?.requestAuthNew(
                  { o ->
                     Log.d(TAG, "request auth succeed $o")
                     // 解密得到OpenID信息
                     val encrypted: String? =
                        OpenIDHelper.decryptQQMEncryptString(o)
                     if (encrypted != null) {
                        val data: JSONObject =
                           JSONTokener(encrypted).nextValue() as JSONObject
                        // 检查签名
                        if (OpenIDHelper.checkQMSign(
                              data.getString("sign"),
                              data.getString("nonce")
                           )
                        ) {
                           val openID = data.getString("openId")
                           val openToken = data.getString("openToken")
                           val expireTime = data.getString("expireTime")
                           Log.d(TAG, "openid:$openID,openToken:<hidden>")
                           runOnUiThread {
                              Toast.makeText(this,"登录成功 openid:$openID, openToken:$openToken", Toast.LENGTH_SHORT).show()
                              playMusic()
                           }
                        } else {
                           Log.w(TAG, "检查签名失败！")
                        }
                     }
                  }
               ) { errorCode, errorMsg ->
                  Log.d(
                     TAG,
                     "request auth failed: code=$errorCode, msg=$errorMsg"
                  )
                  failed?.invoke(errorCode, errorMsg)
               }
            } else {
               Log.i(TAG, "[ensureQQMusicBind] bind failed")
               failed?.invoke(1, "try request auth bind failed")
            }
         }

      }
  companion object {
     const val EMPTY = ""
     const val LOGIN = "login"
     const val TAG = "MusicLoginActivity"
  }

   /**
    * Maps a response code to a follow-up action: 7 opens the QQ Music login page, 5 starts caller
    * verification, and 2 only logs. Returns true only for other codes, and false for those three
    * or for a null bundle.
    */
   private fun handleCommonOpen(response: Bundle?): Boolean {
      if (response != null) {
         when (response.getInt("code")) {
            2 -> Log.d(
               TAG,
               "commonOpen: ERROR_API_NOT_INITIALIZED"
            )
            7 -> {
               Log.d(
                  TAG,
                  "commonOpen: CommonCmd.loginQQMusic 请求用户登录"
               )
               CommonCmd.loginQQMusic(
                  this@MusicLoginActivity,
                  "qqmusicapi_lawk://xxx"
               )
            }
            5 -> {
               Log.d(
                  TAG,
                  "commonOpen: CommonCmd.verifyCallerIdentity 进行OpenID权限验证"
               )
               verifyCaller()
            }
            else -> {
               Log.d(TAG, "commonOpen:正常")
               return true
            }
         }
      }
      return false
   }

   /**
    * Handles a return URI whose cmd is verify. Any ret other than "0" shows a toast: "-2" shows
    * the cancel message, while "-1" shows the generic failure toast followed by the network hint.
    * Returns true for every verify URI, including ret "0", so handleIntent stops there.
    */
   private fun handleQQMusicVerifyReturnBack(intent: Intent?): Boolean {
      if (intent == null) {
         return false
      }
      val uri = intent.data ?: return false
      val cmd = uri.getQueryParameter("cmd")
      val ret = uri.getQueryParameter("ret")
      Log.d(TAG, "[handleQQMusicVerifyReturnBack] ret($ret)")
      if ("verify" == cmd) {
         if (ret != "0") { // 校验失败
            if (ret == "-2") { // 用户取消
            showToast("取消登录")
         } else {
            showToast("verify failed[ret:$ret]")
            if (ret == "-1") {
               showToast("授权失败，请检查网络")
            }
         }
         }
         return true
      }
      return false
   }

      /**
       * Accepts only URIs that carry a qmlogin parameter and whose full string contains LOGIN.
       * With qmlogin=1 it retries authorization and, if that fails, starts caller identity
       * verification. Any other value finishes the activity. In both cases it returns true.
       */
      private fun handleJumpQQMusicLoginPageReturnBack(intent: Intent?): Boolean {
         if (intent != null) {
            val uri = intent.data
            if (uri != null) {
               val qmLoginResult = uri.getQueryParameter("qmlogin") ?: return false
               val uriStr = uri.toString()
               if (uriStr.contains(LOGIN)) {
                  if (qmLoginResult == "1") {
                     Log.d(
                        TAG,
                        "[handleJumpQQMusicLoginPageReturnBack] tryQqMusicRequestAuth"
                     )

                     tryQqMusicRequestAuth { _, _ ->
                        qqMusicApiWrapper?.verifyCallerIdentity(this, "")
                     }

                  } else { // 授权失败
                     Log.i(TAG, "登录失败")
                     finish()
                  }
                  return true
               }
            }
         }
         return false
      }

      private fun showToast(msg: String) {
         Toast.makeText(this@MusicLoginActivity, msg, Toast.LENGTH_SHORT).show()
      }

      private fun playMusic() {
         Log.d(TAG, "playMusic")
         // A null bundle, as when qqMusicApi is not yet set, counts as code 0, so no retry is
         // scheduled.
         val bundle = qqMusicApi?.execute("playMusic", null)
         var errorCode = 0
         errorCode = bundle?.getInt("code") ?: 0
         Log.d(TAG, "errorCode=($errorCode)")
         if (errorCode != 0) {
            Log.d(TAG, "playMusic($errorCode)")
            // Retries every 5000 ms on the main looper until the service reports code 0 or the
            // activity is finishing.
            Handler(Looper.getMainLooper()).postDelayed({
               println("延时执行的代码")
               if (!isFinishing && !isDestroyed) playMusic()
            }, 5000)
         }
      }

      /**
       * Plays the list from index 0 through ApiSample; the completion callback logs the first
       * song.
       */
      private fun playSongList(curSonglist: List<Data.Song>) {
         ApiSample.playSongMidAtIndex(qqMusicApi, curSonglist, 0) {
            showOnUiThread("播放音乐（" + curSonglist[0] + ")")
         }
      }
    /**
     * Checks the login-page return before the verify return, and the first handler that claims the
     * intent ends the dispatch.
     */
    private fun handleIntent(intent: Intent?): Boolean {
       if (handleJumpQQMusicLoginPageReturnBack(intent)) { // 跳转到QQ音乐授权后返回当前第三方App
          Log.i(TAG, "handleJumpQQMusicLoginPageReturnBack done")
          return true
       }
       if (handleQQMusicVerifyReturnBack(intent)) { // 验证OpenID后返回
          Log.i(TAG, "handleQQMusicVerifyReturnBack done")
          return true
       }
       return false
    }
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      Log.i(TAG, "onCreate")
       val callerIntent = intent
       val uri = callerIntent?.data
       // Binding and the layout happen only when the launching intent carries a data URI; without
       // one the activity shows no content.
       if (uri != null) {
           Log.i(TAG, "uri: $uri")
           // 启动QQ音乐进程并绑定
           qPlayBindHelper.ensureQQMusicBindByStartProcess { qqMusicBind ->
               Log.d(TAG, "qq process start result $qqMusicBind")
               if (qqMusicBind) {
                   if (qPlayBindHelper.isBindQQMusic) {
                       Log.d(TAG, "BindQQMusic true")
                       // Assigned only after isBindQQMusic confirms the binding, so the non-null
                       // assertion relies on the helper exposing the API once bound.
                       qqMusicApi = qPlayBindHelper.qQMusicApi!!
                       qqMusicApiWrapper = QQMusicApiWrapper(qqMusicApi!!)

                       // The intent is dispatched inside the bind callback because both handlers
                       // need qqMusicApi or its wrapper to be set.
                       handleIntent(intent)
                       Log.i(TAG, "handleLoginAndVerify done")
                   } else {
                       Log.d(TAG, "qq process start false or no bind.")
                   }
               } else {
                   Log.d(TAG, "qq process start false or no bind.")
               }
           }
           setContentView(R.layout.activity_qq_music_login)

       }
   }

   /**
    * A URI delivered to the running activity is dispatched through handleIntent and the activity
    * then finishes; intents without data are ignored.
    */
   override fun onNewIntent(intent: Intent?) {
      super.onNewIntent(intent)
      Log.i(TAG, "onNewIntent $intent")
      if (intent != null) {
         val uri = intent.data
         if (uri != null) {
            Log.i(TAG, "uri: $uri")
            handleIntent(intent)
            Log.i(TAG, "handleLoginAndVerify done")
            this.finish()
            return
         }
      }
   }

    /**
     * Encrypts the current time in milliseconds as the caller proof and asks QQ Music to verify
     * this package.
     */
    private fun verifyCaller() {
        Log.d(TAG, "[verifyCallerRequest]")
        val param = System.currentTimeMillis().toString()
        val encryptString: String = OpenIDHelper.getEncryptString(param)
        CommonCmd.verifyCallerIdentity(this, "", packageName, encryptString, "")
    }

    /**
     * The message goes only to the log on the UI thread, not to a toast.
     */
    private fun showOnUiThread(obj: Any?) {
        runOnUiThread { logObject(obj) }
    }

    /**
     * Logs a Bundle as one key: value pair per line and any other object through toString; null
     * logs nothing.
     */
    private fun logObject(obj: Any?) {
        if (obj != null) {
            if (obj is Bundle) {
                Log.d(
                    TAG,
                    obj.keySet().joinToString(separator = "\n") { "$it: " + obj[it] })
            } else {
                Log.d(TAG, obj.toString())
            }
        }
    }


}
