// Stand-in for the Adjust SDK v4 API (the v4 version is not served here): records the config,
// lifecycle calls and tracked events instead of sending them.
package com.adjust.sdk

import android.content.Context

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }

class AdjustAttribution

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution?)
}

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    var logLevel: LogLevel? = null
        private set
    var appSecret: List<Long>? = null
        private set
    var attributionListener: OnAttributionChangedListener? = null
        private set

    fun setLogLevel(level: LogLevel) { logLevel = level }

    fun setAppSecret(secretId: Long, info1: Long, info2: Long, info3: Long, info4: Long) {
        appSecret = listOf(secretId, info1, info2, info3, info4)
    }

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener) { attributionListener = listener }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

class AdjustEvent(val eventToken: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}

object Adjust {
    var config: AdjustConfig? = null
        private set
    var resumed = false
        private set
    @JvmField
    val trackedEvents = ArrayList<AdjustEvent>()

    @JvmStatic
    fun onCreate(config: AdjustConfig) { this.config = config }

    @JvmStatic
    fun onResume() { resumed = true }

    @JvmStatic
    fun onPause() { resumed = false }

    @JvmStatic
    fun trackEvent(event: AdjustEvent) { trackedEvents.add(event) }
}
