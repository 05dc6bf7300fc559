/*
 * Loads an AdMost banner view and hands it to ready, or passes the SDK error code to whenFail.
 * Before the view is built, the banner height is set to 50 dp converted to pixels. The view's
 * listener reports revenue and clicks. On each refresh it stores the code the SDK reports and
 * calls ready again with the same view, so ready can run several times for one load.
 */
package ads.admost

import admost.sdk.AdMostView
import admost.sdk.listener.AdMostBannerCallBack
import admost.sdk.listener.AdMostFullScreenCallBack
import android.app.Activity
import android.util.TypedValue
import android.view.View
import com.helper.ads.library.core.item.AdItem.EventType.LOADED
import com.helper.ads.library.core.item.BannerAdItem
import java.lang.ref.WeakReference
import java.util.Date

class AdMostBannerItem(unitId: String) : BannerAdItem(unitId) {
    override val networkName: String = "ADMOST"

    override val refreshCode: Int?
        get() = _refreshCode
    private var _refreshCode: Int? = null

    override var height: Int = 0

    override fun loadAd(
        activity: WeakReference<Activity>,
        ready: (View) -> Unit,
        whenFail: (Int, String?) -> Unit
    ) {
        // If the activity has already been cleared, the load stops quietly and neither ready nor
        // whenFail is called.
        val act = activity.get() ?: return

        // At a density of 2.0 this gives 100 px; toInt truncates, so a density of 1.33 gives 66
        // from 66.5.
        height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            50f,
            act.resources.displayMetrics
        ).toInt()

        // The time is taken before the view is built, so the LOADED report carries the moment this
        // load started.
        val now = Date().time
        val adView = AdMostView(act, unitId(), null, null)
        adView.tag = "BANNER"
        adView.setListener(object : AdMostBannerCallBack {
            override fun onAdRevenuePaid(data: AdMostFullScreenCallBack.AdMostImpressionData?) {
                data?.let {
                    // Revenue is scaled by 1000 before it is reported, so 0.0025 is sent as 2.5.
                    reportRevenue(it.Revenue * 1000)
                }
            }

            override fun onClick(p0: String?) {
                logEvent(":onClick")
            }

            override fun onReady(network: String?, p1: Int, view: View?) {
                reportLoad(LOADED, now, p1)

                // A null view means ready is not called, and whenFail is not called either.
                view?.let {
                    ready(view)
                }
            }

            override fun onFail(p0: Int) {
                _refreshCode = null

                whenFail(p0, null)
            }

            override fun onAdRefreshed(p0: String?, p1: Int, p2: View?) {
                // onReady leaves the refresh code as it is, so it is set only here and cleared on
                // failure.
                _refreshCode = p1

                // The view is read from adView rather than from the callback's view argument.
                adView.view?.let {
                    ready(it)
                }
            }

        })
        adView.load()
    }
}
