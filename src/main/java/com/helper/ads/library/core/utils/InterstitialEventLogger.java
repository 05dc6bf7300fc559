/*
 * Logs a Firebase "menu_click" event for an interstitial, with "from" fixed to "interstitial" and
 * the tag, frequency, counter and ad state captured at construction.
 */
package com.helper.ads.library.core.utils;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.Firebase;
import kotlin.TuplesKt;

public final class InterstitialEventLogger {

    public final long frequency;

    public final long frequencyCounter;

    public final String adState;

    public final String tag;

    /**
     * Parameter order is tag, frequency, frequencyCounter, adState, which differs from the field
     * declaration order.
     */
    public InterstitialEventLogger(final String tag, final long frequency, final long frequencyCounter, final String adState) {
        this.tag = tag;
        this.frequency = frequency;
        this.frequencyCounter = frequencyCounter;
        this.adState = adState;
    }

    /**
     * The is_premium, is_enable and is_ad_unit_valid flags are constants here (false, true, true),
     * unlike RemoteKeyTracker, where the caller supplies them.
     */
    public void logInterstitialClick() {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("menu_click", BundleKt.bundleOf(
                TuplesKt.to("from", "interstitial"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("frequency", frequency),
                TuplesKt.to("frequency_counter", frequencyCounter),
                TuplesKt.to("ad_state", adState),
                TuplesKt.to("is_premium", false),
                TuplesKt.to("is_enable", true),
                TuplesKt.to("is_ad_unit_valid", true)
        ));
    }

}
