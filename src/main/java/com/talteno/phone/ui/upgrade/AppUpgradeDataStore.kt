/*
 * Stores the upgrade info and a popup-tracking record as JSON strings in KeyValueStore under two
 * keys. Any parse failure makes a read return null, and saving null writes an empty string.
 * updatePopupRecord counts the non-silent popups for each fileId and sets the next popup time.
 */
package com.talteno.phone.ui.upgrade

import com.google.gson.Gson
import com.talteno.base.db.KeyValueStore
import com.talteno.phone.data.model.AppUpgradeNotificationRecord
import com.talteno.phone.data.model.response.AppUpgradeData
import com.talteno.phone.utils.toJson

/**
 * App升级信息存储
 */
object AppUpgradeDataStore {

    //<editor-fold desc="Store Key">

    private const val UPGRADE_INFO_KEY = "UPGRADE_INFO"

    private const val NOTIFICATION_RECORD_KEY = "UPGRADE_NOTIFICATION_RECORD"

    //</editor-fold>

    //<editor-fold desc="Data Operators">

    fun getUpgradeInfo(): AppUpgradeData? {
        val json = KeyValueStore.getString(UPGRADE_INFO_KEY)
        // Any exception from Gson, such as malformed JSON, is turned into null and not passed on.
        return try {
            Gson().fromJson(json, AppUpgradeData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getNotificationRecord(): AppUpgradeNotificationRecord? {
        val json = KeyValueStore.getString(NOTIFICATION_RECORD_KEY)
        return try {
            Gson().fromJson(json, AppUpgradeNotificationRecord::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveUpgradeInfo(data: AppUpgradeData?) {
        val json = data?.toJson() ?: ""
        KeyValueStore.putString(UPGRADE_INFO_KEY, json)
    }

    fun saveNotificationRecord(record: AppUpgradeNotificationRecord?) {
        val json = record?.toJson() ?: ""
        KeyValueStore.putString(NOTIFICATION_RECORD_KEY, json)
    }

    /**
     * Silent calls leave the record untouched.
     */
    fun updatePopupRecord(data: AppUpgradeData, silent: Boolean) {
        if (silent) return

        var record = getNotificationRecord()
        // If the stored record has the same fileId, its count goes up. A missing record, an
        // unreadable one or a new fileId starts again at 1.
        if (record != null && record.fileId == data.fileId) {
            record.popupCount++
            record.nextPopupTimestamps = System.currentTimeMillis() + data.popupInterval * 60 * 60 * 1000
        } else {
            record = AppUpgradeNotificationRecord(
                popupCount = 1,
                nextPopupTimestamps = System.currentTimeMillis() + data.popupInterval * 60 * 60 * 1000,
                fileId = data.fileId,
            )
        }

        saveNotificationRecord(record)
    }

    //</editor-fold>

}
