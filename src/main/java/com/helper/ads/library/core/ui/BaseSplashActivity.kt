/*
 * Base splash screen that prepares an app launch and then routes to the next screen. On creation
 * it clears cached ads, styles the window and blocks back navigation. It then starts a coroutine
 * that runs three tasks in parallel: the consent lookup, the remote config fetch and the ad
 * network setup. It waits for them, skipping the consent wait when a purchase is active, and then
 * calls onReady and postInit. Premium users go to mainActivity(). Everyone else either goes
 * straight to nextActivity() or gets an app-open ad through showAndLaunch.
 */
package com.helper.ads.library.core.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.helper.ads.library.core.item.AdKey
import com.helper.ads.library.core.onboarding.BaseOnBoardingActivity
import com.helper.ads.library.core.subscribe.SubscribeNetwork
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RateDialogHelper
import com.helper.ads.library.core.utils.RemoteConfigManager
import com.helper.ads.library.core.utils.ViewUtils
import app.adnetwork.AdFactoryHolder
import app.ads.AdCacheManager
import logging.AdLogger
import consent.User
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.Date

abstract class BaseSplashActivity : AppCompatActivity() {
    /**
     * Resolved lazily, so AdFactoryHolder is first queried inside the startup coroutine, not at
     * construction.
     */
    private val adFactory by lazy { AdFactoryHolder.get() }

    abstract fun mainActivity(): Class<out Activity>

    abstract fun appOpenAdRemoteKey(): AdKey


    open fun onReady() {}

    @ColorRes
    open fun backgroundColorRes(): Int = android.R.color.white

    @ColorInt
    fun backgroundColor(): Int {
        // Reads the "splash_background_color" key through ViewUtils.parseColorOr and passes the
        // backgroundColorRes() color as the fallback.
        return ViewUtils.parseColorOr(
            "splash_background_color",
            ContextCompat.getColor(this, backgroundColorRes())
        )
    }

