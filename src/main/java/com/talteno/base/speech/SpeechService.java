package com.talteno.base.speech;

import android.app.Application;

import java.util.Map;

import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Speech facade covering audio input, VAD configuration and TTS playback. Listeners are registered
 * and removed separately for each type.
 */
public interface SpeechService {
    /**
     * 记录语音数据
     *
     * @param data 数据
     * @param len  长度
     */
    void writeAudioData(@NotNull byte[] data, int len);

    /**
     * 保存设置
     *
     * @param settings
     */
    void saveSpeechConfig(@NotNull final Map<String, Object> settings);

    /**
     * 停止记录语音数据
     */
    void stopWriteAudioData();

    /**
     * 设置聊天模式
     *
     * @param mode 聊天模式
     */
    void setChatMode(int mode);

    /**
     * 播放文本
     *
     * @param data     文本
     * @param vcn      tts发音人
     * @param sid      sid
     * @param isUnderstandText 是否是返回的文本
     */
    void playTts(@Nullable String data, @Nullable String vcn, @Nullable String sid, boolean isUnderstandText);

    /**
     * 取消
     */
    void cancelTts();

    /**
     * 暂停
     */
    void pauseTts();

    /**
     * tts恢复
     */
    void resumeTts();

    /**
     * vad 设置配置
     *
     * @param jsonParams
     */
    void setParams(@NotNull JSONObject jsonParams);

    /**
     * vcn
     *
     * @param vcn
     */
    void setVcn(@NotNull String vcn);

    /**
     * init
     *
     * @param context
     * @param appId
     */
    void init(@NotNull Application context, @NotNull String appId);

    /**
     * 初始化
     *
     * @return
     */
    boolean isInit();

    /**
     * 回调设置
     *
     * @param listener 语音合成监听
     */
    void addTtsListener(@NotNull TtsListener listener);

    public void removeTtsListener(@NotNull TtsListener listener);;
    public void addVadListener(@NotNull com.talteno.base.speech.VadListener listener);;
    public void removeVadListener(@NotNull com.talteno.base.speech.VadListener listener);;
    public void addSpeechListener(@NotNull SpeechEventListener listener);
    @Nullable
    public String getUid();;

    final class DefaultImpls {
        // 默认参数调用入口：mask 第 4 位置位时 isUnderstandText 取 false
        public static void playTts$default(SpeechService service, String data, String vcn, String sid, boolean isUnderstandText, int mask, Object marker) {
            // A non-null marker means a super call with default arguments, which this entry point
            // rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: playTts");
            }
            // Example: mask 8 forces isUnderstandText to false; mask 0 passes the given value
            // through unchanged.
            service.playTts(data, vcn, sid, (mask & 8) != 0 ? false : isUnderstandText);
        }
    }
}
