/*
 * Stores the user's notification on/off choice in shared preferences. The companion applies a
 * choice: enabling saves the flag and posts the ongoing notification through
 * NotificationScheduler, and disabling saves the flag and cancels every posted notification.
 */
package app.notify

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.helper.ads.library.core.utils.AdDelegate

class PurchaseChecker(context: Context) {

    /**
     * The on/off flag lives in "INTERNAL.PREF_NAME" under "notify", where the settings switch keeps it.
     */
    private val prefs = context.getSharedPreferences("INTERNAL.PREF_NAME", Context.MODE_PRIVATE)
    /**
     * One editor per instance; each set call writes asynchronously through apply().
     */
    private val editor = prefs.edit()

    fun isNotificationEnabled(): Boolean? {
        // A user who never toggled the switch counts as enabled. The result is never null, despite
        // the nullable type.
        return prefs.getBoolean("notify", true) // true = default
    }

    fun setNotificationEnabled(enabled: Boolean?) {
        // A null argument throws NullPointerException here.
        editor.putBoolean("notify", enabled!!).apply()
    }

    companion object PreferenceActions {

        fun applyNotificationState(context: Context, enabled: Boolean, onComplete: (() -> Unit)? = null) {
            if (enabled) {
                enableNotifications(context)
            } else {
                disableNotifications(context)
            }

            // onComplete runs only after enabling; disabling never calls it.
            if (enabled) {
               onComplete?.invoke()
            }
        }
        /**
         * Disables notifications and clears all active notifications.
         */
        fun disableNotifications(context: Context) {
            PurchaseChecker(context).setNotificationEnabled(false)
            NotificationManagerCompat.from(context).cancelAll()
        }

        /**
         * Enables notifications, persists the user preference, and shows the ongoing notification.
         */
        fun enableNotifications(context: Context) {
            PurchaseChecker(context).setNotificationEnabled(true)
            // If the application isn't an AdDelegate or has no params, only the flag is saved.
            // showNotification still returns early if permission is missing.
            if (context.applicationContext is AdDelegate) {
                (context.applicationContext as AdDelegate).notificationParams?.let { params ->
                    NotificationScheduler2.notificationInterval = params.iconRes

                    NotificationScheduler(context).showNotification(
                        NotificationScheduler.foregroundId,
                        context.getString(params.titleRes),
                        context.getString(params.textRes)
                    )
                }
            }
        }
    }
}
