/*
 * Listener that receives a new integer count through onCountChanged.
 */
package com.helper.ads.library.core.utils;

public interface RateCallback {
    void onCountChanged(int newCount);
}
