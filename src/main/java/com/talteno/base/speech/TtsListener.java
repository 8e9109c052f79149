package com.talteno.base.speech;

import ql.m_2;

/**
 * Lifecycle callbacks for one TTS playback: start, pause, resume, stop, finish or error.
 */
public interface TtsListener {
    void onTtsStart();
    void onTtsError(@m_2 String error);
    void onTtsPause();
    void onTtsResume();
    void onTtsStop();
    void onTtsFinish();
}
