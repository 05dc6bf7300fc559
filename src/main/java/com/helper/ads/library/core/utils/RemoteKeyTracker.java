/*
 * Logs a Firebase "menu_click" event with "from" set to "remote_key", the constructor's tag, and
 * premium, enable and ad-unit flags supplied by the caller.
 */
package com.helper.ads.library.core.utils;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.Firebase;
import kotlin.TuplesKt;

public final class RemoteKeyTracker {

    public final String tag;

    public RemoteKeyTracker(final String tag) {
        this.tag = tag;
    }

    public void logRemoteKey(final boolean isPremium, final boolean isAdUnitValid, final Boolean ipScoreValid, final boolean isEnable) {
        final Bundle bundle = BundleKt.bundleOf(
                TuplesKt.to("from", "remote_key"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("is_ad_unit_valid", isAdUnitValid),
                TuplesKt.to("is_premium", isPremium),
                TuplesKt.to("is_enable", isEnable)
        );
        // ip_score_valid is added only when known; a null Boolean leaves the key out, because
        // putBoolean takes a primitive and unboxing null would throw.
        if (ipScoreValid != null) bundle.putBoolean("ip_score_valid", ipScoreValid);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("menu_click", bundle);
    }

}
