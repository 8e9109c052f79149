/*
 * Records 16 kHz mono 16-bit microphone audio to a file and also passes each chunk to
 * SpeechManager's API. startRecording blocks its caller in a read loop. The loop ends when
 * stopRecording, called from another thread, clears the volatile recording flag, or when a read or
 * write throws. Each session then stops and releases the AudioRecord and sets it to null, so the
 * next startRecording builds a fresh one. release frees whatever recorder is still held.
 */
package com.talteno.base.speech;

import android.annotation.SuppressLint;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class PcmRecorder {
    private static final String TAG = "PcmRecorder";
    public static final int SAMPLE_RATE = 16000;
    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    private static final int CHANNEL_CONFIG = android.media.AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = android.media.AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Computed once when the class loads and used both as the AudioRecord's own buffer size and as
     * the read buffer length, so each read returns at most this many bytes.
     */
    private static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
    private AudioRecord recorder;
    private volatile boolean recording;

    @SuppressLint("MissingPermission")
    public PcmRecorder() {
        recorder = new AudioRecord(AUDIO_SOURCE, SAMPLE_RATE,
                CHANNEL_CONFIG, AUDIO_FORMAT, BUFFER_SIZE);
    }

    public void release() {
        if (recorder != null) {
            recorder.release();
        }
    }


    @SuppressLint("MissingPermission")
    public void startRecording(File file) {
        Log.d(TAG, "startRecording " + recording);
        // A second call while a session is running returns at once rather than opening another
        // file.
        if (recording) {
            return;
        }
        if (recorder == null) {  // 上次录音结束后 recorder 已释放，这里重新创建
            recorder = new AudioRecord(AUDIO_SOURCE, SAMPLE_RATE,
                    CHANNEL_CONFIG, AUDIO_FORMAT, BUFFER_SIZE);
        }
        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            byte[] buffer = new byte[BUFFER_SIZE];
            recorder.startRecording();
            recording = true;
            while (recording) {
                try {
                    int readCount = recorder.read(buffer, 0, buffer.length);
                    dos.write(buffer, 0, readCount);
                    // Rechecked so that a chunk read after stopRecording is still saved to the
                    // file but is not sent on.
                    if (recording) {
                        SpeechManager.getApi().writeAudioData(buffer, 16000);
                    }
                } catch (Exception e) {
                    // Any failure in a read or a write ends the loop, and the finally block below
                    // still cleans up.
                    e.printStackTrace();
                    break;
                }
            }
            if (recorder != null) {
                recorder.stop();
                recorder.release();
                recorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit path. After a normal stop the recorder is already null, so only
            // an exception path stops and releases it here.
            recording = false;
            if (recorder != null) {
                recorder.stop();
                recorder.release();
                recorder = null;
            }
            if (dos != null) {
                try {
                    dos.flush();
                    dos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public void stopRecording() {
        Log.d(TAG, "stopRecording");
        recording = false;
    }

}
