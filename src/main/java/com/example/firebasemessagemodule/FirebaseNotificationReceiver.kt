/*
 * Handles broadcasts that either rebuild the notification schedule after the device boots or post
 * a notification using the title and text stored in PrefStore. Settings are read before the action
 * is checked. The enabled flag gates only the app's own notification action, not the boot action.
 */
package com.example.firebasemessagemodule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import notification.NotificationHelper
import notification.NotificationSettings
import storage.PrefStore

class FirebaseNotificationReceiver : BroadcastReceiver() {

    companion object {}

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both parameters are nullable in this signature, so a missing one ends handling quietly.
        if (context == null || intent == null) return
        val action = intent.action

        val notificationHelper = NotificationHelper(context)

        // Fetch settings from PrefStore
        val notificationEnabled = NotificationSettings(context).isEnabled() == true
        val notificationIntervalMinutes = PrefStore.getInt("notification_time_interval")
        val notificationTitle = PrefStore.getString("notification_title")
        val notificationBody = PrefStore.getString("notification_text")

        // Handle boot broadcast
        if (action == Intent.ACTION_BOOT_COMPLETED) {
            // The schedule is reset even when notifications are disabled, because this return
            // comes before the enabled check.
            notificationHelper.resetSchedule()
            return
        }

        // Skip if feature is disabled
        if (!notificationEnabled) return

        // Handle the app's own notification broadcast
        if (action == "${context.packageName}.firebase_notification") {
            val settings = NotificationSettings(context)
            if (settings.isEnabled() == true) {
                notificationHelper.showNotification(notificationTitle, notificationBody)
            }
        }
    }
}
