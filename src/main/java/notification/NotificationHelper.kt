package notification

import android.content.Context
import app.notify.NotificationScheduler
import app.notify.PurchaseChecker

/**
 * The receiver's view of the notification scheduler: reschedule the alarm, post the reminder.
 */
class NotificationHelper(context: Context) {
    private val scheduler = NotificationScheduler(context)

    fun resetSchedule() = scheduler.scheduleAlarm()

    fun showNotification(title: String, body: String) = scheduler.showNotification(1, title, body)
}

/** The user's notification on/off choice (PurchaseChecker's flag). */
class NotificationSettings(context: Context) {
    private val checker = PurchaseChecker(context)

    fun isEnabled(): Boolean? = checker.isNotificationEnabled()
}
