package com.helper.ads.library.core.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

/**
 * Screens' entry to the interstitial: AdRouter.AdLoader.showInterstitial with the activity as its
 * lifecycle owner; [onComplete] runs once the ad flow is over (or no ad is due).
 */
object InterstitialHelper {
    @JvmStatic
    fun showInterstitial(
        activity: AppCompatActivity,
        isInterstitialAdEnabled: String?,
        placementName: String?,
        onComplete: (() -> Unit)?
    ) {
        AdRouter.AdLoader.showInterstitial(
            activity,
            activity,
            isInterstitialAdEnabled,
            placementName,
            onComplete?.let { Runnable { it() } }
        )
    }
}

typealias InterstitialAdHelper = InterstitialHelper
typealias InterstitialAds = InterstitialHelper
typealias AdUtils = InterstitialHelper

fun showInterstitial(
    activity: AppCompatActivity,
    isInterstitialAdEnabled: String?,
    placementName: String?,
    onComplete: (() -> Unit)?
) = InterstitialHelper.showInterstitial(activity, isInterstitialAdEnabled, placementName, onComplete)

/**
 * Navigation from a fragment once it is resumed and still the current destination
 * (navigateWhenResumed).
 */
object NavigationUtils {
    @JvmStatic
    fun navigate(fragment: Fragment, direction: NavDirections) = fragment.navigateWhenResumed(direction)

    @JvmStatic
    fun safeNavigate(fragment: Fragment, direction: NavDirections) = fragment.navigateWhenResumed(direction)
}

fun navigate(fragment: Fragment, direction: NavDirections) = fragment.navigateWhenResumed(direction)

/**
 * The no-internet prompt (showNoInternetDialog) under the names screens call it by.
 */
object ConnectionDialogUtils {
    @JvmStatic
    fun showConnectionDialog(activity: AppCompatActivity, block: (Boolean) -> Unit) =
        activity.showNoInternetDialog(block)
}

object AdDisplayHelper {
    @JvmStatic
    fun showAd(activity: AppCompatActivity, block: (Boolean) -> Unit) = activity.showNoInternetDialog(block)
}

fun showNoInternetDialog(activity: AppCompatActivity, block: (Boolean) -> Unit) = activity.showNoInternetDialog(block)
