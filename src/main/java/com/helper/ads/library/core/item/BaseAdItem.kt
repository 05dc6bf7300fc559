package com.helper.ads.library.core.item

import adevent.AdEvent
import adload.LoadResult
import ads.format.AdBinder
import ads.format.BaseAd
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import app.adnetwork.AdFactory
import app.adnetwork.AdFactoryHolder
import com.helper.ads.library.core.utils.AdDelegate
import logging.AdLogger
import java.lang.ref.WeakReference

enum class AdType(val typeName: String) {
    APP_OPEN("app_open"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
    NATIVE("native"),
    BANNER("banner")
}

/**
 * One ad unit: requests the ad from its network ([requestAd]), keeps the last result, and tells
 * its listeners (full-screen show flows, inline containers) when it changes.
 */
abstract class BaseAdItem(override val adUnitId: String) : BaseAd {

    enum class Stage { LOAD, DISPLAY }

    enum class LoadStatus { LOADED, ERROR }

    abstract val adType: AdType

    var retryCount = 0
    var lastErrorCode = -1

    val adNetwork: AdFactory get() = AdFactoryHolder.getInstance()

    private var result: LoadResult? = null
    private val resultListeners = ArrayList<(LoadResult) -> Unit>()
    private val eventListeners = ArrayList<(AdEvent) -> Unit>()
    private var activityRef: WeakReference<Activity>? = null
    private val handler = Handler(Looper.getMainLooper())

    /** Asks the network for the ad; exactly one of the two callbacks is expected. */
    abstract fun requestAd(
        activity: WeakReference<Activity>,
        onLoaded: (Any) -> Unit,
        onFailed: (Int, String?) -> Unit
    )

    fun currentResult(): LoadResult? = result

    /** Starts a load unless one is running or an ad is ready. */
    fun prepare(activity: Activity) {
        activityRef = WeakReference(activity)
        if (result is LoadResult.Loading || result is LoadResult.Success) return
        result = LoadResult.Loading
        emit(AdEvent.Placeholder)
        val ref = WeakReference(activity)
        adNetwork.tryNetworkInit(activity)
        requestAd(ref, { ad ->
            retryCount = 0
            lastErrorCode = -1
            publish(LoadResult.Success(ad))
            if (ad is View) emit(AdEvent.Loaded(ad, null))
        }, { code, message ->
            retryCount++
            lastErrorCode = code
            logWarning("load failed $code $message")
            publish(LoadResult.Failure(code, message))
        })
    }

    fun prepareShow(activity: Activity) = prepare(activity)

    /** Delivers the current terminal result at once, and each later one. */
    fun startLoad(listener: (LoadResult) -> Unit) {
        resultListeners.add(listener)
        result?.takeIf { it !is LoadResult.Loading }?.let(listener)
    }

    fun release() {
        resultListeners.clear()
    }

    fun subscribe(listener: (AdEvent) -> Unit) {
        eventListeners.add(listener)
        (result as? LoadResult.Success)?.data?.let { if (it is View) listener(AdEvent.Loaded(it, null)) }
    }

    /** The shown ad is used up: the next show needs a new load. */
    fun markShown() {
        result = null
        emit(AdEvent.Closed)
    }

    fun reloadAfterShow(activity: WeakReference<Activity>) {
        activity.get()?.let { prepare(it) }
    }

    /** Reloads the ad [delayMs] after the stage starts (an inline ad's refresh). */
    fun schedule(stage: Stage, delayMs: Long, displayDelay: Int?) {
        val delay = displayDelay?.toLong()?.takeIf { it > 0 } ?: delayMs
        if (stage != Stage.DISPLAY || delay <= 0) return
        handler.postDelayed({
            result = null
            activityRef?.get()?.let { prepare(it) }
        }, delay)
    }

    /** Drops the loaded ad and all listeners. */
    fun P() {
        handler.removeCallbacksAndMessages(null)
        result = null
        resultListeners.clear()
        eventListeners.clear()
    }

    fun reportRevenue(revenue: Double) {
        (activityRef?.get()?.application as? AdDelegate)?.trackRevenue(revenue)
    }

    fun trackStatus(status: LoadStatus, startTime: Long) {
        log("${status.name} after ${System.currentTimeMillis() - startTime} ms")
    }

    override fun hasBinder(binder: AdBinder): Boolean = false

    override fun setVisibility(newVisibility: Int) {}

    private fun publish(newResult: LoadResult) {
        result = newResult
        ArrayList(resultListeners).forEach { it(newResult) }
    }

    private fun emit(event: AdEvent) {
        ArrayList(eventListeners).forEach { it(event) }
    }

    fun log(message: String) = AdLogger.d(adType.name, "$adUnitId $message")
    fun logInfo(message: String) = AdLogger.i(adType.name, "$adUnitId $message")
    fun logWarning(message: String) = AdLogger.e(adType.name, "$adUnitId $message")
}
