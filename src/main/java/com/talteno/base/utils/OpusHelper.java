/*
 * Decodes Opus audio buffers to PCM through one shared decoder, passes the PCM to
 * SpeechManager.writeAudio and keeps packet statistics. reset must run before feed, because the
 * decoder starts as null and feed returns null without one. reset also rebuilds the decoder and
 * clears the counters. destroy releases the decoder but keeps the counters, so getStats still
 * reports the last session.
 */
package com.talteno.base.utils;

import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;

import com.talvazo.opus.OpusDecoder;

import java.util.Map;

import app.audio.AudioPacket;
import audio.AudioRecorder;

public final class OpusHelper {
    private static final String TAG = "SpeechOpusHelper";

    private OpusHelper() {
    }

    private OpusDecoder decoder = null;
    /**
     * Counts decoded results that were dropped since the last reset.
     */
    private int warmupCount = 0;

    private int missedCount = 0;
    private int receivedCount = 0;
    private int continuousCount = 0;
    private AudioPacket lastPacket = null;

    public synchronized void reset() {
        {
            if (decoder != null) decoder.release();
            OpusDecoder.initDecoder(-1, -1, -1, -1);
            decoder = new OpusDecoder();
        }
        warmupCount = 0;
        missedCount = 0;
        receivedCount = 0;
        continuousCount = 0;
        lastPacket = null;
    }

    public synchronized void destroy() {
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
        warmupCount = 0;
        Log.i(TAG, "destroy: missed=" + missedCount +
                "; continuous=" + continuousCount +
                "; received=" + receivedCount);
    }

    public synchronized byte[] feed(
            @NonNull AudioPacket event) {
        final byte[] audio = event.getData();

        // The encoded bytes are passed to AudioRecorder.writeOrig before the decoder check, so
        // they are written even when no decoder exists.
        AudioRecorder.writeOrig(audio, 0, audio.length);


        final OpusDecoder decoder = this.decoder;
        if (decoder == null) {
            LogUtils.warn(TAG, "feedOpus: null decoder");
            return null;
        }
        // received counts packets, continuous the buffers that carried more than one, missed the
        // sequence numbers skipped since the last packet of the previous buffer.
        receivedCount += event.getPacketCount();
        if (event.getPacketCount() > 1) ++continuousCount;
        if (lastPacket != null) {
            // The & 0xff keeps each addition in the range 0 to 255. For example, a result of -1
            // adds 255.
            missedCount += event.getRemaining(lastPacket.getRawSize(), lastPacket.getPacketCount() - 1) & 0xff;
        }
        lastPacket = event;

        // The first buffer after reset is still decoded before it is dropped, so the decoder's
        // state advances. The first feed moves warmupCount from 0 to 1 and returns null, and the
        // second feed returns its PCM.
        final byte[] pcmAudio = decoder.decodeFrames(audio);
        // 丢弃第一帧解码结果
        if (warmupCount < 1) {
            ++warmupCount;
            return null;
        }

        if (pcmAudio != null) {
            LogUtils.debug(TAG, "feedOpus: writeAudioData" +
                    " encoded_len:" + audio.length +
                    " pcm_len:" + pcmAudio.length
            );
            com.talteno.base.speech.SpeechManager.writeAudio(
                    pcmAudio
            );
        }

        return pcmAudio;
    }

    public Map<String, Object> getStats() {
        final Map<String, Object> map = new ArrayMap<>(8);
        map.put("received", receivedCount);
        map.put("missed", missedCount);
        map.put("continuous", continuousCount);
        return map;
    }

    private static class OpusHelperHolder {
        static final OpusHelper INSTANCE = new OpusHelper();
    }

    public static OpusHelper getInstance() {
        return OpusHelperHolder.INSTANCE;
    }
}
