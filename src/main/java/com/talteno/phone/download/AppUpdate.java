/*
 * Immutable description of an app update download that can be passed between Android components as
 * a Parcelable. It holds the display text, version data, file location, checksum and download
 * tuning values. Instances come from the nested AppUpdateBuilder, whose static accessors let the
 * private constructor copy each builder field once, with builder defaults covering fields never
 * set. writeToParcel and the Parcel constructor handle the same seventeen values in the same
 * order, because a Parcel stores no field names.
 */
package com.talteno.phone.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.talteno.phone.ResourceIds;

public class AppUpdate implements Parcelable {
    private final String title;// 新版本介绍标题
    private final String version;// 新版本版本名称
    private final int versionCode;// 新版本版本号（非必填项）
    private final String fileName;// 新的apk文件名称
    private final String url;// 文件下载地址
    private final String path;// 下载到本地储存的路径
    private final String checksum;// 校验文件
    private final String description;// 更新内容描述
    private final int networkType;// 需要的网络条件
    private final boolean autoInstall;// 是否自动安装apk，默认true
    private final int forceLevel;// 强制升级级别
    private final int retryInterval;// 重试间隔
    private final int maxRetries;// 最大重试次数
    private final int progressStyle;// 进度条样式
    private final int notifyMode;// 通知模式
    private final int flags;// 配置项标志
    private final int priority;// 下载任务优先级

