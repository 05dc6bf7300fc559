package ads.format

import android.app.Activity
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.helper.ads.library.core.item.AdItemStyle

/** One ad unit as the cache holds it. */
interface BaseAd {
    val adUnitId: String
    fun hasBinder(binder: AdBinder): Boolean
    fun setVisibility(newVisibility: Int)
}

/** A full-screen ad: loaded for a lifecycle, then shown (optionally only every n-th request). */
interface FullscreenAd : BaseAd {
    fun show(activity: Activity, tag: String?, onComplete: Runnable?)
    fun showWithFrequency(activity: Activity, frequency: Long, tag: String?, onComplete: Runnable?)
    fun loadAd(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        timeout: Long?,
        awaitLoad: Boolean,
        onCompleted: (Boolean) -> Unit,
    )
}

interface AppOpenAd : FullscreenAd
interface InterstitialAd : FullscreenAd
interface RewardedAd : FullscreenAd

/** An ad shown inside a screen's container. */
interface InlineAd : BaseAd {
    fun show(
        activity: Activity,
        enable: () -> Boolean,
        container: LinearLayout?,
        listener: (AdItemStyle.Builder.() -> Unit)?
    )
}

interface NativeAd : InlineAd {
    var height: Int
}

interface BannerAd : InlineAd
