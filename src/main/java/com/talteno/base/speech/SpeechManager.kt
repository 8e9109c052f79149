/*
 * Picks the process-wide SpeechService once, by reflection, depending on whether the app is the
 * lite variant. It then feeds microphone PCM both to that service and to AudioRecorder.
 */
package com.talteno.base.speech

import audio.AudioRecorder
import com.obraria.mobile_oversea.speech.LawkSpeechManager
import com.talteno.base.BaseLibManager

class SpeechManager private constructor() {

    companion object {
        const val TAG = "SpeechManager"

        var vcn = "x3_lwk_male"

        @JvmStatic
        val api: SpeechService = if (BaseLibManager.instance.isLiteApp()) {
            Class.forName("com.talteno.lib.cn.aiui.LawkAiuiManager").newInstance() as SpeechService
        } else {
            LawkSpeechManager::class.java.newInstance() as SpeechService
        }

        @JvmStatic
        fun writeAudio(pcm: ByteArray) {
            // Each buffer is passed on as 16000 Hz audio.
            api.writeAudioData(pcm, 16000)
            AudioRecorder.write(pcm, 0, pcm.size)
        }
    }
}
