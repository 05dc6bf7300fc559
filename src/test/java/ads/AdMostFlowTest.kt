package ads

import admost.sdk.base.AdMost
import ads.admost.AdMostUuidKeyItem
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.adnetwork.AdFactory.AdNetworkState
import app.adnetwork.AdFactoryHolder
import app.consentinfo.SdkInitializer
import com.helper.ads.library.core.item.AdType
import com.helper.ads.library.core.item.FullScreenItem
import com.helper.ads.library.core.utils.AdGate
import com.helper.ads.library.core.utils.RemoteConfigManager
import com.melrodex.translatear.translate.MainActivity
import com.melrodex.translatear.translate.MelroDexApplication
import com.melrodex.translatear.translate.SplashActivity
import com.melrodex.translatear.translate.TutorialMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.settle

@RunWith(RobolectricTestRunner::class)
class AdMostFlowTest {
    private val app get() = ApplicationProvider.getApplicationContext<MelroDexApplication>()

    /** The full-screen ads shown from now on (the app's own listener still hears them). */
    private fun shownAds(): List<AdType> {
        val shown = ArrayList<AdType>()
        val appListener = FullScreenItem.adShownCallback
        FullScreenItem.setCallback { activity, type -> shown.add(type); appListener?.invoke(activity, type) }
        return shown
    }

    /** The launcher's splash, as a plain start opens it, until it has gone on. */
    private fun startFromTheLauncher(): ActivityController<SplashActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settle { splash.get().isFinishing }
        return splash
    }

    @Test
    fun aPlainStartShowsTheSplashAppOpen() {
        val shown = shownAds()
        startFromTheLauncher()
        assertEquals(listOf(AdType.APP_OPEN), shown)
        assertEquals(TutorialMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun comingBackToTheAppShowsTheResumeAppOpen() {
        // Android creates the manifest's providers as the app starts; Robolectric creates none unless asked.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        startFromTheLauncher().pause().stop().destroy()
        // Home recreated by a rotation keeps the overlay's wiring.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().recreate()
        val shown = shownAds()
        home.pause().stop()
        settle { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED }
        assertEquals(emptyList<AdType>(), shown)
        home.restart().resume()
        settle { shown.isNotEmpty() }
        assertEquals(listOf(AdType.APP_OPEN), shown)
    }

    @Test
    fun interstitialFromAScreenRunsThroughTheAdMostStandIn() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val unit = "0c5bd7e4-3c60-4b5f-9a3e-3f0f6a1b2c3d"
        RemoteConfigManager.init(context, hashMapOf("admost_app_id" to unit, "admost_interstitial_id" to unit, "inter_on" to true))
        SdkInitializer.initialize(context)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AdFactoryHolder.get().tryNetworkInit(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdNetworkState.ReadyState, AdFactoryHolder.get().awaitAdNetwork())
        assertTrue(AdMost.getInstance().isInitCompleted)

        val shown = ArrayList<AdType>()
        FullScreenItem.setCallback { _, type -> shown.add(type) }
        var completed = 0
        val key = AdMostUuidKeyItem("admost_interstitial_id")
        repeat(2) {
            AdGate.lastClickTime = 0
            key.showAdSimple(activity, "inter_on", "tag") { completed++ }
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, completed)
        assertEquals(listOf(AdType.INTERSTITIAL), shown)
    }
}