    /**
     * Reached only through AppUpdateBuilder.build(). The builder's values are copied at that
     * moment, so later setter calls on the same builder leave this instance unchanged.
     */
    private AppUpdate(AppUpdateBuilder builder) {
        title = AppUpdateBuilder.getTitle(builder);
        version = AppUpdateBuilder.getVersion(builder);
        versionCode = AppUpdateBuilder.getVersionCode(builder);
        fileName = AppUpdateBuilder.getFileName(builder);
        url = AppUpdateBuilder.getUrl(builder);
        path = AppUpdateBuilder.getPath(builder);
        checksum = AppUpdateBuilder.getChecksum(builder);
        description = AppUpdateBuilder.getDescription(builder);
        networkType = AppUpdateBuilder.getNetworkType(builder);
        priority = AppUpdateBuilder.getPriority(builder);
        forceLevel = AppUpdateBuilder.getForceLevel(builder);
        retryInterval = AppUpdateBuilder.getRetryInterval(builder);
        maxRetries = AppUpdateBuilder.getMaxRetries(builder);
        progressStyle = AppUpdateBuilder.getProgressStyle(builder);
        notifyMode = AppUpdateBuilder.getNotifyMode(builder);
        autoInstall = AppUpdateBuilder.isAutoInstall(builder);
        flags = AppUpdateBuilder.getFlags(builder);
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

   /**
    * Android's Parcel machinery looks this static field up by name to rebuild instances.
    * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
    * whose slots are null.
    */
   public static final Creator<AppUpdate> CREATOR = new Creator<AppUpdate>() {
        @Override
        public AppUpdate createFromParcel(Parcel in) {
            return new AppUpdate(in);
        }

        @Override
        public AppUpdate[] newArray(int size) {
            return new AppUpdate[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getVersion() {
        return version;
    }

    public String getPath() {
        return path;
    }

    public int getProgressStyle() {
        return progressStyle;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getPriority() {
        return priority;
    }

    public String getFileName() {
        return fileName;
    }

    public int getNotifyMode() {
        return notifyMode;
    }

    public int getFlags() {
        return flags;
    }

    public int getForceLevel() {
        return forceLevel;
    }

    public int getNetworkType() {
        return networkType;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(version);
        dest.writeInt(versionCode);
        dest.writeString(fileName);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeString(checksum);
        dest.writeString(description);
        dest.writeInt(networkType);
        // priority goes right after networkType rather than in declaration order. The Parcel
        // constructor reads it at the same position, so both sides must change together.
        dest.writeInt(priority);
        dest.writeInt(forceLevel);
        dest.writeInt(retryInterval);
        dest.writeInt(maxRetries);
        dest.writeInt(progressStyle);
        dest.writeInt(notifyMode);
        // The boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (autoInstall ? 1 : 0));
        dest.writeInt(this.flags);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Any mismatch silently shifts
     * data into the wrong fields; for example, swapping two reads would put priority into
     * forceLevel. Null strings written by writeString come back as null from readString.
     */
    protected AppUpdate(Parcel in) {
        title = in.readString();
        version = in.readString();
        versionCode = in.readInt();
        fileName = in.readString();
        url = in.readString();
        path = in.readString();
        checksum = in.readString();
        description = in.readString();
        networkType = in.readInt();
        priority = in.readInt();
        forceLevel = in.readInt();
        retryInterval = in.readInt();
        maxRetries = in.readInt();
        progressStyle = in.readInt();
        notifyMode = in.readInt();
        autoInstall = in.readByte() != 0;
        flags = in.readInt();
    }

    /**
     * Mutable builder whose setters return the builder so calls can be chained. Fields that are
     * never set keep the defaults below.
     */
    public static class AppUpdateBuilder {
        /**
         * title, version, fileName, url and checksum have no initialiser and stay null unless set.
         * build() does not check them, so a built AppUpdate can carry a null url.
         */
        private String title;
        private String version;
        private int versionCode = 0;// 默认值
        private String fileName;
        private String url;
        /**
         * Used only when setPath is never called. Calling setPath(null) replaces the default with
         * null.
         */
        private String path = "/download/";// 默认值
        private String checksum;// 校验文件 默认值为空
        /**
         * description starts as an empty string rather than null, unlike title and version.
         */
        private String description = "";
        /**
         * The integer defaults are ResourceIds constants used as they stand. No setter checks
         * ranges, so any int passed in is kept.
         */
        private int networkType = ResourceIds.StringIds.default_network_type;
        private boolean autoInstall = true;// 默认
        private int forceLevel = ResourceIds.StringIds.default_force_level;
        private int retryInterval = ResourceIds.StringIds.default_retry_interval;
        private int maxRetries = ResourceIds.DimenIds.default_int_value;
        private int progressStyle = ResourceIds.DimenIds.default_int_value;
        private int notifyMode = ResourceIds.DimenIds.default_int_value;
        private int flags = ResourceIds.LayoutIds.default_flags;
        private int priority = ResourceIds.StringIds.default_priority;// 下载任务优先级

        public AppUpdateBuilder() {
        }

        /**
         * Package-level static readers that take the builder as an argument. The AppUpdate
         * constructor calls them to copy builder state without public getters on the builder.
         */
        static String getDescription(AppUpdateBuilder builder) {
            return builder.description;
        }

        static String getUrl(AppUpdateBuilder builder) {
            return builder.url;
        }

        static int getVersionCode(AppUpdateBuilder builder) {
            return builder.versionCode;
        }

        static boolean isAutoInstall(AppUpdateBuilder builder) {
            return builder.autoInstall;
        }

        static String getChecksum(AppUpdateBuilder builder) {
            return builder.checksum;
        }

        static String getVersion(AppUpdateBuilder builder) {
            return builder.version;
        }

        static String getTitle(AppUpdateBuilder builder) {
            return builder.title;
        }

        static String getPath(AppUpdateBuilder builder) {
            return builder.path;
        }

        static int getProgressStyle(AppUpdateBuilder builder) {
            return builder.progressStyle;
        }

        static int getRetryInterval(AppUpdateBuilder builder) {
            return builder.retryInterval;
        }

        static int getMaxRetries(AppUpdateBuilder builder) {
            return builder.maxRetries;
        }

        static int getPriority(AppUpdateBuilder builder) {
            return builder.priority;
        }

        static String getFileName(AppUpdateBuilder builder) {
            return builder.fileName;
        }

        static int getNotifyMode(AppUpdateBuilder builder) {
            return builder.notifyMode;
        }

        static int getFlags(AppUpdateBuilder builder) {
            return builder.flags;
        }

        static int getForceLevel(AppUpdateBuilder builder) {
            return builder.forceLevel;
        }

        static int getNetworkType(AppUpdateBuilder builder) {
            return builder.networkType;
        }

        /**
         * Stores the value as given, null included, and returns this for chaining. The setters
         * below follow the same pattern.
         */
        public AppUpdateBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public AppUpdateBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public AppUpdateBuilder setNetworkType(int networkType) {
            this.networkType = networkType;
            return this;
        }

        public AppUpdateBuilder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public AppUpdateBuilder setAutoInstall(boolean autoInstall) {
            this.autoInstall = autoInstall;
            return this;
        }

        public AppUpdateBuilder setChecksum(String checksum) {
            this.checksum = checksum;
            return this;
        }

        public AppUpdateBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        public AppUpdateBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AppUpdateBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public AppUpdateBuilder setForceLevel(int forceLevel) {
            this.forceLevel = forceLevel;
            return this;
        }

        public AppUpdateBuilder setRetryInterval(int retryInterval) {
            this.retryInterval = retryInterval;
            return this;
        }

        public AppUpdateBuilder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public AppUpdateBuilder setProgressStyle(int progressStyle) {
            this.progressStyle = progressStyle;
            return this;
        }

        public AppUpdateBuilder setNotifyMode(int notifyMode) {
            this.notifyMode = notifyMode;
            return this;
        }

        public AppUpdateBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public AppUpdateBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public AppUpdateBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Each call creates a new AppUpdate from the builder's current values. The builder can
         * then be changed and reused without affecting instances already built.
         */
        public AppUpdate build() {
            return new AppUpdate(this);
        }
    }
}
