/*
 * Wraps the AdMost SDK remote config singleton so that callers get null for a key with no usable
 * value, instead of a default they chose. Boolean and long keys are read twice with two different
 * defaults, and only a value that comes back the same both times is returned.
 */
package com.helper.ads.library.admost.utils

import androidx.annotation.Keep

@Keep
class AdMostRemoteConfig {
    companion object {
        // A value is only trusted when both defaults give the same result, i.e. the key is present
        @Keep
        @JvmStatic
        fun getBoolean(key: String): Boolean? {
            val a = admost.sdk.base.AdMostRemoteConfig.getInstance().getBoolean(key, false)
            val b = admost.sdk.base.AdMostRemoteConfig.getInstance().getBoolean(key, true)
            if (a == b) return a
            return null

        }

        @Keep
        @JvmStatic
        fun getString(key: String): String? {
            // Passing null as the default lets a fallback stay null, so strings need only one
            // read.
            return admost.sdk.base.AdMostRemoteConfig.getInstance().getString(key, null)
        }

        @Keep
        @JvmStatic
        fun getLong(key: String): Long? {
            // Example: a stored 30 reads as 30 both times and is returned, while a missing key
            // reads as -1 and then -2, so null is returned.
            val a = admost.sdk.base.AdMostRemoteConfig.getInstance().getLong(key, -1)
            val b = admost.sdk.base.AdMostRemoteConfig.getInstance().getLong(key, -2)
            if (a == b) {
                return a
            }
            return null
        }
    }
}
