package com.talteno.base.speech;

import androidx.annotation.Nullable;

/**
 * Lifecycle callbacks for one TTS playback: start, pause, resume, stop, finish or error.
 */
public interface TtsListener {
    void onTtsStart();
    void onTtsError(@Nullable String error);
    void onTtsPause();
    void onTtsResume();
    void onTtsStop();
    void onTtsFinish();
}
