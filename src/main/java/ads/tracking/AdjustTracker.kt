/*
 * Reports ad impression revenue to Adjust and adds it to a stored running total, which sends extra
 * events when configured thresholds are reached. init must run first. It builds the
 * CumulativeCpmManager, configures and starts the Adjust SDK, and registers LifecycleTracker.
 * onImpression needs that lateinit manager to be set.
 */
package ads.tracking

import android.app.Application
import android.content.pm.ApplicationInfo

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel

import logging.AdLogger

object AdjustTracker {

    private lateinit var cumulativeCpmManager: CumulativeCpmManager

    fun onImpression(revenue: Double, adjustId: String?, adjustIdTotalValue: String?) {
        // The thresholds below test the raw value, but events carry it divided by 1000. A revenue
        // of 7 passes the first check and is sent as 0.007.
        val myRevenue = revenue / 1000

        adjustId?.let {
            if (revenue >= 5) {
                trackEvent(it, myRevenue)
            }
        }

        adjustIdTotalValue?.let {
            if (revenue >= 100) {
                trackEvent(it, myRevenue)
            }
        }


        AdLogger.log("CUMULATIVE_CPM", "on impression $myRevenue")
        // The callback runs once for each newly reached threshold and sends the running total, not
        // this impression's share.
        cumulativeCpmManager.addRevenue(myRevenue) { id, totalRevenue ->
            AdLogger.log("CUMULATIVE_CPM", "adjustId= $id, totalRevenue= $totalRevenue")
            trackEvent(id, totalRevenue.toDouble())
        }
    }

    fun init(
        application: Application, appToken: String,
        secretId: Long, value1: Long, value2: Long, value3: Long, value4: Long
    ) {
        cumulativeCpmManager = CumulativeCpmManager(application)
        // Debuggable builds report to the sandbox environment and all other builds to production.
        val isDebug = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val environment =
            if (isDebug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION

        val config = AdjustConfig(application, appToken, environment)
            .apply {
                setLogLevel(LogLevel.VERBOSE)
                setAppSecret(secretId, value1, value2, value3, value4)
                setOnAttributionChangedListener {
                    // Attribution changes are not handled.
                }
            }

        Adjust.onCreate(config)

        application.registerActivityLifecycleCallbacks(LifecycleTracker())
    }

    private fun trackEvent(adjustId: String, revenue: Double?) {
        AdjustEvent(adjustId).apply {
            if (revenue != null) {
                this.setRevenue(revenue, "USD")
            }

            Adjust.trackEvent(this)
        }

    }
}
