package com.talteno.base.speech;

import org.json.JSONException;
import org.json.JSONObject;

import ql.m_2;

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
    void onVadResult(@m_2 JSONObject jsonObject) throws JSONException;

    /**
     * vad错误
     */
    void onVadError(@m_2 String errorMsg);

    /**
     * vad配置结果
     */
    void onVadInfo(@m_2 String sid, @m_2 String chatMode, @m_2 String type, @m_2 Boolean reset) throws JSONException;

    /**
     * 结束说话
     */
    void onVadStop();
}
