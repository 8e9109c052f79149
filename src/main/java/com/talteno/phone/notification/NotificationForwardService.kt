package com.talteno.phone.notification

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.talteno.base.account.AccountManager
import com.talteno.phone.data.bluetooth.NotificationSender

/**
 * Hears the notifications posted on the phone (once the user grants notification access) and hands
 * those of the apps whose forwarding is switched on (AccountManager's forward-app map) to the glasses.
 */
class NotificationForwardService : NotificationListenerService() {
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val app = AccountManager.getForwardAppMap()[sbn.packageName]
        if (app == null || !app.isForward) return
        val extras = sbn.notification.extras
        val data = NotificationData(
            sbn.packageName, app.appName, extras.getCharSequence(Notification.EXTRA_TITLE)?.toString(),
            extras.getCharSequence(Notification.EXTRA_TEXT)?.toString(), sbn.postTime
        )
        NotificationSender.instance.sendNotification(data, null)
    }
}
