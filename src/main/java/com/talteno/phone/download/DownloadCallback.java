/*
 * Receives download start, progress, pause and completion events. The path passed to onComplete
 * may be null.
 */
package com.talteno.phone.download;

import org.jetbrains.annotations.Nullable;

/**
 * 下载状态回调接口
 */
public interface DownloadCallback {
    void onStart();
    void onProgress(int progress);
    void onPause();
    void onComplete(@Nullable String filePath);
}
