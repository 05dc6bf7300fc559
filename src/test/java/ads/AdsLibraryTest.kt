package ads

import adload.LoadResult
import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import adnetwork.AdConfig
import ads.format.AdBinder
import ads.format.AppOpenAd
import ads.format.InterstitialAd
import ads.format.NativeAd
import app.adnetwork.AdFactory
import app.ads.AdCacheManager
import app.adnetwork.AdFactory.AdNetworkState
import app.adnetwork.AdFactoryHolder
import app.limit.LimitError
import com.helper.ads.library.core.item.AdKey
import com.helper.ads.library.core.item.InterstitialAdItem
import com.helper.ads.library.core.utils.AdGate
import com.helper.ads.library.core.utils.AdRouter
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RemoteConfigManager
import com.telbelio.helper.library.rate.RateTelbelioFragmentDialog
import kotlinx.coroutines.runBlocking
import listeners.AdHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class AdsLibraryTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** A network whose init answers [answer]; its interstitial loads at once. */
    class TestFactory(private val answer: AdNetworkState) : AdFactory() {
        override fun initNetwork(activity: Activity, callback: (AdNetworkState) -> Unit) = callback(answer)
        override fun canRequestAds(canRequest: Boolean) {}
        override fun createAppOpen(adUnitId: String): AppOpenAd = throw UnsupportedOperationException()
        override fun createInterstitial(adUnitId: String): InterstitialAd = TestInterstitial(adUnitId)
        override fun createNative(adUnitId: String, binder: AdBinder): NativeAd = throw UnsupportedOperationException()
    }

    class TestInterstitial(id: String) : InterstitialAdItem(id) {
        var shown = 0
        override fun requestAd(activity: WeakReference<Activity>, onLoaded: (Any) -> Unit, onFailed: (Int, String?) -> Unit) = onLoaded("ad")
        override fun setAdData(data: Any?) {}
        override fun showLoadedAd(result: LoadResult.Success, activity: Activity, tag: String?, onShown: () -> Unit) {
            shown++
            onShown()
        }
    }

    private fun useNetwork(state: AdNetworkState) = AdFactoryHolder.set(TestFactory(state), object : AdConfig() {
        override fun getInterstitialTestId() = "test-interstitial"
        override fun getAppOpenTestId() = "test-app-open"
        override fun getNativeTestId() = "test-native"
    })

    @Before
    fun setUp() {
        RemoteConfigManager.init(context, hashMapOf("inter_enabled" to true, "frequency_range_rate" to 3L))
        AdGate.lastClickTime = 0
    }

    @Test
    fun remoteConfigFallsBackToDefaults() {
        assertTrue(RemoteConfigManager.getBoolean("inter_enabled"))
        assertEquals(3L, RemoteConfigManager.getLong("frequency_range_rate"))
        assertEquals("", RemoteConfigManager.getString("unknown_key"))
    }

    @Test
    fun adGateBlocksASecondClickWithin750Ms() {
        assertTrue(AdGate.allowClick())
        assertFalse(AdGate.allowClick())
    }

    @Test
    fun adNetworkStateReachesReadyOrFail() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ready = TestFactory(AdNetworkState.ReadyState)
        ready.tryNetworkInit(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdNetworkState.ReadyState, ready.awaitAdNetwork())
        val failing = TestFactory(AdNetworkState.Fail(LimitError("TEST", 3, null)))
        failing.tryNetworkInit(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(failing.awaitAdNetwork() is AdNetworkState.Fail)
    }

    @Test
    fun showWithFrequencyShowsOnlyEveryNthRequest() {
        useNetwork(AdNetworkState.ReadyState)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val item = TestInterstitial("unit")
        var completed = 0
        repeat(3) { item.showWithFrequency(activity, 3, "tag") { completed++ } }
        assertEquals(1, item.shown)
        assertEquals(3, completed)
    }

    @Test
    fun clearAllDropsTheCachedInterstitialsLoadedAd() {
        useNetwork(AdNetworkState.ReadyState)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cache = AdCacheManager()
        val cached = cache.getInterstitialAd("unit") as TestInterstitial
        cached.prepare(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cached.currentResult() is LoadResult.Success)
        cache.clearAll()
        assertEquals(null, cached.currentResult())
    }

    @Test
    fun purchaseTurnsInterstitialsOff() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var hostAsked = 0
        AdRouter.AdLoader.registerObserver(object : AdHost {
            override fun getInterstitialAdKey(): AdKey? = null
            override fun loadBottomAd(a: Activity, l: android.widget.LinearLayout?, t: String?, r: ((com.helper.ads.library.core.item.AdLoader.Result) -> Unit)?) {}
            override fun loadNativeAd(a: Activity, l: android.widget.LinearLayout?, type: nativead.NativeAdConfig.Type, t: String?, r: ((com.helper.ads.library.core.item.AdLoader.Result) -> Unit)?) {}
            override fun handleInterstitial(a: Activity, o: LifecycleOwner, k: String?, t: String?, done: Runnable?): Boolean {
                hostAsked++
                done?.run()
                return true
            }
        })
        var completed = 0
        AdRouter.AdLoader.showInterstitial(activity, activity, "inter_enabled", "tag") { completed++ }
        assertEquals(1, hostAsked)

        AdGate.lastListenerClickTime = 0
        CoreSharedPreferences.setPurchaseState(context, true)
        AdRouter.AdLoader.showInterstitial(activity, activity, "inter_enabled", "tag") { completed++ }
        assertEquals(1, hostAsked)
        assertEquals(2, completed)
    }

    @Test
    fun rateDialogWaitsForTheStartPointClick() {
        RemoteConfigManager.init(context, hashMapOf("rate_start" to 2L, "rate_range" to 3L))
        RateTelbelioFragmentDialog.getInstance().clearInstance()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = ArrayList<Int>()
        RateTelbelioFragmentDialog.showIfNeeded(activity, "rate_start", "rate_range") { events.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0), events)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("rate_dialog"))

        RateTelbelioFragmentDialog.showIfNeeded(activity, "rate_start", "rate_range") { events.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0), events)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("rate_dialog") != null)
    }
}
