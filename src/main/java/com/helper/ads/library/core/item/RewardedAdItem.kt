/*
 * Base for rewarded items: full-screen, with the REWARDED type and a 15-second timeout, starting
 * with loaded false and isGranted false.
 */
package com.helper.ads.library.core.item

import ads.format.RewardedAd

abstract class RewardedAdItem(adUnitId: String) :
    FullScreenItem(adUnitId), RewardedAd {
    override val timeoutSeconds = 15L
    var isGranted: Boolean = false
    override val adType = AdType.REWARDED

    init {
        loaded = false
    }
}
