// Stand-in for the oversea speech engine (cloud ASR/TTS and VAD), which is not in the tree. It speaks nothing: each
// text "plays" at once (logged with its voice) and finishes on the main looper. It has no voice detector or
// recogniser: all audio written up to stopWriteAudioData counts as one utterance. The frames go to the Flutter page's
// VAD channel (findBos with the first, onPcm with the rest); at the end come findEos, then continue in chat mode or
// finish, and the whole utterance to be converted to text there; the VAD listeners hear start, end and stop, and the
// speech listeners an empty final result.
package com.obraria.mobile_oversea.speech

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.obraria.phone.flutter.LwkPluginRegistrant
import com.talteno.base.speech.SpeechEventListener
import com.talteno.base.speech.SpeechService
import com.talteno.base.speech.TtsListener
import com.talteno.base.speech.VadListener
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList

class LawkSpeechManager : SpeechService {
    private val ttsListeners = CopyOnWriteArrayList<TtsListener>()
    private val vadListeners = CopyOnWriteArrayList<VadListener>()
    private val speechListeners = CopyOnWriteArrayList<SpeechEventListener>()
    private val main = Handler(Looper.getMainLooper())
    private var initialized = false
    private var vcn: String? = null
    private var chatMode = 0
    private var utterance: ByteArrayOutputStream? = null

    override fun init(context: Application, appId: String) { initialized = true }
    override fun isInit(): Boolean = initialized
    override fun saveSpeechConfig(settings: Map<String, Any>) = Unit
    override fun setChatMode(mode: Int) { chatMode = mode }
    override fun setParams(jsonParams: JSONObject) = Unit
    override fun setVcn(vcn: String) { this.vcn = vcn }
    override fun getUid(): String? = null
    override fun addTtsListener(listener: TtsListener) { ttsListeners.add(listener) }
    override fun removeTtsListener(listener: TtsListener) { ttsListeners.remove(listener) }
    override fun addVadListener(listener: VadListener) { vadListeners.add(listener) }
    override fun removeVadListener(listener: VadListener) { vadListeners.remove(listener) }
    override fun addSpeechListener(listener: SpeechEventListener) { speechListeners.add(listener) }

    @Synchronized
    override fun writeAudioData(data: ByteArray, len: Int) {
        val vad = LwkPluginRegistrant.vadHelperPlugin
        val heard = utterance
        if (heard == null) {
            utterance = ByteArrayOutputStream().apply { write(data) }
            vadListeners.forEach { it.onVadStart() }
            vad?.sendFindBos(data, chatMode)
        } else {
            heard.write(data)
            vad?.sendPcmFrame(data, chatMode)
        }
    }

    @Synchronized
    override fun stopWriteAudioData() {
        val heard = utterance ?: return
        utterance = null
        val vad = LwkPluginRegistrant.vadHelperPlugin
        vadListeners.forEach { it.onVadEnd() }
        vad?.sendFindEos(null, chatMode)
        if (chatMode != 0) vad?.sendContinue(null, chatMode) else vad?.sendFinish(null, chatMode)
        vad?.sendPcm(heard.toByteArray())
        vadListeners.forEach { it.onVadStop() }
        speechListeners.forEach { it.onSpeechError("", mutableMapOf<String, Any>("isFinish" to true)) }
    }

    override fun playTts(data: String?, vcn: String?, sid: String?, isUnderstandText: Boolean) {
        Log.i("LawkSpeechManager", "speaks \"$data\" as ${vcn ?: this.vcn}")
        ttsListeners.forEach { it.onTtsStart() }
        main.post { ttsListeners.forEach { it.onTtsFinish() } }
    }

    override fun cancelTts() = ttsListeners.forEach { it.onTtsStop() }
    override fun pauseTts() = ttsListeners.forEach { it.onTtsPause() }
    override fun resumeTts() = ttsListeners.forEach { it.onTtsResume() }
}
