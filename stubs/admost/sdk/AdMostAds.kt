// Stand-in for the AdMost SDK's ad objects (see admost.sdk.base.AdMost): a full-screen ad is ready
// at once and "shows" by reporting shown then dismissed; a view ad is a plain placeholder view.
package admost.sdk

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import admost.sdk.base.AdMost
import admost.sdk.listener.AdMostBannerCallBack
import admost.sdk.listener.AdMostFullScreenCallBack

class AdMostInterstitial(
    private val activity: Activity,
    val zoneId: String,
    private val isRewarded: Boolean,
    private var listener: AdMostFullScreenCallBack?
) {
    var loadedAdECPM = 0
        private set
    var isLoaded = false
        private set
    var showCount = 0
        private set

    fun setListener(listener: AdMostFullScreenCallBack?) {
        this.listener = listener
    }

    fun refreshAd(autoShow: Boolean) {
        if (!AdMost.getInstance().isInitCompleted || !AdMost.getInstance().canRequestAds) {
            listener?.onFail(400)
            return
        }
        isLoaded = true
        listener?.onReady("ADMOST", loadedAdECPM)
        if (autoShow) show("")
    }

    fun show(tag: String) {
        if (!isLoaded) return
        isLoaded = false
        showCount++
        listener?.onShown("ADMOST")
        listener?.onDismiss(tag)
    }

    fun destroy() {
        listener = null
        isLoaded = false
    }
}

class AdMostViewBinder(val layoutId: Int)

class AdMostView(
    private val activity: Activity,
    val zoneId: String,
    private var listener: AdMostBannerCallBack?,
    val binder: AdMostViewBinder?
) {
    var view: View? = null
        private set
    var tag: Any? = null

    fun setListener(listener: AdMostBannerCallBack?) {
        this.listener = listener
    }

    /** Delivers a plain placeholder view as the loaded ad. */
    fun load() {
        if (!AdMost.getInstance().isInitCompleted || !AdMost.getInstance().canRequestAds) {
            listener?.onFail(400)
            return
        }
        val placeholder = FrameLayout(activity)
        view = placeholder
        listener?.onReady("ADMOST", 0, placeholder)
    }

    fun destroy() {
        listener = null
        view = null
    }
}
