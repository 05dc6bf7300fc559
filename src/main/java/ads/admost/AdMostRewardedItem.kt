/*
 * Loads and shows an AdMost rewarded ad through an AdMostInterstitial object. loadAd builds the ad
 * on hostActivity(), reports LOADED with the load start time, and hands the ad to ready or the
 * error code to whenFail. showAd sets a show-time listener before calling show. The listener logs
 * the reward and completion events only, reports scaled revenue and the DISPLAY event, and calls
 * onCompleted on dismiss alone.
 */
package ads.admost

import admost.sdk.AdMostInterstitial
import admost.sdk.listener.AdMostFullScreenCallBack
import android.app.Activity
import com.helper.ads.library.core.item.AdItem.EventType.DISPLAY
import com.helper.ads.library.core.item.AdItem.EventType.LOADED
import com.helper.ads.library.core.item.RewardedAdItem
import e7.AdResult
import java.lang.ref.WeakReference
import java.util.Date

class AdMostRewardedItem(
    adUnitId: String
) : RewardedAdItem<AdMostInterstitial>(unitId = adUnitId) {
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
                // The reward amount is only logged here; no reward callback is called.
                logEvent(":onAdNetworkRewarded $p0")
            }

            override fun onAdRevenuePaid(p0: AdMostFullScreenCallBack.AdMostImpressionData?) {
                logEvent(":onAdRevenuePaid $p0")
                p0?.let {
                    // Revenue is multiplied by 1000, so 0.0025 is reported as 2.5.
                    reportRevenue(it.Revenue * 1000)
                }
            }

            override fun onClicked(p0: String?) {
                logEvent(":onClicked $p0")
            }

            override fun onComplete(p0: String?) {
                // Completion only logs, so onCompleted waits for onDismiss.
                logEvent(":onComplete $p0")
            }

            override fun onDismiss(p0: String?) {
                logStateEvent(":onDismiss $p0")

                onCompleted()
            }

            override fun onShown(p0: String?) {
                logStateEvent(":onShown")

                // DISPLAY is sent only when the loaded result has a load time, and it uses the
                // loaded ad's eCPM.
                ad.loadedAt()?.let {
                    reportLoad(DISPLAY, it.toLong(), (ad.ad()).loadedAdECPM)
                }
            }

            override fun onStatusChanged(p0: Int) {
                logEvent(":onStatusChanged $p0")
            }
        })

        // A null placement key becomes an empty string.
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
        // The time is taken before the ad object is built, so the LOADED report gets this load's
        // start time.
        val now = Date().time

        // The ad is built on hostActivity(); the activity argument is not used.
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

        // This starts the load, and its outcome arrives at onReady or onFail.
        ad.refreshAd(false)
    }
}
