/*
 * Sends Firebase Analytics "menu_click" events with "from" set to "callback_listener" and the tag
 * given at construction; the two methods differ only in the premium flags they attach.
 */
package com.helper.ads.library.core.utils;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.Firebase;
import kotlin.TuplesKt;

public final class AdNotShownLogger {

    public final String tag;

    public AdNotShownLogger(final String tag) {
        this.tag = tag;
    }

    /**
     * Non-premium case: is_premium and is_enable are both sent as false.
     */
    public void logCallbackClick() {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("menu_click", BundleKt.bundleOf(
                TuplesKt.to("from", "callback_listener"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("is_premium", false),
                TuplesKt.to("is_enable", false)
        ));
    }

    /**
     * Premium case sends no is_enable key at all, so the event has three parameters instead of
     * four.
     */
    public void logPremiumCallbackClick() {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("menu_click", BundleKt.bundleOf(
                TuplesKt.to("from", "callback_listener"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("is_premium", true)
        ));
    }

}
