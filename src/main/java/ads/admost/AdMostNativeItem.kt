/*
 * Loads an AdMost native ad as a view laid out by the AdMostViewBinder built from the given
 * AdBinder, then hands that view to ready. A failure passes its error code to whenFail. The
 * integer from onReady and from each refresh is kept as the refresh code, and a failure clears it.
 * Each refresh calls ready again with the same view.
 */
package ads.admost

import admost.sdk.AdMostView
import admost.sdk.AdMostViewBinder
import admost.sdk.listener.AdMostBannerCallBack
import admost.sdk.listener.AdMostFullScreenCallBack
import android.app.Activity
import android.view.View
import b7.AdBinder
import com.helper.ads.library.core.item.AdItem.EventType.LOADED
import com.helper.ads.library.core.item.NativeAdItem
import java.lang.ref.WeakReference
import java.util.Date

class AdMostNativeItem(
    unitId: String,
    binder: AdBinder
) : NativeAdItem(unitId, AdMostViewBinderFactory(binder)) {
    override val networkName: String = "ADMOST"

    override val refreshCode: Int?
        get() = _refreshCode
    private var _refreshCode: Int? = null

    override fun loadAd(
        activity: WeakReference<Activity>,
        ready: (View) -> Unit,
        whenFail: (Int, String?) -> Unit
    ) {
        // A cleared activity ends the load silently, with neither callback called.
        val act = activity.get() ?: return
        val now = Date().time
        // The cast works only if viewBinder() returns the binder that AdMostViewBinderFactory
        // creates; any other type throws ClassCastException.
        val adView = AdMostView(act, unitId(), null, viewBinder() as AdMostViewBinder)
        adView.tag = "NATIVE"
        adView.setListener(object : AdMostBannerCallBack {
            override fun onAdRevenuePaid(data: AdMostFullScreenCallBack.AdMostImpressionData?) {
                data?.let {
                    // Revenue is reported times 1000, so 0.001 becomes 1.0.
                    reportRevenue(it.Revenue * 1000)
                }
            }

            override fun onClick(p0: String?) {
                logEvent(":onClick $p0")
            }

            override fun onReady(network: String?, p1: Int, view: View?) {
                reportLoad(LOADED, now, p1)

                // Unlike the banner item, the native item records the code on the first ready as
                // well as on refresh.
                _refreshCode = p1

                // When the view is null, neither ready nor whenFail is called.
                view?.let {
                    ready(view)
                }
            }

            override fun onFail(p0: Int) {
                _refreshCode = null

                whenFail(p0, null)
            }

            override fun onAdRefreshed(p0: String?, p1: Int, p2: View?) {
                _refreshCode = p1

                // Refresh reads the view from adView and ignores the callback's view argument.
                adView.view?.let {
                    ready(it)
                }
            }

        })
        adView.load()
    }
}
