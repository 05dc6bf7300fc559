// Stand-in for the AdMost SDK (not served here): init answers once, ads "load" at once and an
// interstitial "shows" and closes, all through the callbacks the code registers. No network.
package admost.sdk.base

import android.app.Activity
import admost.sdk.listener.AdMostInitListener

class AdMostConfiguration private constructor(val activity: Activity, val appId: String, val userConsent: Boolean?) {
    class Builder(private val activity: Activity, private val appId: String) {
        private var consent: Boolean? = null
        fun setUserConsent(consent: Boolean) = apply { this.consent = consent }
        fun build() = AdMostConfiguration(activity, appId, consent)
    }
}

class AdMost private constructor() {
    var configuration: AdMostConfiguration? = null
        private set
    var canRequestAds = true
        private set

    val isInitCompleted: Boolean get() = configuration != null

    /** Answers once: completed for an app id, failed (code 1) for a blank one. */
    fun init(configuration: AdMostConfiguration, listener: AdMostInitListener?) {
        if (configuration.appId.isBlank()) {
            listener?.onInitFailed(1)
            return
        }
        this.configuration = configuration
        listener?.onInitCompleted()
    }

    fun setCanRequestAds(value: Boolean) {
        canRequestAds = value
    }

    companion object {
        private val instance = AdMost()

        @JvmStatic
        fun getInstance(): AdMost = instance
    }
}
