/*
 * Implements SpeechService with every operation doing nothing. isInit always reports true, getUid
 * returns null, and all other calls return Unit without side effects, including listener
 * registration and TTS playback, so a caller can hold a speech service that never produces audio
 * or events.
 */
package com.talteno.base.speech

import android.app.Application
import org.json.JSONObject

class NoOpSpeechApi : SpeechService {
    /**
     * Reporting true lets a caller that checks initialization go straight on to the other no-op
     * calls.
     */
    override fun isInit(): Boolean = true
    override fun init(application: Application, deviceId: String) = Unit
    override fun writeAudioData(audio: ByteArray, sampleRate: Int) = Unit
    override fun stopWriteAudioData() = Unit
    override fun getUid(): String? = null
    override fun setVcn(vcn: String) = Unit
    override fun setChatMode(text: Int) = Unit
    override fun saveSpeechConfig(remoteConfigs: Map<String?, Any?>) = Unit
    override fun setParams(paramsJson: JSONObject) = Unit
    override fun addTtsListener(listener: TtsListener) = Unit
    override fun removeTtsListener(listener: TtsListener) = Unit
    override fun addVadListener(listener: VadListener) = Unit
    override fun removeVadListener(listener: VadListener) = Unit
    override fun addSpeechListener(listener: SpeechEventListener) = Unit
    override fun playTts(
        text: String?,
        vcn: String?,
        uuid: String?,
        hasBeep: Boolean,
    ) = Unit

    override fun pauseTts() = Unit
    override fun resumeTts() = Unit
    override fun cancelTts() = Unit
}
