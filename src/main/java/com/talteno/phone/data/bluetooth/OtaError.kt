/*
 * Maps numeric OTA result codes from the glasses to entries with a user-facing message. Codes 0 to
 * 8, 50 and -1 describe the firmware check before an upgrade, and 100 describes the upgrade call
 * itself. fromCode finds an entry by its code, and toString prints both fields.
 */
package com.talteno.phone.data.bluetooth

enum class OtaError(
    var code: Int,
    var message: String
) {
    /**
     * 固件版本校验结果类型(code)
     */
    UPGRADE_ROM_APP_CHECK_RESULT_SUCCESS(0, "success"), // 校验通过
    UPGRADE_ROM_APP_CHECK_RESULT_LOW_BATTERY(1, "眼镜电量不足，请充电后重试"), // 电量不足
    UPGRADE_ROM_APP_CHECK_RESULT_STORAGE_FULL(2, "眼镜存储空间不足，请先清理出足够空间"), // 存储空间不足
    UPGRADE_ROM_APP_CHECK_RESULT_VERSION_ERROR(3, "OTA固件版本错误"), // 版本错误
    UPGRADE_ROM_APP_CHECK_RESULT_FILE_ERROR(4, "OTA固件文件校验失败"), // 文件校验失败
    UPGRADE_ROM_APP_CHECK_RESULT_IN_PROGRESS(5, "眼镜已经在升级中，请稍后再试"), // 系统升级中
    UPGRADE_ROM_APP_CHECK_RESULT_DOWNLOADING(6,"眼镜正在下载系统更新包，请稍后再试"), // 系统更新包正在下载中
    UPGRADE_ROM_APP_CHECK_RESULT_DATA_ERROR(7,"眼镜发生数据错误，请稍后再试"), // 眼镜发生数据错误
    UPGRADE_ROM_APP_CHECK_RESULT_NOT_SILENT_UPGRADE(8, "眼镜当前不支持非静默升级，请稍后再试"), // 眼镜当前不支持非静默升级
    UPGRADE_ROM_APP_CHECK_RESULT_OTHER_ERROR(50, "眼镜发生未知错误，请稍后再试"), // 其他报错
    UPGRADE_ROM_APP_CHECK_RESULT_UNKNOWN_ERROR(-1, "眼镜固件校验发生未知错误，请稍后再试"), // 固件校验发生未知错误

    /**
     * 固件升级结果类型(code)
     */

    UPGRADE_ROM_APP_RESULT_SUCCESS(100, "成功调用系统更新"); // 成功调用系统更新

    private fun applyCode(code: Int): OtaError {
        this.code = code
        return this
    }

    private fun applyMessage(message: String?): OtaError {
        message?.let {
            this.message = it
        }
        return this
    }

    override fun toString(): String {
        return "OtaError code:$code, message:$message"
    }

    companion object {
        // A known code returns its entry unchanged; an unknown one is reported through UNKNOWN_ERROR
        fun fromCode(code: Int, message: String?): OtaError {
            // The search runs over the entries in declaration order and returns the first one
            // whose code matches. For example, 2 gives the storage-full entry, while 9 matches
            // nothing and falls back to the entry with code -1.
            return values().find { it.code == code }
                ?: UPGRADE_ROM_APP_CHECK_RESULT_UNKNOWN_ERROR
        }
    }
}
