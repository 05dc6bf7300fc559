/*
 * Adapts the AdMost SDK to AdFactory: it wraps each ad unit id in an AdMost item, starts the SDK
 * and runs consent checks. initNetwork picks the app id from remote config and requires the
 * application to implement CpmListener. It then builds the configuration with any stored consent
 * and reports through InitListener. The consent methods skip the check when a purchase is active
 * (requireConsent only), use Google consent when the "google_consent_dialog" flag is set, and
 * otherwise use the AdMost privacy listener. That listener counts any value other than null or
 * "None" as consent.
 */
package com.helper.ads.library.admost

import factory.AdFactory
import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import androidx.annotation.Keep
import errors.AdError
import ads.AdBinder
import ads.BannerAd
import ads.RewardedAd
import com.helper.ads.library.core.utils.ConsentPrefs
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.CpmListener
import com.helper.ads.library.core.utils.RemoteConfigManager
import com.helper.ads.library.core.utils.isDebuggable
import subscription.SubscriptionData
import adunits.AdMostAppOpenItem
import ads.admost.AdMostBannerItem
import ads.admost.AdMostInterstitialItem
import ads.admost.AdMostNativeItem
import ads.admost.AdMostRewardedItem
import logging.AdLogger
import consent.GoogleConsent

@Keep
class AdMostAdFactory : AdFactory() {
	override fun onSubscription(data: SubscriptionData, tag: String) {
		AdMost.getInstance()
		throw NullPointerException()
	}

	override fun canRequestAds(value: Boolean) {
		AdMost.getInstance().setCanRequestAds(value)
	}

	override fun createAppOpen(adUnitId: String): AdMostAppOpenItem {
		return AdMostAppOpenItem(adUnitId)
	}

	override fun createInterstitial(adUnitId: String): AdMostInterstitialItem {
		return AdMostInterstitialItem(adUnitId)
	}

	/**
	 * The public AdMost-typed creators let callers get the concrete item, while the overrides
	 * expose only the base ad type.
	 */
	fun createAdMostBanner(adUnitId: String): AdMostBannerItem {
		return AdMostBannerItem(adUnitId)
	}

	override fun createBanner(adUnitId: String): BannerAd {
		return createAdMostBanner(adUnitId)
	}

	fun createAdMostRewarded(adUnitId: String): AdMostRewardedItem {
		return AdMostRewardedItem(adUnitId)
	}

	override fun createRewarded(adUnitId: String): RewardedAd {
		return createAdMostRewarded(adUnitId)
	}

	override fun createNative(adUnitId: String, binder: AdBinder): AdMostNativeItem {
		return AdMostNativeItem(adUnitId, binder)
	}

	override fun initNetwork(activity: Activity, result: (AdFactory.Result) -> Unit) {
		val config = RemoteConfigManager
		var appId = config.getString("admost_app_id")
		// In debuggable builds a blank remote id throws, and a non-blank one is replaced by a
		// fixed id.
		if (isDebuggable(activity)) {
			if (appId.isBlank())
				throw IllegalArgumentException("AppId is null but for AdMost cannot be null")
			appId = "6cc8e89a-b52a-4e9a-bb8c-579f7ec538fe"
		} else {
			if (appId.isBlank()) {
				appId = config.getStringOrEmpty("admost_app_id")
			}
		}
		// This check runs before the try block, so a missing CpmListener throws to the caller and
		// is never reported through result.
		if (activity.application !is CpmListener)
			throw IllegalArgumentException("App should implement CpmListener")

		// Any exception while building the configuration or starting the SDK becomes a Failure
		// with code -1 rather than escaping.
		try {
			val builder = AdMostConfiguration.Builder(activity, appId)
			// Consent is passed to the builder only when a stored value exists.
			ConsentPrefs(activity).getUserConsent()?.let { builder.setUserConsent(it) }
			AdLogger.info("ADMOST", "Init waiting $appId")
			AdMost.getInstance().init(builder.build(), InitListener(appId, result))
		} catch (e: Exception) {
			result.invoke(AdFactory.Result.Failure(AdError("ADMOST", -1, e)))
		}
	}

	override fun requireConsent(activity: Activity, onResult: (Boolean) -> Unit) {
		// An active purchase means ads need no consent, so the answer is false right away.
		if (CoreSharedPreferences.purchaseIsActive) {
			onResult.invoke(false)
			return
		}

		if (RemoteConfigManager.getBoolean("google_consent_dialog")) {
			GoogleConsent.requireConsent(activity, onResult)
			return
		}

		// The listener value maps to a Boolean: null or "None" gives false, and anything else
		// gives true.
		AdMost.getInstance().setPrivacyConsentListener(activity) {
			val userConsentGiven = it != null && it != "None"
			onResult.invoke(userConsentGiven)
		}
	}

	override fun showConsentDialog(activity: Activity, consentGiven: Boolean, onCompleted: (Boolean) -> Unit) {
		// Google
		if (RemoteConfigManager.getBoolean("google_consent_dialog")) {
			GoogleConsent.showConsentDialog(activity, consentGiven, onCompleted)
			return
		}

		// AdMost
		// Consent is already stored as given and not forced, so complete with false
		val userConsent = ConsentPrefs(activity).getUserConsent()
		if (userConsent == true && !consentGiven) {
			onCompleted.invoke(false)
			return
		}

		// Otherwise let AdMost run its privacy consent flow
		AdMost.getInstance().setPrivacyConsentListener(activity) {
			val userConsentGiven = it != null && it != "None"
			// Consent is reported as true if the caller forces it, the build is debuggable or the
			// user agreed. For example, a release build with consentGiven false and "None" from
			// the listener gives false.
			if (consentGiven || isDebuggable(activity) || userConsentGiven)
				onCompleted.invoke(true)
			else
				onCompleted.invoke(false)
		}
	}

	/**
	 * Bridges the SDK init callbacks to result, logging the app id. A failure carries the SDK's
	 * error code in an AdError with no cause.
	 */
	private class InitListener(
		private val appId: String,
		private val result: (AdFactory.Result) -> Unit
	) : AdMostInitListener {
		override fun onInitCompleted() {
			AdLogger.info("ADMOST", "ADMOST $appId sdk init success")
			result.invoke(AdFactory.Result.Success)
		}

		override fun onInitFailed(code: Int) {
			AdLogger.error("ADMOST", "ADMOST $appId sdk init fail with $code code")
			val error = AdError("ADMOST", code, null)
			result.invoke(AdFactory.Result.Failure(error))
		}
	}
}
