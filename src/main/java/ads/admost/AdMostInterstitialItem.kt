/*
 * Loads and shows an AdMost interstitial ad, which also serves as an AppOpenAd. loadAd builds the
 * ad on hostActivity(), reports LOADED with the load start time, and hands the ad to ready or the
 * error code to whenFail. showAd sets a show-time listener before calling show. That listener logs
 * events, scales and reports revenue, and reports DISPLAY against the stored load time. Both
 * completion and dismissal call onCompleted.
 */
package ads.admost

import admost.sdk.AdMostInterstitial
import admost.sdk.listener.AdMostFullScreenCallBack
import android.app.Activity
import b7.AppOpenAd
import com.helper.ads.library.core.item.AdItem.EventType.DISPLAY
import com.helper.ads.library.core.item.AdItem.EventType.LOADED
import com.helper.ads.library.core.item.InterstitialAdItem
import e7.AdResult
import java.lang.ref.WeakReference
import java.util.Date

class AdMostInterstitialItem(
    adUnitId: String
) : InterstitialAdItem<AdMostInterstitial>(adUnitId), AppOpenAd {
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
                    // Revenue is scaled by 1000 before reporting, so 0.004 becomes 4.0.
                    reportRevenue(it.Revenue * 1000)
                }
            }

            override fun onClicked(p0: String?) {
                logEvent(":onClicked $p0")
            }

            override fun onComplete(p0: String?) {
                logEvent(":onComplete $p0")

                // onCompleted is called from onComplete as well as onDismiss, so a show that fires
                // both callbacks runs it twice.
                onCompleted()
            }

            override fun onDismiss(p0: String?) {
                logEvent(":onDismiss $p0")

                onCompleted()
            }

            override fun onShown(p0: String?) {
                // If the loaded result has no load time, no DISPLAY report is sent.
                ad.loadedAt()?.let {
                    reportLoad(DISPLAY, it.toLong(), (ad.ad()).loadedAdECPM)
                }
            }

            override fun onStatusChanged(p0: Int) {
                logEvent(":onStatusChanged $p0")
            }
        })

        // A null placement key is replaced by an empty string.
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
        // The start time is taken before the SDK object is created, so it marks the beginning of
        // this load.
        val now = Date().time

        // The activity argument is not read; the ad is built on hostActivity().
        val ad = AdMostInterstitial(hostActivity(), unitId(), false, null)

        ad.setListener(object : AdMostFullScreenCallBack {
            override fun onReady(p0: String?, p1: Int) {
                // The integer from onReady is passed through to reportLoad unchanged.
                reportLoad(LOADED, now, p1)

                ready(ad)
            }

            override fun onFail(p0: Int) {
                whenFail(p0, null)
            }
        })

        // This starts the load, and the result comes back through onReady or onFail.
        ad.refreshAd(false)
    }
}
