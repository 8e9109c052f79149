/*
 * Plays raw 16 kHz mono 16-bit PCM from a file through one streaming AudioTrack, which is built in
 * the constructor and reused by every play call. play blocks its caller and copies the file in
 * chunks of the minimum buffer size. It ends at end of file, or when stop, called from another
 * thread, clears the playing flag. release frees the track.
 */
package com.talteno.base.speech;

import android.media.AudioTrack;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class PcmPlayer {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = android.media.AudioFormat.CHANNEL_OUT_MONO;
    private static final int STREAM_TYPE = android.media.AudioManager.STREAM_MUSIC;
    private static final int AUDIO_FORMAT = android.media.AudioFormat.ENCODING_PCM_16BIT;
    private final AudioTrack track;
    /**
     * Volatile so that a stop() on another thread is seen by the loop in play before its next
     * chunk.
     */
    private volatile boolean playing;

    public PcmPlayer() {
        int minBufSize = AudioTrack.getMinBufferSize(SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT);
        track = new AudioTrack(STREAM_TYPE, SAMPLE_RATE,
                CHANNEL_CONFIG, AUDIO_FORMAT, minBufSize, AudioTrack.MODE_STREAM);
    }

    public void release() {
        track.release();
    }

    public void play(File file) {
        playing = true;

        try (DataInputStream is = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            final int minBufSize = AudioTrack.getMinBufferSize(SAMPLE_RATE,
                    CHANNEL_CONFIG, AUDIO_FORMAT);
            byte[] buffer = new byte[minBufSize];
            track.play();
            while (playing) {
                int readCount = is.read(buffer, 0, minBufSize);
                if (-1 == readCount) {
                    break;
                }
                // Bytes go to the track exactly as read, with no header parsing, and a short final
                // read passes only readCount bytes.
                track.write(buffer, 0, readCount);
            }
            track.stop();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing file fails before track.play() runs, so the state is checked before
            // stopping.
            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                track.stop();
            }
        }
    }

    public void stop() {
        playing = false;
    }

}
