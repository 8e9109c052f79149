// Stand-in for the oversea speech engine (cloud ASR/TTS), which is not in the tree: it speaks nothing; each text "plays" at once and finishes on the main looper.
package com.obraria.mobile_oversea.speech

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.talteno.base.speech.SpeechService
import com.talteno.base.speech.TtsListener
import com.talteno.base.speech.VadListener
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class LawkSpeechManager : SpeechService {
    private val ttsListeners = CopyOnWriteArrayList<TtsListener>()
    private val main = Handler(Looper.getMainLooper())
    private var initialized = false

    override fun init(context: Application, appId: String) { initialized = true }
    override fun isInit(): Boolean = initialized
    override fun writeAudioData(data: ByteArray, len: Int) = Unit
    override fun saveSpeechConfig(settings: Map<String, Any>) = Unit
    override fun stopWriteAudioData() = Unit
    override fun setChatMode(mode: Int) = Unit
    override fun setParams(jsonParams: JSONObject) = Unit
    override fun setVcn(vcn: String) = Unit
    override fun getUid(): String? = null
    override fun addTtsListener(listener: TtsListener) { ttsListeners.add(listener) }
    override fun removeTtsListener(listener: TtsListener) { ttsListeners.remove(listener) }
    override fun addVadListener(listener: VadListener) = Unit
    override fun removeVadListener(listener: TtsListener) = Unit

    override fun playTts(data: String?, vcn: String?, sid: String?, isUnderstandText: Boolean) {
        ttsListeners.forEach { it.onTtsStart() }
        main.post { ttsListeners.forEach { it.onTtsFinish() } }
    }

    override fun cancelTts() = ttsListeners.forEach { it.onTtsStop() }
    override fun pauseTts() = ttsListeners.forEach { it.onTtsPause() }
    override fun resumeTts() = ttsListeners.forEach { it.onTtsResume() }
}
