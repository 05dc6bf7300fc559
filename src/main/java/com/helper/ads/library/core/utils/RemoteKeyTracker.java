package com.helper.ads.library.core.utils;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import e4.Analytics;
import k5.AnalyticsSdk;
import l8.Tuples;

public final class RemoteKeyTracker {

    public final String tag;

    public RemoteKeyTracker(final String tag) {
        this.tag = tag;
    }

    /**
     * Logs menu_click with from set to remote_key and the given flags.
     */
    public void logRemoteKey(final boolean isPremium, final boolean isAdUnitValid, final Boolean ipScoreValid, final boolean isEnable) {
        final Bundle bundle = BundleKt.bundleOf(
                Tuples.to("from", "remote_key"),
                Tuples.to("tag", tag),
                Tuples.to("is_ad_unit_valid", isAdUnitValid),
                Tuples.to("is_premium", isPremium),
                Tuples.to("is_enable", isEnable)
        );
        // A null ipScoreValid leaves the key out instead of storing false.
        if (ipScoreValid != null) bundle.putBoolean("ip_score_valid", ipScoreValid);
        Analytics.getAnalytics(AnalyticsSdk.INSTANCE).logEvent("menu_click", bundle);
    }

}
