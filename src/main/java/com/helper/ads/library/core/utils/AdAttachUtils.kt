package com.helper.ads.library.core.utils

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.helper.ads.library.core.item.AdFormat
import nativead.NativeAdConfig

/**
 * Attaches ads to a screen's containers: each call in the block goes to
 * AdRouter.AdLoader.loadNativeAd for that container, gated by its remote enable key.
 */
class AdAttachScope(val activity: Activity) {
    fun attachTo(
        container: ViewGroup?,
        adType: AdFormat.AdType,
        remoteConfig: String?,
        customAd: ((Boolean) -> Unit)? = null
    ) {
        AdRouter.AdLoader.loadNativeAd(activity, container as? LinearLayout, adType, remoteConfig, customAd)
    }

    /** A native ad of the host's layout type. */
    fun nativeAd(container: ViewGroup?, type: NativeAdConfig.Type, enableKey: String?) =
        attachTo(container, AdFormat.AdType.valueOf(type.name), enableKey)

    fun addNativeAd(container: ViewGroup?, adType: AdFormat.AdType, enableKey: String?) =
        attachTo(container, adType, enableKey)

    fun loadAd(container: ViewGroup?, adType: AdFormat.AdType, enableKey: String?) =
        attachTo(container, adType, enableKey)

    fun showAd(container: ViewGroup?, adType: AdFormat.AdType, enableKey: String?) =
        attachTo(container, adType, enableKey)
}

object AdAttachUtils {
    @JvmStatic
    fun attachAd(activity: Activity, block: AdAttachScope.() -> Unit) {
        AdAttachScope(activity).block()
    }
}

fun attachAd(activity: Activity, block: AdAttachScope.() -> Unit) = AdAttachUtils.attachAd(activity, block)

@JvmName("attachAdTo")
fun Activity.attachAd(block: AdAttachScope.() -> Unit) = AdAttachUtils.attachAd(this, block)
