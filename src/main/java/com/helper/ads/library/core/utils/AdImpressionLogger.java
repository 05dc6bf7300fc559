package com.helper.ads.library.core.utils;

import android.os.Bundle;

import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.Firebase;

/**
 * Small helper that logs Firebase event "ad_impression" with the conventional currency/value pair.
 */
public final class AdImpressionLogger {
    public static final AdImpressionLogger instance = new AdImpressionLogger();

    /**
     * @param valueMicros raw value; it is logged divided by 1000
     */
    public static void logAdImpression(final double valueMicros) {
        // Example: 2500.0 is logged as value 2.5 with currency USD.
        final double valueCurrency = valueMicros / 1000;

        // Zero or negative input logs nothing.
        if (valueMicros > 0.0) {
            Bundle bundle = new Bundle();
            bundle.putString("currency", "USD");
            bundle.putDouble("value", valueCurrency);

            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("ad_impression", bundle);
        }
    }
}
