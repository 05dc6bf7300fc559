package com.helper.ads.library.core.utils;

import androidx.core.os.BundleKt;

import e4.Analytics;
import k5.AnalyticsSdk;
import l8.Tuples;

/**
 * Values are fixed at construction, so every log call reports the same counters and state.
 */
public final class InterstitialEventLogger {

    public final long frequency;

    public final long frequencyCounter;

    public final String adState;

    public final String tag;

    public InterstitialEventLogger(final String tag, final long frequency, final long frequencyCounter, final String adState) {
        this.tag = tag;
        this.frequency = frequency;
        this.frequencyCounter = frequencyCounter;
        this.adState = adState;
    }

    /**
     * is_premium is always false, and is_enable and is_ad_unit_valid are always true, whatever the
     * caller's state.
     */
    public void logInterstitialClick() {
        Analytics.getAnalytics(AnalyticsSdk.INSTANCE).logEvent("menu_click", BundleKt.bundleOf(
                Tuples.to("from", "interstitial"),
                Tuples.to("tag", tag),
                Tuples.to("frequency", frequency),
                Tuples.to("frequency_counter", frequencyCounter),
                Tuples.to("ad_state", adState),
                Tuples.to("is_premium", false),
                Tuples.to("is_enable", true),
                Tuples.to("is_ad_unit_valid", true)
        ));
    }

}
