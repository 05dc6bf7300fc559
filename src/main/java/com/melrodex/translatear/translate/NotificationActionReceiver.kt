/*
 * Cancels the scheduler's notification when a broadcast with the CLOSE_NOTIFICATION action
 * arrives; any other action, or a null intent, does nothing.
 */
package com.melrodex.translatear.translate

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.notify.NotificationScheduler

class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "CLOSE_NOTIFICATION") {
            Log.d("NotificationAction", "Notification close button clicked")
            // The safe cast yields null when the context is null or the service cannot be
            // obtained, and then the cancel is skipped.
            val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // The id the scheduler posts its notification under.
            notificationManager?.cancel(NotificationScheduler.foregroundId)
        }
    }
}
