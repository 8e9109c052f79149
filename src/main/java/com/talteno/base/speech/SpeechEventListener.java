/*
 * Receives speech results and errors as a string plus an optional map of extra data. Either
 * callback may throw JSONException.
 */
package com.talteno.base.speech;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONException;

/**
 * @description SpeechManager 对外map格式回调
 */
public interface SpeechEventListener {
    void onSpeechResult(@NonNull String result, @Nullable Map<String,Object> data) throws JSONException;
    void onSpeechError(@NonNull String error, @Nullable Map<String,Object> data) throws JSONException;
}
