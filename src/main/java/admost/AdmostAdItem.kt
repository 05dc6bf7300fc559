package admost

import ads.format.AdBinder
import android.app.Activity
import android.widget.LinearLayout
import com.helper.ads.library.core.item.AdKey
import com.helper.ads.library.core.item.AdLoader
import layout.NativeLayout
import nativead.NativeAdConfig

/** The host screen's name for an AdMost ad key. */
typealias AdmostAdItem = ads.admost.AdMostUuidKeyItem

/** Loads the native ad of [binder] into [container] when [enableKey] allows it; [onResult] hears whether one was placed. */
fun AdKey.loadNative(
    activity: Activity,
    container: LinearLayout?,
    binder: AdBinder,
    enableKey: String?,
    onResult: ((AdLoader.Result) -> Unit)?
) {
    val ad = loadNativeAd(activity, enableKey, binder)
    ad?.show(activity, { isAdEnabled(enableKey) }, container, null)
    onResult?.invoke(AdLoader.Result(ad != null))
}

/** A banner is the native banner layout. */
fun AdKey.loadBanner(activity: Activity, container: LinearLayout?, enableKey: String?, onResult: ((AdLoader.Result) -> Unit)?) =
    loadNative(activity, container, NativeLayout.from(NativeAdConfig.Type.NATIVE_BANNER), enableKey, onResult)
