/*
 * Sends banner, native and interstitial ad requests to one registered AdHost observer, but only
 * after two checks: no active purchase in CoreSharedPreferences, and an enable key that is
 * switched on in RemoteConfigManager. The observer lives in the companion object, so
 * registerObserver has to run before any request can go out. Until then the load calls do nothing,
 * and showInterstitial just runs its completion. Boolean callbacks are wrapped by asResult before
 * the observer gets them.
 */
package com.helper.ads.library.core.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.ads.AdCacheManager
import com.helper.ads.library.core.item.AdFormat
import com.helper.ads.library.core.item.AdLoader
import logging.AdLogger
import listeners.AdHost
import nativead.NativeAdConfig

abstract class AdRouter {

    companion object AdLoader {
        /**
         * A single shared observer, null until registered. A later registerObserver call replaces
         * the earlier one.
         */
        private var observer: AdHost? = null

        fun registerObserver(observer: AdHost) {
            this.observer = observer
        }

        fun loadTopBanner(
            activity: Activity,
            linearLayout: LinearLayout?,
            enableConfigKey: String?,
            callback: ((Boolean) -> Unit)? = null
        ) {
            // The purchase check runs before the key check. When either one fails, nothing is
            // forwarded and the callback is never called.
            if (shouldSkipAds(activity)) return
            if (isAdEnabled(enableConfigKey)) {
                AdLogger.d("CALLBACK", "loadTopBanner Send to Observer")
                // The observer gets a wrapper that passes result.isSuccess to the caller's Boolean
                // callback.
                observer?.loadTopAd(activity, linearLayout, enableConfigKey, callback.asResult())
            }
        }

        fun loadBottomBanner(
            activity: Activity,
            linearLayout: LinearLayout?,
            enableConfigKey: String?,
            callback: ((Boolean) -> Unit)? = null
        ) {
            // Uses the same gates in the same order as loadTopBanner, but forwards to
            // loadBottomAd.
            if (shouldSkipAds(activity)) return
            if (isAdEnabled(enableConfigKey)) {
                AdLogger.d("CALLBACK", "loadBottomBanner Send to Observer")
                observer?.loadBottomAd(activity, linearLayout, enableConfigKey, callback.asResult())
            }
        }

        fun loadNativeAd(
            activity: Activity,
            linearLayout: LinearLayout?,
            type: AdFormat.AdType,
            enableConfigKey: String?,
            callback: ((Boolean) -> Unit)?
        ) {
            if (shouldSkipAds(activity)) return
            if (isAdEnabled(enableConfigKey)) {
                AdLogger.d("CALLBACK", "loadNative ${type.name} Send to Observer")
                // type.name has to match a NativeAdConfig.Type constant, because valueOf throws
                // IllegalArgumentException for any other name.
                observer?.loadNativeAd(activity, linearLayout, NativeAdConfig.Type.valueOf(type.name), enableConfigKey, callback.asResult())
            }
        }


        fun loadBannersForConfig(activity: AppCompatActivity, configKeys: ConfigKeys) {
            if (shouldSkipAds(activity)) return
            // The one banner key enables both top and bottom banners. They are loaded with a null
            // layout and no callback.
            configKeys.bannerEnableKey?.let {
                loadTopBanner(activity, null, it)
                loadBottomBanner(activity, null, it)
            }
            configKeys.interstitialEnableKey?.let {
                // The activity is passed as both of the first two arguments, and the tag is null.
                observer?.interstitialAdKey?.showInterstitial(activity, activity, it, null)
            }
        }


        fun isAdEnabled(enableConfigKey: String?): Boolean {
            // A null key gives false with no log. A key shorter than three characters, such as
            // "ab", logs an error and gives false. A key whose remote boolean is false logs and
            // gives false. Only a valid key that is switched on gives true.
            when {
                enableConfigKey == null -> return false
                enableConfigKey.length < 3 -> AdLogger.e("CALLBACK", "Ad enable key is not valid key: $enableConfigKey")
                !RemoteConfigManager.getBoolean(enableConfigKey) -> AdLogger.e(
                    "CALLBACK",
                    "Ad is not showing cause $enableConfigKey is false"
                )

                else -> return true
            }
            return false
        }


        fun showInterstitial(
            activity: Activity,
            lifecycleOwner: LifecycleOwner,
            key: String?,
            tag: String?,
            onComplete: Runnable?
        ) {
            val manager = AdCacheManager.getInstance()
            var onCompleteReal = onComplete
            // When the cache manager is both enabled and active, the completion is wrapped so that
            // visibility is restored after the caller's runnable has run.
            if (manager.enabled && manager.isActive) {
                onCompleteReal = Runnable {
                    onComplete?.run()
                    AdCacheManager.getInstance().applyVisibility(View.VISIBLE, true)
                }
            }
            // When the gate refuses, the method returns without running any completion.
            if (!AdGate.allowListenerClick()) return
            // For premium users the click is logged and the completion runs right away.
            if (shouldSkipAds(activity)) {
                AdNotShownLogger(tag).logPremiumCallbackClick()
                onCompleteReal?.run()
                return
            }

            if (isAdEnabled(key)) {
                AdLogger.d("CALLBACK", "showInterstitial Send to Observer with ${tag?.let { "$it tag" } ?: ""}")
                // With no observer registered, the completion runs so the caller is not left
                // waiting.
                if (observer == null) {
                    onCompleteReal?.run()
                    return
                }
                // A null answer counts as not handled, so the frequency-limited fallback is tried
                // next.
                val handled = observer?.handleInterstitial(activity, lifecycleOwner, key, tag, onCompleteReal) ?: false
                if (!handled) {
                    AdLogger.d(
                        "CALLBACK",
                        "showInterstitial observer not handled, showing default function with ${tag?.let { "$it tag" } ?: ""}"
                    )
                    // A null completion is replaced with an empty Runnable, because this call
                    // needs one that is not null.
                    observer?.interstitialAdKey?.showInterstitialWithFrequency(activity, null, key, tag, onCompleteReal ?: Runnable {})
                }
            } else {
                AdNotShownLogger(tag).logCallbackClick()
                onCompleteReal?.run()
            }
        }


        /**
         * A null callback stays null, so the observer then gets no callback at all.
         */
        private fun ((Boolean) -> Unit)?.asResult(): ((AdLoader.Result) -> Unit)? =
            this?.let { cb -> { result: AdLoader.Result -> cb(result.isSuccess) } }

        private fun shouldSkipAds(context: Context): Boolean {
            // tryInit runs with the context before purchaseIsActive is read.
            CoreSharedPreferences.tryInit(context)
            val isPurchaseActive = CoreSharedPreferences.purchaseIsActive

            if (isPurchaseActive) {
                AdLogger.d("CALLBACK", "not handled cause is Purchase active")
            }

            return isPurchaseActive
        }
    }

}
