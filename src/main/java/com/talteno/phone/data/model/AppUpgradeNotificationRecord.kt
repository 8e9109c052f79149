package com.talteno.phone.data.model

/** How often the upgrade prompt of one APK (fileId) was shown, and when it may show again. */
data class AppUpgradeNotificationRecord(
    var popupCount: Int,
    var nextPopupTimestamps: Long,
    val fileId: String?,
)
