package ads

import admost.sdk.base.AdMost
import ads.admost.AdMostUuidKeyItem
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.adnetwork.AdFactory.AdNetworkState
import app.adnetwork.AdFactoryHolder
import app.consentinfo.SdkInitializer
import com.helper.ads.library.core.item.AdType
import com.helper.ads.library.core.item.FullScreenItem
import com.helper.ads.library.core.utils.AdGate
import com.helper.ads.library.core.utils.RemoteConfigManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdMostFlowTest {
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
