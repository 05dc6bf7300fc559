/*
 * Interface for binding an activity, reporting ad revenue and supplying notification parameters.
 */
package com.helper.ads.library.core.utils;

import androidx.appcompat.app.AppCompatActivity;

public interface AdDelegate {

    void bindActivity(AppCompatActivity activity);

    void trackRevenue(double revenue);

    StaticNotificationParams getNotificationParams();

}
