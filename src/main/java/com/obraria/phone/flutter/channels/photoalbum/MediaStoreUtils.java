/*
 * Resolves a MediaStore content Uri to a FileBucket. It queries a fixed set of image columns,
 * reads the last row, and returns null unless the row has an _ID and its DATA path exists on disk.
 * It then looks up a thumbnail path in the images or video thumbnail table, chosen by a substring
 * of the Uri. Size and modified time come from the file itself, and any exception is logged and
 * also yields null.
 */
package com.obraria.phone.flutter.channels.photoalbum;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.talteno.base.utils.LogUtils;

import java.io.File;

/**
 * <pre>
 *     desc   :  MediaStore 工具类
 * </pre>
 */
public class MediaStoreUtils {


    /**
     * Returns null for a null cursor, a missing or null _ID, a missing file or any thrown error,
     * so callers must check the result.
     */
    public static FileBucket getFileBucketByUri(Uri uri, ContentResolver contentResolver) {
        LogUtils.i("MediaStoreUtils", "getFileBucketByUri:" + uri);
        Cursor cursor = null;
        try {
            String[] columns = new String[]{
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.SIZE,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATE_MODIFIED,
                    MediaStore.Images.ImageColumns.MIME_TYPE
            };
            cursor = contentResolver.query(uri, columns, null, null, null);
            if (cursor == null) {
                LogUtils.i("MediaStoreUtils", "cursor == null,Uri:" + uri);
                return null;
            }
            // 以最后一个数据为准
            cursor.moveToLast();

            FileBucket bucket = new FileBucket();
            // When the Uri matches several rows only the last is used; an empty result leaves no
            // current row, so the first getString throws and the catch returns null.
            int indexId = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
            if (indexId < 0) {
                return null;
            }
            String id = cursor.getString(indexId);
            if (id == null) {
                return null;
            }

            String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
            String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE));
            String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            String bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));

            // A null DATA value makes this constructor throw, ending in the catch with null.
            File file = new File(data);
            if (!file.exists()) {
                // 文件不存在
                return null;
            }

            // Parsing to int keeps the thumbnail selection numeric, e.g. id "42" gives
            // image_id=42; a non-numeric id throws and the method returns null.
            int idInt = Integer.parseInt(id);

            String[] thumbnailColumns = null;
            String thumbnailWhere = null;
            String thumbnailPath = null;

            if (uri.toString().contains("images")) {
                // 如果是图片库
                thumbnailColumns = new String[]{
                        MediaStore.Images.Thumbnails.DATA,
                        MediaStore.Images.Thumbnails.IMAGE_ID
                };
                thumbnailWhere = MediaStore.Images.Thumbnails.IMAGE_ID + "=" + idInt;
                Cursor thumbnailCursor = contentResolver.query(
                        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        thumbnailColumns,
                        thumbnailWhere,
                        null, null);

                if (thumbnailCursor != null) {
                    // Only the first matching thumbnail row is read; without one, thumbnailPath
                    // stays null.
                    if (thumbnailCursor.moveToFirst()) {
                        thumbnailPath = thumbnailCursor.getString(
                                thumbnailCursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                    }
                    thumbnailCursor.close();
                }
            } else if (uri.toString().contains("video")) {
                // 如果是视频库
                thumbnailColumns = new String[]{
                        MediaStore.Video.Thumbnails.DATA,
                        MediaStore.Video.Thumbnails.VIDEO_ID
                };
                thumbnailWhere = MediaStore.Video.Thumbnails.VIDEO_ID + "=" + idInt;
                Cursor thumbnailCursor = contentResolver.query(
                        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        thumbnailColumns,
                        thumbnailWhere,
                        null, null);

                if (thumbnailCursor != null) {
                    if (thumbnailCursor.moveToFirst()) {
                        thumbnailPath = thumbnailCursor.getString(
                                thumbnailCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                    }
                    thumbnailCursor.close();
                }
            }


            bucket.setBucketName(bucketDisplayName);
            bucket.setId(idInt);
            bucket.setThumbnailPath(thumbnailPath);
            bucket.setDisplayName(displayName);
            bucket.setFilePath(file.getPath());
            // Size and date come from the file, so dateModified is in milliseconds rather than the
            // seconds MediaStore stores.
            bucket.setSize(file.length());
            bucket.setDateModified(file.lastModified());
            bucket.setData(data);
            bucket.setMimeType(mimeType);
            // Closed here before returning; the finally block checks isClosed so the cursor is not
            // closed twice.
            cursor.close();
            return bucket;
        } catch (Exception exception) {
            exception.printStackTrace();
            LogUtils.e("MediaStoreUtils", "getFileBucketByUri error:" + exception.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // Reached only after an exception, since every other path returns inside the try.
        return null;
    }
}
