/*
 * Starts the app's SDKs, remote config, notification scheduling and attribution tracking, then
 * wires two on-resume ad mechanisms to activity lifecycle callbacks. The first drives an
 * AdOverlay: it builds the overlay's view when MainActivity is created, follows the current
 * started activity, and shows the overlay when the process returns to the foreground after a stop.
 * The second drives an AdVisibilityController whose policy targets MainActivity and
 * SettingsFragment. Both callbacks ignore activities until a MainActivity has been created. As
 * AdDelegate, the class supplies notification parameters and forwards ad revenue to logging and
 * tracking.
 */
package com.melrodex.translatear.translate

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import ads.admost.AdMostUuidKeyItem
import ads.tracking.AdjustTracker
import app.norlator.AdVisibilityController
import app.norlator.VisibilityPolicy
import app.ads.AdCacheManager
import app.consentinfo.SdkInitializer
import app.core.ExcludedBinder
import app.core.RemoteDefaults
import app.notify.NotificationScheduler2
import com.melrodex.translatear.translate.fragments.SettingsFragment
import com.helper.ads.library.core.item.FullScreenItem
import com.helper.ads.library.core.utils.AdDelegate
import com.helper.ads.library.core.utils.AdImpressionLogger
import com.helper.ads.library.core.utils.AdOverlay
import com.helper.ads.library.core.utils.RemoteConfigManager
import com.helper.ads.library.core.utils.StaticNotificationParams
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.atomic.AtomicBoolean

@HiltAndroidApp
class MelroDexApplication : app.core.MyApplication(), AdDelegate {

    override fun onCreate() {
        super.onCreate()
        SdkInitializer.initialize(applicationContext)

        RemoteConfigManager.init(applicationContext, RemoteDefaults.defaults)
        NotificationScheduler2.updateIntervalAndSchedule(
            applicationContext,
            R.drawable.splash_app_icon
        )
        AdjustTracker.init(
            this,
            "APP_TOKEN",
            1L,
            145534645L,
            598337802L,
            1009512113L,
            1543920017L
        )

        val adMostKey = AdMostUuidKeyItem("admost_onresume_open_id")
        // The overlay uses a transparent background, slides out to the bottom and inflates
        // activity_on_resume; dismissing it runs an empty handler.
        val onResumeOverlay =
            AdOverlay.Builder(adMostKey, "admost_open_onresume_enabled")
                .setBackgroundColor(Color.TRANSPARENT)
                .setAnimationResId(com.helper.ads.library.core.R.anim.core_slide_out_bottom)
                .setLayoutResId(R.layout.activity_on_resume)
                .setOnDismiss {
                }
                .build()

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Gates onActivityStarted, so activities started before any MainActivity exists never
            // become the overlay's current activity.
            private val mainActivityCreated = AtomicBoolean(false)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is MainActivity) {
                    mainActivityCreated.set(true)
                    // Each MainActivity creation builds the overlay view and registers the
                    // process-level observer; onActivityDestroyed undoes both.
                    onResumeOverlay.buildView(activity)
                    ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
                }
            }

            override fun onActivityStarted(activity: Activity) {
                if (mainActivityCreated.get())
                    setCurrentActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is MainActivity) {
                    mainActivityCreated.set(false)
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
                    // Detaches the overlay view when MainActivity is destroyed, so the overlay
                    // does not keep a view from that activity.
                    onResumeOverlay.detachView()
                    // Removes this callback itself when MainActivity goes for good; one recreated
                    // for a configuration change gets its wiring again in onActivityCreated.
                    if (!activity.isChangingConfigurations)
                        this@MelroDexApplication.unregisterActivityLifecycleCallbacks(this)
                }
            }

            private fun setCurrentActivity(activity: Activity) {
                onResumeOverlay.setCurrentActivity(activity)
            }

            // Property initializers run when the callback object is constructed, so this observer
            // exists before any callback can use it. isStopped starts false, so the first onStart
            // after registration shows nothing. For example, when the app goes to the background,
            // onStop sets the flag; when it comes back, onStart resets it and shows the overlay
            // once.
            val lifecycleObserver = object : DefaultLifecycleObserver {
                var isStopped = AtomicBoolean(false)
                override fun onStart(owner: LifecycleOwner) {
                    // compareAndSet lets only one onStart consume each stop, so the overlay is
                    // never shown twice for a single return to the foreground.
                    if (isStopped.compareAndSet(true, false))
                        onResumeOverlay.showOnResume()
                }

                override fun onStop(owner: LifecycleOwner) {
                    isStopped.set(true)
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}
        }
        )

        // The policy targets MainActivity and SettingsFragment, and excludes the binder built with
        // -2.
        var onResumBuilder = VisibilityPolicy.Builder().apply {
            addTarget(MainActivity::class.java)
            addTarget(SettingsFragment::class.java)
            excludedBinders {
                add(ExcludedBinder(-2))
            }
        }

        // The controller runs with showOnResume enabled and treats MainActivity as the splash
        // activity.
        val onResumVisibilityHandler = AdVisibilityController(
            showOnResume = true,
            splashActivity = MainActivity::class.java,
            policy = onResumBuilder.build()
        )

        AdCacheManager.getInstance().applyVisibility(View.VISIBLE, true)

        // Every full-screen item shown is reported to the controller through
        // onFullscreenItemShowed.
        FullScreenItem.setCallback(onResumVisibilityHandler::onFullscreenItemShowed)

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            private val mainActivityCreated = AtomicBoolean(false)

            // A MainActivity sets the flag and sets up ads, and it and every activity created
            // after it get fragment observation. Activities created before any MainActivity return
            // early.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is MainActivity) {
                    mainActivityCreated.set(true)
                    onResumVisibilityHandler.setupAds(activity)
                }
                else if (!mainActivityCreated.get()) {
                    return
                }

                onResumVisibilityHandler.observeFragments(activity)
            }

            // Visibility is re-evaluated on every activity resume while a MainActivity exists.
            override fun onActivityResumed(activity: Activity) {
                if (mainActivityCreated.get())
                    onResumVisibilityHandler.updateAdVisibility(activity)
            }

            // Unlike the first callback, this one stays registered after MainActivity is
            // destroyed; it only disables ads and clears the flag until the next MainActivity is
            // created.
            override fun onActivityDestroyed(activity: Activity) {
                if (activity is MainActivity) {
                    onResumVisibilityHandler.disableAds(activity)
                    mainActivityCreated.set(false)
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * Supplies the icon, title and text resources for default notifications.
     */
    override fun getNotificationParams(): StaticNotificationParams {
        return StaticNotificationParams(
            R.drawable.splash_app_icon,
            R.string.default_notify_title,
            R.string.default_notify_text
        )
    }

    override fun bindActivity(currentActivity: AppCompatActivity) {
    }

    /**
     * Sends the same revenue value both to the impression logger and to the Adjust tracker with
     * its two event tokens.
     */
    override fun trackRevenue(d: Double) {
        AdImpressionLogger.logAdImpression(d)
        AdjustTracker.onImpression(d, "EVENT_TOKEN_1", "EVENT_TOKEN_2")
    }
}
