package com.helper.ads.library.admost;

import adkeys.TestKey;

import androidx.annotation.Keep;

@Keep
public final class AdMostTestKey extends TestKey {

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
