package app.notify

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import app.core.RemoteDefaults
import com.example.firebasemessagemodule.FirebaseNotificationReceiver
import com.helper.ads.library.core.utils.AdDelegate
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RemoteConfigManager
import com.helper.ads.library.core.utils.StaticNotificationParams
import com.melrodex.translatear.translate.NotificationActionReceiver
import com.melrodex.translatear.translate.R
import com.melrodex.translatear.translate.fragments.SettingsFragment
import com.mikepenz.aboutlibraries.ui.LibsActivity
import com.telbelio.helper.library.consent.ConsentDialog
import com.telbelio.helper.library.rate.TelbeLioRateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.tap

/** The app's notification params, as MelroDexApplication gives them. */
class NotifyTestApp : Application(), AdDelegate {
    override fun bindActivity(activity: AppCompatActivity) {}
    override fun trackRevenue(revenue: Double) {}
    override fun getNotificationParams() =
        StaticNotificationParams(R.drawable.splash_app_icon, R.string.default_notify_title, R.string.default_notify_text)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = NotifyTestApp::class)
class SettingsNotificationsTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    private val alarmIntent get() = Intent("${app.packageName}.firebase_notification")

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        RemoteConfigManager.init(app, RemoteDefaults.defaults)
    }

    private fun settings(): Pair<AppCompatActivity, SettingsFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun switchOffCancelsAndStopsTheSchedule_onPostsIt() {
        val (activity, _) = settings()
        val switch = activity.findViewById<SwitchCompat>(R.id.switch_notification)
        assertTrue(switch.isChecked)

        tap(switch) // off
        tap(switch) // on: the notification is posted and the next alarm set
        assertEquals("Translate anything now", shadowOf(notifications.single()).contentTitle)
        assertEquals(1, alarms.size)

        tap(switch) // off
        assertTrue(notifications.isEmpty())
        assertTrue(!PurchaseChecker(app).isNotificationEnabled()!!)
        // The pending alarm fires once more: nothing is shown and no next alarm is set.
        (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(NotificationScheduler(app).createPendingIntent())
        FirebaseNotificationReceiver().onReceive(app, alarmIntent)
        assertTrue(notifications.isEmpty())
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun receiverShowsTheNotificationOnlyWhenEnabled() {
        PurchaseChecker(app).setNotificationEnabled(false)
        FirebaseNotificationReceiver().onReceive(app, alarmIntent)
        assertTrue(notifications.isEmpty())

        PurchaseChecker(app).setNotificationEnabled(true)
        FirebaseNotificationReceiver().onReceive(app, alarmIntent)
        val shown = shadowOf(notifications.single())
        assertEquals("Translate anything now", shown.contentTitle)
        assertEquals("Tap to translate text, voice and photos.", shown.contentText)
        assertEquals(R.drawable.splash_app_icon, notifications.single().smallIcon.resId)
        assertEquals(1, alarms.size)
    }

    @Test
    fun bootResetsTheAlarm() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val alarm = alarms.single()
        val inThreeHours = System.currentTimeMillis() + 3 * 3600000L
        assertTrue(Math.abs(alarm.triggerAtTime - inThreeHours) < 60000)
        val target = shadowOf(alarm.operation).savedIntent
        assertEquals(FirebaseNotificationReceiver::class.java.name, target.component!!.className)
    }

    @Test
    fun closeActionRemovesTheNotification() {
        notification.NotificationHelper(app).showNotification("", "")
        assertEquals(1, notifications.size)
        NotificationActionReceiver().onReceive(app, Intent("CLOSE_NOTIFICATION"))
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun settingsRowsDoTheirJobs() {
        val (activity, fragment) = settings()
        val shadow = shadowOf(activity)

        tap(activity.findViewById<android.view.View>(R.id.txt_share))
        val send = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.melrodex.translatear.translate"))

        tap(activity.findViewById<android.view.View>(R.id.txt_rate))
        fragment.parentFragmentManager.executePendingTransactions()
        assertTrue(fragment.parentFragmentManager.findFragmentByTag("RATE_DIALOG") is TelbeLioRateDialog)

        tap(activity.findViewById<android.view.View>(R.id.txt_license))
        val licences = shadow.nextStartedActivity
        assertEquals(LibsActivity::class.java.name, licences.component!!.className)
        val libs = Robolectric.buildActivity(LibsActivity::class.java, licences).setup().get().listView.adapter
        assertTrue(libs.getItem(0).toString().startsWith("Font Licenses Apache 2.0"))
        assertTrue((0 until libs.count).any { libs.getItem(it).toString().startsWith("AppCompat") })

        tap(activity.findViewById<android.view.View>(R.id.txt_consent))
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ConsentDialog })
    }
}
