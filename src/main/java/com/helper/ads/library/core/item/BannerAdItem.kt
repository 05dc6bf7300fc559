/*
 * Base for banner ad items: an inline item that reports the BANNER ad type.
 */
package com.helper.ads.library.core.item

import ads.format.BannerAd

abstract class BannerAdItem(adUnitId: String) :
    InlineAdItem(adUnitId), BannerAd {
    override val adType = AdType.BANNER
}
