/*
 * Supplies fixed test ad unit ids for the app open, banner, interstitial and native formats. Each
 * getter returns the same literal on every call.
 */
package com.helper.ads.library.admob

import androidx.annotation.Keep
import p5.TestKeys

@Keep
class AdMobTestKey : TestKeys() {
    override val appOpenTestId: String get() = "ca-app-pub-3940256099942544/3419835294"
    override val bannerTestId: String get() = "ca-app-pub-3940256099942544/6300978111"
    override val interstitialTestId: String get() = "ca-app-pub-3940256099942544/1033173712"
    override val nativeTestId: String get() = "ca-app-pub-3940256099942544/2247696110"
}
