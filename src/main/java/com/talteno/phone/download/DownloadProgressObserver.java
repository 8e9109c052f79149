/*
 * Watches one DownloadManager download and turns each content change into a Handler message
 * carrying the download status. On every onChange, queryProgress reads the download's row,
 * computes a whole-number percentage and posts the status code as msg.what. The percentage goes in
 * arg1 only while running. A successful or failed outcome is posted at most once per observer,
 * guarded by a flag that is never reset.
 */
package com.talteno.phone.download;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talteno.base.utils.LogUtils;

public class DownloadProgressObserver extends ContentObserver {
    private final Handler handler;
    private final DownloadManager.Query query;
    private final String tag = getClass().getCanonicalName();

    private final DownloadManager downloadManager;
    /**
     * A single flag is shared by success and failure, so once either outcome is posted, this
     * observer posts neither again.
     */
    private boolean terminalReported = false;

    public DownloadProgressObserver(Handler handler, DownloadManager downloadManager, long downloadId) {
        super(handler);
        this.handler = handler;
        this.downloadManager = downloadManager;
        // The query filters on the single id given, so the cursor holds at most that download's
        // row.
        query = new DownloadManager.Query().setFilterById(downloadId);
    }

    @SuppressLint("Range")
    private void queryProgress() {
        // try-with-resources closes the cursor even if reading a column throws. Any exception is
        // printed, and that update is dropped.
        try (Cursor cursor = downloadManager.query(query)) {
            // If the download no longer exists or no row comes back, no message is sent.
            if (cursor != null && cursor.moveToNext()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                long progress = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // Multiplies before integer division, so 2,500,000 of 10,000,000 bytes gives 25. A
                // total of 0 yields 0 instead of dividing by zero.
                int percentage = total != 0 ? (int) ((progress * 100) / total) : 0;
                Log.d(tag, String.valueOf(percentage));
                switch (status) {
                    // Paused and pending are not deduplicated, so each change notification in
                    // these states posts the message again.
                    case DownloadManager.STATUS_PAUSED:
                        handler.sendEmptyMessage(DownloadManager.STATUS_PAUSED);
                        LogUtils.log(tag, "STATUS_PAUSED");
                        break;
                    case DownloadManager.STATUS_PENDING:
                        handler.sendEmptyMessage(DownloadManager.STATUS_PENDING);
                        LogUtils.log(tag, "STATUS_PENDING");
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        Message msg = Message.obtain();
                        msg.what = DownloadManager.STATUS_RUNNING;
                        // Only the running message carries the percentage. Messages sent with
                        // sendEmptyMessage leave arg1 at 0.
                        msg.arg1 = percentage;
                        handler.sendMessage(msg);
                        break;

                    case DownloadManager.STATUS_SUCCESSFUL:
                        // 避免重复上报终态
                        if (!terminalReported) {
                            handler.sendEmptyMessage(DownloadManager.STATUS_SUCCESSFUL);
                            LogUtils.log(tag, "STATUS_SUCCESSFUL");
                        }
                        terminalReported = true;
                        break;

                    case DownloadManager.STATUS_FAILED:
                        // 同上，避免重复上报终态
                        if (!terminalReported) {
                            handler.sendEmptyMessage(DownloadManager.STATUS_FAILED);
                            LogUtils.log(tag, "STATUS_FAILED");
                        }
                        terminalReported = true;
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        // Because a Handler was passed to super, ContentObserver delivers onChange through that
        // handler. The query therefore runs on the handler's thread.
        super.onChange(selfChange);
        queryProgress(); // 监听数据变化
    }
}
