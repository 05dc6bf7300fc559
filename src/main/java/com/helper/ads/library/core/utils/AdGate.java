package com.helper.ads.library.core.utils;

import logging.AdLogger;

/**
 * Safe click gate for ad flows.
 * Limits clicks to one per 750 ms and logs blocked attempts.
 */
public final class AdGate {
    public static final AdGate instance = new AdGate();

    /**
     * Static and unsynchronized. The two gates keep separate timestamps, so one never blocks the
     * other.
     */
    public static long lastClickTime = 0;
    public static long lastListenerClickTime = 0;
    /**
     * @return true if an ad/request should proceed; false if it was too soon.
     */
    public static boolean allowClick() {
        long now = System.currentTimeMillis();
        // Blocks when less than 750 ms have passed since the last allowed call. Blocked calls
        // leave the timestamp unchanged.
        if (now - lastClickTime < 750L) {
            AdLogger.INSTANCE.log("SAFE_CLICK", "too many call. Request blocked by library");
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean allowListenerClick() {
        long now = System.currentTimeMillis();
        if (now - lastListenerClickTime < 750L) {
            AdLogger.INSTANCE.log("SAFE_CLICK_LISTENER", "too many call. Request blocked by library");
            return false;
        }
        lastListenerClickTime = now;
        return true;
    }
}
