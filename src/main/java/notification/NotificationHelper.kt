package notification

import android.content.Context
import app.notify.NotificationScheduler
import app.notify.PurchaseChecker
import com.helper.ads.library.core.utils.AdDelegate

/**
 * The receiver's view of the notification scheduler: reschedule the alarm, post the reminder.
 */
class NotificationHelper(private val context: Context) {
    private val scheduler = NotificationScheduler(context)

    fun resetSchedule() = scheduler.scheduleAlarm()

    /** An empty remote title or text gives the app's own (its AdDelegate notification params). */
    fun showNotification(title: String, body: String) {
        val params = (context.applicationContext as? AdDelegate)?.notificationParams
        scheduler.showNotification(
            NotificationScheduler.foregroundId,
            title.ifEmpty { params?.let { context.getString(it.titleRes) }.orEmpty() },
            body.ifEmpty { params?.let { context.getString(it.textRes) }.orEmpty() }
        )
    }
}

/** The user's notification on/off choice (PurchaseChecker's flag). */
class NotificationSettings(context: Context) {
    private val checker = PurchaseChecker(context)

    fun isEnabled(): Boolean? = checker.isNotificationEnabled()
}
