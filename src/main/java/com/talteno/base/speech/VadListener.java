package com.talteno.base.speech;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;

/**
 * @description Vad回调
 */
public interface VadListener {
    /**
     * 开始说话
     */
    void onVadStart();

    /**
     * 停止说话
     */
    void onVadEnd();

    /**
     * 说话超时
     */
    void onVadTimeout();

    /**
     * vad结果
     */
    void onVadResult(@Nullable JSONObject jsonObject) throws JSONException;

    /**
     * vad错误
     */
    void onVadError(@Nullable String errorMsg);

    /**
     * vad配置结果
     */
    void onVadInfo(@Nullable String sid, @Nullable String chatMode, @Nullable String type, @Nullable Boolean reset) throws JSONException;

    /**
     * 结束说话
     */
    void onVadStop();
}
