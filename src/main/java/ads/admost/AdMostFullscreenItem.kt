/*
 * Loads and shows an AdMost full-screen ad through the AdMostInterstitial object. loadAd marks the
 * item as not loaded, builds the ad on hostActivity() and starts it. It reports LOADED with the
 * load start time and gives the ad to ready, or gives the error code to whenFail. showAd sets a
 * show-time listener that logs events and reports revenue and the DISPLAY event, then shows the
 * ad. The loaded flag is set false when the ad is shown and true on completion, and onCompleted
 * runs on dismiss.
 */
package ads.admost

import admost.sdk.AdMostInterstitial
import admost.sdk.listener.AdMostFullScreenCallBack
import android.app.Activity
import com.helper.ads.library.core.item.AdItem.EventType.DISPLAY
import com.helper.ads.library.core.item.AdItem.EventType.LOADED
import com.helper.ads.library.core.item.FullscreenAdItem
import e7.AdResult
import java.lang.ref.WeakReference
import java.util.Date

class AdMostFullscreenItem(
    unitId: String
) : FullscreenAdItem<AdMostInterstitial>(unitId) {
    override val networkName: String = "ADMOST"

    override fun release(ad: AdMostInterstitial) {
        // Releasing an ad only detaches its listener.
        clearListener(ad)
    }

    override fun showAd(
        ad: AdResult.Loaded<AdMostInterstitial>,
        activity: Activity,
        placementKey: String?,
        onCompleted: () -> Unit
    ) {
        ad.ad().setListener(object : AdMostFullScreenCallBack {
            override fun onAdNetworkRewarded(p0: Double) {
                logEvent(":onAdNetworkRewarded $p0")
            }

            override fun onAdRevenuePaid(p0: AdMostFullScreenCallBack.AdMostImpressionData?) {
                logEvent(":onAdRevenuePaid $p0")
                p0?.let {
                    // Revenue is scaled by 1000, so 0.0025 is reported as 2.5.
                    reportRevenue(it.Revenue * 1000)
                }
            }

            override fun onClicked(p0: String?) {
                logEvent(":onClicked $p0")
            }

            override fun onComplete(p0: String?) {
                // This sets the loaded flag back to true after onShown cleared it.
                setLoaded(true)

                logEvent(":onComplete $p0")
            }

            override fun onDismiss(p0: String?) {
                logStateEvent(":onDismiss $p0")

                onCompleted()
            }

            override fun onShown(p0: String?) {
                setLoaded(false)

                logStateEvent(":onShown")

                // DISPLAY is reported only when the loaded result has a load time, and it uses the
                // eCPM of the loaded ad.
                ad.loadedAt()?.let {
                    reportLoad(DISPLAY, it.toLong(), (ad.ad()).loadedAdECPM)
                }
            }

            override fun onStatusChanged(p0: Int) {
                logEvent(":onStatusChanged $p0")
            }
        })

        // A null placement key is passed to the SDK as an empty string.
        ad.ad().show(placementKey ?: "")
    }

    private fun clearListener(ad: AdMostInterstitial) {
        ad.setListener(null)
    }

    override fun loadAd(
        activity: WeakReference<Activity>,
        ready: (AdMostInterstitial) -> Unit,
        whenFail: (Int, String?) -> Unit
    ) {
        // The start time is taken before the ad object exists, so the LOADED report uses the
        // moment this load began.
        val now = Date().time

        setLoaded(false)
        // The ad is built on hostActivity(); the activity argument is never read here.
        val ad = AdMostInterstitial(hostActivity(), unitId(), false, null)

        ad.setListener(object : AdMostFullScreenCallBack {
            override fun onReady(p0: String?, p1: Int) {
                reportLoad(LOADED, now, p1)

                ready(ad)
            }

            override fun onFail(p0: Int) {
                whenFail(p0, null)
            }
        })

        // This starts the load, and its result arrives through onReady or onFail above.
        ad.refreshAd(false)
    }
}
