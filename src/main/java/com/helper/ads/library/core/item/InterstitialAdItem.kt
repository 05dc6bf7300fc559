/*
 * Base for interstitial items: full-screen, with the INTERSTITIAL type and a 15-second timeout,
 * and loaded set to true on construction.
 */
package com.helper.ads.library.core.item

import ads.format.InterstitialAd

abstract class InterstitialAdItem(adUnitId: String) :
    FullScreenItem(adUnitId), InterstitialAd {
    override val timeoutSeconds = 15L
    override val adType = AdType.INTERSTITIAL

    init {
        loaded = true
    }
}
