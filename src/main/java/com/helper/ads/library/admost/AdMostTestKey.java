/*
 * Returns fixed AdMost test zone ID strings through AdConfig's test-ID getters. Interstitial,
 * app-open and rewarded share one value, while banner and native each return their own; @Keep
 * stops code shrinking from removing the class.
 */
package com.helper.ads.library.admost;

import adnetwork.AdConfig;

import androidx.annotation.Keep;

@Keep
public final class AdMostTestKey extends AdConfig {

    @Override
    public String getInterstitialTestId() {
        return "<admost-test-zone-id-1>";
    }

    @Override
    public String getAppOpenTestId() {
        return "<admost-test-zone-id-1>";
    }

    public String getBannerTestId() {
        return "<admost-test-zone-id-2>";
    }

    public String getRewardedTestIt() {
        return "<admost-test-zone-id-1>";
    }

    @Override
    public String getNativeTestId() {
        return "<admost-test-zone-id-3>";
    }
}