    fun changeStatusBarColor(color: Int) {
        window.run {
            // The status bar color only takes effect while the window draws system bar
            // backgrounds, so the flag is set first.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    @ColorRes
    open fun textColorRes(): Int {
        return android.R.color.white
    }

    open fun customView(): View? {
        return null
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun Context.getAppLabel(): String {
        return applicationInfo.loadLabel(packageManager).toString()
    }

    open fun appIconDrawable(): Drawable {
        return packageManager.getApplicationIcon(applicationInfo)
    }

    @ColorInt
    fun textColor(): Int {
        return ViewUtils.parseColorOr(
            "splash_text_color",
            ContextCompat.getColor(this, textColorRes())
        )
    }

    abstract fun nextActivity(): Class<out Activity>

    open suspend fun postInit(purchaseIsActive: Boolean) {}

    /**
     * Read together with showAppOpenForFirstSession in onCreate. The app-open ad is skipped only
     * when this returns true and isFirstSession differs from showAppOpenForFirstSession().
     */
    open fun dismissAppOpenForFirstSession(): Boolean = false
    open fun showAppOpenForFirstSession(): Boolean = false

    /**
     * Picks which remote config flag names the app-open ad unit. For example, if
     * "app_open_enabled" is true and the launch intent has from_module=true, the result is
     * "app_open_enable_from_module". In every other case it is "app_open_enabled".
     */
    fun getAppOpenEnableKey(): String {
        val fromModule = intent.extras?.getBoolean(FROM_MODULE) ?: false
        val withModuleKey = "app_open_enable_from_module"
        val withoutModuleKey = "app_open_enabled"
        return if (RemoteConfigManager.getBoolean(withoutModuleKey) && fromModule) {
            withModuleKey
        } else {
            withoutModuleKey
        }
    }

    /**
     * Runs the premium route. It logs a start/end event pair with isPremium=true for the
     * onboarding or tutorial screen that nextActivity() is assignable to, checking onboarding
     * first. It then opens mainActivity() and closes the splash.
     */
    private fun isPremium() {
        when {
            BaseOnBoardingActivity::class.java.isAssignableFrom(nextActivity()) -> {
                Firebase.analytics.logEvent(
                    "on_boarding_start",
                    bundleOf("isPremium" to true)
                )
                Firebase.analytics.logEvent(
                    "on_boarding_end",
                    bundleOf("isPremium" to true)
                )
            }

            BaseTutorialActivity::class.java.isAssignableFrom(nextActivity()) -> {
                Firebase.analytics.logEvent(
                    "tutorial_start",
                    bundleOf("isPremium" to true)
                )
                Firebase.analytics.logEvent(
                    "tutorial_end",
                    bundleOf("isPremium" to true)
                )
            }
        }
        // The launch extras are copied onto the new intent so the destination sees the same
        // arguments as the splash.
        val intent = Intent(this, mainActivity())
        val startArgs = this.intent.extras
        if (startArgs != null) {
            intent.putExtras(startArgs)
        }
        startActivity(intent)
        finish()
    }
    companion object {
        /**
         * Boolean intent extra read by getAppOpenEnableKey.
         */
        const val FROM_MODULE = "from_module"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears every cached ad each time a splash is created, before any new loading begins.
        AdCacheManager.getInstance().clearAll()
        RateDialogHelper.setBackPressCallback(null)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        WindowInsetsControllerCompat(window, window.decorView)
            .let { insetsController ->
                insetsController.hide(WindowInsetsCompat.Type.navigationBars())
            }
        // An enabled callback consumes the back press, so back only logs an event and never leaves
        // the splash.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Firebase.analytics.logEvent("SPLASH_BACK_PRESSED", null)
            }
        })
        Firebase.analytics.logEvent("SPLASH_PAGE_SEEN", null)
        changeStatusBarColor(backgroundColor())

        // Initialize SharedPreferences
        CoreSharedPreferences.tryInit(this)

        // Runs before the coroutine starts, which later reads isFirstSession.
        CoreSharedPreferences.updateFirstSessionState()

        // Use coroutines for parallel initialization
        lifecycleScope.launch {

            // Launch all initialization tasks in parallel
            val consentDeferred = async {
                // Turns the consent callback into a suspending call. The callback must fire
                // exactly once: a second resume throws IllegalStateException, and no call at all
                // leaves this task suspended.
                suspendCoroutine { continuation ->
                    val startedAt = Date()
                    User.getUser(this@BaseSplashActivity, false) { result ->
                        sendInitTimeEvent("CONSENT_INIT", startedAt)
                        continuation.resume(result)
                    }
                }
            }

            // The resumed value is always true; only the completion of the fetch matters.
            val remoteConfigDeferred = async {
                suspendCoroutine { continuation ->
                    val startedAt = Date()
                    RemoteConfigManager.fetchConfig {
                        sendInitTimeEvent("REMOTE_CONFIG_INIT", startedAt)
                        continuation.resume(true)
                    }
                }
            }

            // Like the other async blocks, this starts at once, so all three tasks run while the
            // lines below execute.
            val initAdNetworkDeferred = async {
                val startedAt = Date()
                adFactory.awaitAdNetwork()
                sendInitTimeEvent("AD_NETWORK_INT", startedAt)
            }

            // Called after the three tasks have started and before any of them is awaited.
            SubscribeNetwork.getOrCreate().showPaywall(this@BaseSplashActivity)

            adFactory.tryNetworkInit(this@BaseSplashActivity)

            // Premium users do not wait for the consent result, although the consent task still
            // runs. purchaseIsActive is read again below, so those later steps use the value
            // current at that time.
            val isPremium = CoreSharedPreferences.purchaseIsActive
            if (isPremium.not()) {
                awaitAll(
                    consentDeferred,
                    remoteConfigDeferred,
                    initAdNetworkDeferred,
                )
            } else {
                awaitAll(
                    remoteConfigDeferred,
                    initAdNetworkDeferred,
                )
            }

            // Reached only after every awaited task has resumed.
            onReady()

            // Post-initialization
            AdLogger.d(null, "POST_INIT started")
            postInit(CoreSharedPreferences.purchaseIsActive)
            AdLogger.d(null, "POST_INIT completed")

            // Computed after the remote config callback has fired, so getBoolean runs after the
            // fetch.
            val key = getAppOpenEnableKey()
            if (CoreSharedPreferences.purchaseIsActive) {
                // For premium users, analytics events are logged for skipping onboarding or
                // tutorial based on the nextActivity() type, and then the app jumps straight to
                // mainActivity(). This path also finishes the splash.
                isPremium()

            } else {
                // Initialised again before isFirstSession is read on this route.
                CoreSharedPreferences.tryInit(this@BaseSplashActivity)
                // With dismiss=true and show=false, the ad is skipped only on the first session.
                // With dismiss=true and show=true, it is skipped on every later session.
                if (dismissAppOpenForFirstSession() && (CoreSharedPreferences.isFirstSession xor showAppOpenForFirstSession())) {
                    val intent = Intent(this@BaseSplashActivity, nextActivity())
                    val startArgs = this@BaseSplashActivity.intent.extras
                    if (startArgs != null) {
                        intent.putExtras(startArgs)
                    }
                    startActivity(intent)
                    finish()
                } else {
                    // Hands off to showAndLaunch with the chosen remote key and nextActivity() as
                    // the target. The splash is not finished on this route.
                    appOpenAdRemoteKey().showAndLaunch(
                        activity = this@BaseSplashActivity,
                        lifecycleOwner = this@BaseSplashActivity,
                        adUnit = key,
                        entryPoint = "splash",
                        cls = nextActivity(),
                    )
                }
            }
        }
    }

    /**
     * Reports elapsed wall-clock milliseconds under "time(ms)" as a Long. For example, a start
     * 1500 ms earlier logs 1500.
     */
    internal fun sendInitTimeEvent(eventName: String, startedAt: Date) {
        val time = Date().time - startedAt.time
        val extraBundle = bundleOf(
            "time(ms)" to time,
        )
        Firebase.analytics.logEvent(eventName, extraBundle)
    }
}
