/*
 * Posts the app's ongoing notification and schedules an alarm that broadcasts to
 * FirebaseNotificationReceiver later. The companion gates this on the Android 13 notification
 * permission and on the on/off flag kept by PurchaseChecker. Control runs from a permission
 * requester, through showNotificationOnLaunch, to showNotification, which then calls
 * scheduleAlarm. NotificationScheduler2.notificationInterval is shared state: callers store
 * params.iconRes in it, and showNotification reads it back as the small icon.
 */
package app.notify

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.example.firebasemessagemodule.FirebaseNotificationReceiver
import com.helper.ads.library.core.utils.AdDelegate
import com.helper.ads.library.core.utils.RemoteConfigManager

class NotificationScheduler(context: Context) : ContextWrapper(context) {

    private val appContext = context
    /**
     * Never changes from 0, so every alarm PendingIntent is the same one, and each new alarm set
     * replaces the previous one.
     */
    private var requestCode = 0
    /**
     * Must match between the channel created in createNotificationChannel2 and the builder in
     * showNotification.
     */
    private val channelId = "my_channel"

    private val manager: NotificationManager by lazy { appContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    val notificationManager get() = manager

    fun createPendingIntent(): PendingIntent {
        // The action is built from the package name, e.g. "com.app.firebase_notification" for
        // package "com.app".
        val action = "${appContext.packageName}.firebase_notification"
        val intent = Intent(appContext, FirebaseNotificationReceiver::class.java).apply {
            this.action = action
        }
        // Below API 23 no flag is set; from API 23 on the intent is immutable.
        var flags = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }

        return PendingIntent.getBroadcast(appContext, requestCode, intent, flags)
    }

    fun createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "My Channel"
            val descriptionText = "My Channel Description"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance).apply {
                description = descriptionText
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun scheduleAlarm() {
        // The config value counts hours, e.g. 2 gives 3,600,000 × 2 = 7,200,000 ms. The Int is
        // widened to Long, so large values don't overflow Int.
        val intervalMillis =
            (3600000 * RemoteConfigManager.getLong("notification_time_interval"))
        val triggerTime = System.currentTimeMillis() + intervalMillis



        val pendingIntent: PendingIntent = createPendingIntent()

        // If no AlarmManager is returned, the safe call skips scheduling without an error.
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager?.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
    }


    fun showNotification(id: Int, title: String, text: String) {
        // Without permission it returns before creating the channel or scheduling the alarm.
        if (!hasNotificationPermission(appContext)) {
            showPermissionSnackbar(appContext)
            return
        }
        // On API 26+ the channel must exist before notify. Creating it again with the same id on
        // each call is allowed by the platform.
        createNotificationChannel2()
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        val intent = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
        // Tapping the notification restarts the app's launch activity in a fresh task.
        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(appContext, 0, intent, flags)



        // 0 means no icon was stored, so the AdDelegate's iconRes or the system info icon is used
        // instead.
        var icon = NotificationScheduler2.notificationInterval

        if (icon == 0) {
            if (appContext.applicationContext is AdDelegate) {
                icon =  (appContext.applicationContext as AdDelegate).notificationParams?.iconRes
                    ?: android.R.drawable.ic_dialog_info
            } else {
                icon = android.R.drawable.ic_dialog_info
            }
        }

        val notification =
            NotificationCompat.Builder(appContext, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(icon)
                .setContentIntent(pendingIntent)
                .setAutoCancel(false)
                .setSilent(id == FOREGROUND_ID)
                .setOngoing(id == FOREGROUND_ID)
                .build()
        notificationManager.notify(id, notification)

        // Each post pushes the next alarm one interval past now.
        scheduleAlarm()
    }

    companion object NotificationHelperCompanion {

        /**
         * The single id used for the persistent notification; foregroundId exposes it.
         */
        private val FOREGROUND_ID = 1
        val foregroundId get() = FOREGROUND_ID

        fun hasNotificationPermission(context: Context): Boolean {
            // Before API 33 there is no runtime permission, so this is always true there.
            return Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
        }

        fun onPermissionResult(
            activity: ComponentActivity,
            callback: ((Boolean) -> Unit)?,
            isGranted: Boolean,
        ) {
            // A denial turns the stored flag off; showNotificationOnLaunch then returns early,
            // because permission is still missing.
            if (!isGranted) {
                NotificationScheduler2.setNotificationsEnabled(activity, false)
            }
            showNotificationOnLaunch(activity)
            callback?.invoke(isGranted)
        }

        /**
         * Returns a function that is called later with a result callback. On API 33+ on a target
         * screen it registers an activity-result launcher, so it must be called before the
         * activity is started, e.g. in onCreate.
         */
        fun createPermissionRequester(
            activity: ComponentActivity,
            vararg screenName: String,
        ): (((Boolean) -> Unit) -> Unit) {
            // For versions below Android 13 (TIRAMISU), notification permission is granted by default.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                return { callback ->
                    showNotificationOnLaunch(activity)
                    callback(true)
                }
            }

            // Check if the current screen is in the accepted list.
            val isTargetScreen = screenName.contains(
                RemoteConfigManager.getString("notif_perm_page")
            )

            // If it's not the target screen, just show the notification and report the current permission state.
            if (!isTargetScreen) {
                return { callback ->
                    showNotificationOnLaunch(activity)
                    callback(hasNotificationPermission(activity))
                }
            }

            // If it is the target screen, proceed with the permission request logic.
            var onResultCallback: ((Boolean) -> Unit)? = null
            val launcher = activity.registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                onPermissionResult(activity, onResultCallback, isGranted)
            }

            return { callback ->
                if (hasNotificationPermission(activity)) {
                    showNotificationOnLaunch(activity)
                    callback(true)
                } else {
                    onResultCallback = callback
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        fun createMainPermissionRequester(activity: ComponentActivity): (((Boolean) -> Unit) -> Unit) {
            return createPermissionRequester(activity, "mainactivity")
        }

        fun createTutorialPermissionRequester(activity: ComponentActivity): (((Boolean) -> Unit) -> Unit) {
            return createPermissionRequester(activity, "Tutorial", "Splash")
        }

        /**
         * Shows the ongoing notification only when permission is granted, the stored flag is not
         * false, and the application is an AdDelegate with non-null notificationParams. Otherwise
         * it does nothing.
         */
        fun showNotificationOnLaunch(activity: Activity) {
            if (!hasNotificationPermission(activity)) return

            // Written as != true so that a null result also counts as disabled.
            if (PurchaseChecker(activity).isNotificationEnabled() != true) return

            if (activity.application is AdDelegate) {
                (activity.application as AdDelegate).notificationParams?.let { params ->
                    NotificationScheduler2.notificationInterval = params.iconRes

                    NotificationScheduler(activity).showNotification(
                        foregroundId,
                        activity.getString(params.titleRes),
                        activity.getString(params.textRes)
                    )
                }
            }
        }

    }

}
