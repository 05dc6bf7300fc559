/*
 * Base for app-open ad items: full-screen, with the APP_OPEN type and a 30-second timeout.
 */
package com.helper.ads.library.core.item

import ads.format.AppOpenAd

abstract class AppOpenAdItem(adUnitId: String) : FullScreenItem(adUnitId),
    AppOpenAd {
    override val timeoutSeconds = 30L
    override val adType = AdType.APP_OPEN
}
