package com.helper.ads.library.core.utils;

import androidx.core.os.BundleKt;

import e4.Analytics;
import k5.AnalyticsSdk;
import l8.Tuples;

public final class AdNotShownLogger {

    public final String tag;

    public AdNotShownLogger(final String tag) {
        this.tag = tag;
    }

    /**
     * Logs menu_click from callback_listener with is_premium and is_enable both false.
     */
    public void logCallbackClick() {
        Analytics.getAnalytics(AnalyticsSdk.INSTANCE).logEvent("menu_click", BundleKt.bundleOf(
                Tuples.to("from", "callback_listener"),
                Tuples.to("tag", tag),
                Tuples.to("is_premium", false),
                Tuples.to("is_enable", false)
        ));
    }

    /**
     * Leaves out is_enable, so that key is absent rather than false.
     */
    public void logPremiumCallbackClick() {
        Analytics.getAnalytics(AnalyticsSdk.INSTANCE).logEvent("menu_click", BundleKt.bundleOf(
                Tuples.to("from", "callback_listener"),
                Tuples.to("tag", tag),
                Tuples.to("is_premium", true)
        ));
    }

}
