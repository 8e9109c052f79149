/*
 * Records microphone PCM to a file through one shared RecordManager. startRecord asks for the
 * record-audio permission, and once it is granted starts a PcmRecorder on an IO coroutine, writing
 * to recording.pcm in the app's external files directory. stopRecording stops that same recorder.
 */
package com.talteno.base.speech

import androidx.fragment.app.FragmentActivity
import com.talteno.base.utils.LogUtils
import com.talteno.base.utils.executeWithRecordAudioPermission
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecordManager {
    private var recorder: PcmRecorder? = null

    fun startRecord(activity: FragmentActivity) {
        val outputFile = File(activity.getExternalFilesDir(null), "recording.pcm")
        LogUtils.info("AiuiTestActivity startRecord outputFile:${outputFile.absolutePath}")
        // failReq is empty, so a denied permission records nothing and logs nothing.
        activity.executeWithRecordAudioPermission(successReq = {
            GlobalScope.launch(Dispatchers.IO) {
                // The recorder is created once and reused, so later starts go through the same
                // PcmRecorder that stopRecording targets.
                if (recorder == null) {
                    recorder = PcmRecorder()
                }
                recorder?.startRecording(outputFile)
                LogUtils.info("AiuiTestActivity startRecord outputFile:${outputFile.absolutePath}")
            }
        }, failReq = {})
    }

    fun stopRecording() {
        LogUtils.info("AiuiTestActivity stopRecording, before recorder=$recorder")
        recorder?.stopRecording()
        LogUtils.info("AiuiTestActivity stopRecording, after recorder=$recorder")
    }

    companion object {
        const val TAG = "RecordManager"

        @JvmStatic
        val instance: RecordManager = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = RecordManager()
    }
}
