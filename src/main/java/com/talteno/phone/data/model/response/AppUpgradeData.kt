package com.talteno.phone.data.model.response

/** A published app version: its APK (fileId, fileUrl), the prompt interval in hours, and where the APK was saved. */
data class AppUpgradeData(
    val fileId: String? = null,
    val fileUrl: String? = null,
    val versionName: String? = null,
    val description: String? = null,
    val popupInterval: Long = 0,
    var filePath: String? = null,
)
