package com.helper.ads.library.core.utils

import androidx.appcompat.app.AppCompatActivity
import listeners.AdHost

/**
 * The host screen's ad set-up: the screen serves the router's requests (when it is an AdHost), and
 * its enable keys are kept and their banners and interstitial loaded.
 */
object AdsConfig {
    var configKeys: ConfigKeys? = null
        private set

    fun initialize(activity: AppCompatActivity) {
        (activity as? AdHost)?.let { AdRouter.AdLoader.registerObserver(it) }
    }

    fun setConfigKeys(activity: AppCompatActivity, keys: ConfigKeys) {
        configKeys = keys
        AdRouter.AdLoader.loadBannersForConfig(activity, keys)
    }
}

/** The host screen's names for the interstitial and ad-attach entry points. */
object AdsHelper {
    fun showInterstitial(activity: AppCompatActivity, enableKey: String?, tag: String?, onComplete: (() -> Unit)?) =
        InterstitialHelper.showInterstitial(activity, enableKey, tag, onComplete)

    fun attachAd(activity: AppCompatActivity, block: AdAttachScope.() -> Unit) = AdAttachUtils.attachAd(activity, block)
}
