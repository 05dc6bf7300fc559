/*
 * Initializes the AdMost and Google Mobile Ads SDKs, runs consent through ConsentManager, and
 * wraps ad unit ids in ad objects for each format. initNetwork first picks an app key and checks
 * that the application implements CpmListener. Both checks throw to the caller instead of
 * reporting through result. Once AdMost init has started, result is called from the MobileAds
 * completion callback, so success is reported only after that SDK finishes. Any exception during
 * setup is reported as a Failure. Consent is skipped entirely while a purchase is active.
 */
package com.helper.ads.library.admob

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import android.app.Activity
import androidx.annotation.Keep
import com.google.android.gms.ads.MobileAds
import com.helper.ads.library.core.utils.CoreSharedPreferences
import j5.AppOpenAd
import j5.BannerAd
import j5.InterstitialAd
import j5.NativeAd
import m5.AdLogger
import n5.ConsentManager
import o5.AdError
import p5.AdNetwork
import q5.NativeAdBinder
import y5.AdTestMode
import y5.AppConfig
import y5.CpmListener

@Keep
class AdMobAdFactory : AdNetwork() {
    override fun initNetwork(activity: Activity, result: (InitResult) -> Unit) {
        // Test mode uses a fixed AdMost app id instead of the configured one
        val appKey = if (AdTestMode.isEnabled(activity)) {
            "6cc8e89a-b52a-4e9a-bb8c-579f7ec538fe"
        } else {
            // Outside test mode the key comes from AppConfig under "admost_app_id", and a blank
            // value stops init below.
            AppConfig.getString("admost_app_id")
        }
        // This check and the CpmListener check below sit outside the try block, so their
        // exceptions never reach result.
        if (appKey.isBlank()) {
            throw IllegalArgumentException("AppId is null but for AdMost cannot be null")
        }

        if (activity.application !is CpmListener) {
            throw IllegalArgumentException("App should implement CpmListener")
        }

        try {
            val builder = AdMostConfiguration.Builder(
                activity,
                appKey
            )

            // The AdMost listener only logs, so the AdMost outcome does not decide what result
            // receives.
            AdMost.getInstance().init(builder.build(), AdMostInitLogger())

            MobileAds.initialize(activity) {
                AdLogger.log("ADMOB", "ADMOB sdk init success")
                result(InitResult.Success)
            }
        } catch (e: Exception) {
            // Any exception while building the configuration or initializing becomes a Failure
            // tagged "ADMOB" with code -1.
            result(InitResult.Failure(AdError("ADMOB", -1, e)))
        }
    }

    override fun requireConsent(activity: Activity, require: (Boolean) -> Unit) {
        // With an active purchase the consent flow is not started, and the caller is told consent
        // is not required.
        if (CoreSharedPreferences.purchaseIsActive) {
            require(false)
        } else {
            ConsentManager.requestConsent(activity, require)
        }
    }

    override fun showConsentDialog(
        activity: Activity,
        dismissible: Boolean,
        onCompleted: (consentObtained: Boolean) -> Unit,
    ) {
        ConsentManager.showConsentDialog(activity, dismissible, onCompleted)
    }

    /**
     * Each create method wraps the given id as is and does not substitute any test id here.
     */
    override fun createAppOpen(adUnitId: String): AppOpenAd {
        return AppOpenAd(adUnitId)
    }

    override fun createBanner(adUnitId: String): BannerAd {
        return BannerAd(adUnitId)
    }

    override fun createInterstitial(adUnitId: String): InterstitialAd {
        return InterstitialAd(adUnitId)
    }

    override fun createNative(adUnitId: String, binder: NativeAdBinder): NativeAd {
        return NativeAd(adUnitId, binder)
    }
}
