/*
 * Holds process-wide notificationInterval, which showNotification uses as its small-icon resource;
 * 0 means use a fallback.
 */
package app.notify

import android.content.Context

object NotificationScheduler2 {

    var notificationInterval = 0

    fun updateIntervalAndSchedule(context: Context, interval: Int) {
        notificationInterval = interval
        // The alarm delay comes from remote config, not from the value just stored.
        NotificationScheduler(context).scheduleAlarm()
    }

    fun setNotificationsEnabled(context: Context, enabled: Boolean) {
        PurchaseChecker(context).setNotificationEnabled(enabled)
    }
}
