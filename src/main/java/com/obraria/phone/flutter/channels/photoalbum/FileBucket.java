/*
 * Plain mutable holder for one media item's details, with a getter and setter per field and no
 * logic; MediaStoreUtils.getFileBucketByUri creates and fills it.
 */
package com.obraria.phone.flutter.channels.photoalbum;

/**
 * <pre>
 *     desc   : 文件桶，用于组装媒体文件的信息
 * </pre>
 */
public class FileBucket {

    private String bucketName;
    private String displayName;
    /**
     * Filled with File.getPath of the DATA column, so it carries the same path as data.
     */
    private String filePath;
    /**
     * data对应的uri
     */
    private String dataUri;

    /**
     * 其实就是 path
     */
    private String data;
    /**
     * 上次修改的时间
     */
    private long dateModified;
    /**
     * 在系统数据库中对应的 id
     */
    private int id;
    /**
     * mime类型   ---》 image/png 等
     */
    private String mimeType;
    /**
     * 文件大小
     */
    private long size;
    /**
     * Path from the images or video thumbnail table; it stays null when no thumbnail row exists or
     * the Uri is neither kind.
     */
    private String thumbnailPath;

    public String getBucketName() {
        return bucketName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDataUri() {
        return dataUri;
    }

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    /**
     * Milliseconds since the epoch from File.lastModified in getFileBucketByUri, not the
     * MediaStore DATE_MODIFIED column.
     */
    public long getDateModified() {
        return dateModified;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Byte length read from the file itself by File.length, which gives 0 if the file is gone by
     * then.
     */
    public long getSize() {
        return size;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setDataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}
