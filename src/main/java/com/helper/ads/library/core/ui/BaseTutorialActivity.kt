/*
 * A base tutorial screen decides in onCreate, from the remote "tutorial_launch_mode" value and
 * stored open markers, whether to show itself or go straight to the next activity. When it is
 * shown, it preloads one interstitial and one native ad per page, and asks for notification
 * permission. Remote digit strings choose, page by page, between a large native, a banner native
 * and no ad. gotoNextPage ends the tutorial, optionally through the interstitial, then starts the
 * subclass's next activity with this activity's launch extras and finishes. Subclasses supply the
 * view, ad keys, binders, page count and target activity.
 */
package com.helper.ads.library.core.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.FontRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import ads.format.AdBinder
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.item.AdFormat
import com.helper.ads.library.core.item.AdKey
import com.helper.ads.library.core.subscribe.SubscribeNetwork
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RemoteConfigManager
import app.notify.NotificationScheduler
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseTutorialActivity : AppCompatActivity() {
    /**
     * Passed to the notification permission requester, so the grant result is ignored.
     */
    private object NoOpBooleanCallback : (Boolean) -> Unit { override fun invoke(p1: Boolean) { } }

    abstract fun createView(inflater: LayoutInflater): View
    abstract fun interstitialAdKey(): AdKey?
    abstract fun nativeLargeAdKey(): AdKey?
    abstract fun nativeBannerAdKey(): AdKey?
    abstract fun nativeBinder(type: AdFormat.AdType): AdBinder
    abstract fun nextActivity(): Class<out Activity>
    abstract fun pageCount(): Int
    abstract fun placementIdRemoteKey(): String?

    /** Becomes true once the interstitial has been loaded. */
    val intersResponse = MutableLiveData(false)
    private val notificationPerm = NotificationScheduler.createPermissionRequester(this, "tutorial")

    /**
     * Stays set once taken, so after the first gotoNextPage(true) with an interstitial key, later
     * such calls return without showing a second ad or navigating again.
     */
    private val nextPageFlag = AtomicBoolean(false)

    // SharedPreferences keys
    private val KEY_FIRST_OPEN = "FirstOpen"
    private val KEY_LAST_OPEN_TIME = "LastOpenTime"

    private val pref get() = CoreSharedPreferences.pref

    @FontRes
    open fun nativeTitleFontFamily(): Int? = null
    @FontRes
    open fun nativeBodyFontFamily(): Int? = null

    private fun isTutorialEnabled(): Boolean {
        val mode = RemoteConfigManager.getString("tutorial_launch_mode")

        return when (mode) {
            "none" -> false

            "once" -> {
                // The default of true makes the very first read count as first open; markFirstOpen
                // then stores false, so later launches skip the tutorial. With pref null the
                // result is null and the tutorial is skipped.
                val isFirstOpen = pref?.getBoolean(KEY_FIRST_OPEN, true)
                markFirstOpen()
                isFirstOpen == true
            }

            "daily" -> {
                val lastOpenTime = pref?.getLong(KEY_LAST_OPEN_TIME, 0)

                val currentTime = Calendar.getInstance().timeInMillis
                // 86,400,000 ms, measured as elapsed time since the last shown launch, not as
                // calendar days.
                val oneDay = 24 * 60 * 60 * 1000L // 24 hours in milliseconds

                // Example: a stored 0 (never shown) gives a huge difference, so the tutorial shows
                // and now is stored; a launch 10 hours later gives 36,000,000 < 86,400,000 and is
                // skipped.
                if (currentTime - lastOpenTime!! >= oneDay) {
                    markLastOpenTime(currentTime)
                    true
                } else {
                    false
                }
            }

            else -> true
        }
    }

    private fun markFirstOpen() {
        pref?.edit()?.putBoolean(KEY_FIRST_OPEN, false)?.apply()
    }

    private fun markLastOpenTime(time: Long) {
        pref?.edit()?.putLong(KEY_LAST_OPEN_TIME, time)?.apply()
    }

    /** Intersitial and finish */
    fun gotoNextPage(requestInters: Boolean) {
        val interstitialKey = interstitialAdKey()

        // Logged on every call, including calls that nextPageFlag then rejects.
        Firebase.analytics.logEvent("tutorial_end", null)

        val go = Runnable {
            Firebase.analytics.logEvent("home_page", null)
            startActivity(
                Intent(this, nextActivity()).apply {
                    // Inside this apply block, intent resolves to the activity's own launch
                    // Intent, so its extras are copied onto the new one.
                    intent.extras?.let { putExtras(it) }
                }
            )
            finish()
        }

        if (requestInters && interstitialKey != null) {
            if (!nextPageFlag.compareAndSet(false, true)) {
                return
            }

            // go is handed over rather than run here, so navigation waits on showAdSimple invoking
            // it.
            interstitialKey.showAdSimple(this, "tutorial_inters_enabled", "tutorial", go)

            // The UI flag is true only when the preloaded interstitial has responded and the
            // remote "tutorial_inters_enabled" flag is on.
            val b =
                (intersResponse.value ?: false) and RemoteConfigManager
                    .getBoolean("tutorial_inters_enabled")

            SubscribeNetwork.getOrCreate().setUiShowing(b)
        }

        else {

            // Taken when no interstitial is requested or the key is null: the flag is cleared and
            // navigation happens at once.
            SubscribeNetwork.getOrCreate().setUiShowing(false)
            go.run()
        }
    }

    /**
     * Takes a zero-based page index. "native_tutorial_disabled_pages" holds one-based single-digit
     * page numbers and skips other characters, so "1,3" disables indices 0 and 2 and returns null
     * for them.
     */
    fun nativeAdKey(index:Int): Pair<AdKey, AdBinder>? {
        val tutorialDisablePages = RemoteConfigManager.getString("native_tutorial_disabled_pages")

        val desPages = mutableListOf<Int>()
        for (char in tutorialDisablePages) {

            if (char.isDigit()) {
                desPages.add(char.toString().toInt() - 1)
            }
        }

        val page = desPages.find { it == index }

        // page in des pages, show nothing
        if (page != null) {
            return null
        }

        val tutorialLargeNativePages = RemoteConfigManager.getString("tutorial_native_large_pages")

        // Compared character by character: index 2 matches '3' in a value such as "3,5".
        val isLarge = tutorialLargeNativePages.find { it == (index + 1).digitToChar() }

        if (isLarge != null) {
            val nativeAdKey = nativeLargeAdKey()

            // A large page without a large key returns null and does not fall back to the banner.
            if (nativeAdKey != null) {
                return nativeAdKey to nativeBinder(AdFormat.AdType.NATIVE_LARGE)
            }
        }

        else {
            val nativeAdKey = nativeBannerAdKey()

            if (nativeAdKey != null) {
                return nativeAdKey to nativeBinder(AdFormat.AdType.NATIVE_BANNER)
            }
        }

        return null
    }


    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createView(layoutInflater))
        Firebase.analytics.logEvent("tutorial_start", null)

        // With the tutorial disabled, no ads are preloaded and no permission is requested.
        if (!isTutorialEnabled()) {
            gotoNextPage(false)
            return
        }

        // Preload the interstitial once for this activity
        interstitialAdKey()?.showInterstitial(this, this,"tutorial_inters_enabled") {
            // Feeds the check in gotoNextPage, which reads this value when deciding the UI flag.
            intersResponse.value = true
        }

        // Preload the native ad of every page
        for (i in 0..<pageCount()) {
            nativeAdKey(i)?.let {
                it.first.loadNative(
                    this,
                    null,
                    it.second,
                    adUnit = "tutorial_native_enabled"
                )
            }
        }

        SubscribeNetwork.getOrCreate().logEvent(placementIdRemoteKey())

        notificationPerm.invoke(NoOpBooleanCallback)

        //try register notifications
    }
}
