/*
 * Picks the ad unit for one remote-config key and drives loading and showing of interstitial,
 * app-open and native ads through the shared AdCacheManager. Every load method goes through
 * resolveAdUnit. In debuggable builds it takes the network's test id; otherwise it takes the
 * remote-config string for key. It yields null when a purchase is active, or when the unit is
 * invalid or its enable flag is off. The show methods build on the loads and pass their callbacks
 * down, so a callback can run either from resolveAdUnit when no unit is found or once the ad
 * finishes. Subclasses supply isValidAdUnit for their network.
 */
package com.helper.ads.library.core.item

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdCacheManager
import adnetwork.AdConfig
import app.adnetwork.AdFactoryHolder
import ads.format.AdBinder
import ads.format.AppOpenAd
import ads.format.InterstitialAd
import ads.format.NativeAd
import com.helper.ads.library.core.utils.AdGate
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RemoteConfigManager
import com.helper.ads.library.core.utils.RemoteKeyTracker
import com.helper.ads.library.core.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layout.NativeLayout
import logging.AdLogger
import nativead.NativeAdConfig

abstract class AdKey(val key: String, id: ItemMarker?) {
    private val adapterLazy = lazy { AdCacheManager.getInstance() }
    private val configLazy = lazy { AdFactoryHolder.getConfig() }
    /**
     * Remote value for frequency_range, where an unset 0 becomes 3; it is read once, when the
     * object is built, and is not refreshed later.
     */
    val frequencyRange = RemoteConfigManager.getLong("frequency_range").let { if (it == 0L) 3L else it }

    fun getAdService(): AdCacheManager = adapterLazy.value
    fun getAdConfig(): AdConfig = configLazy.value

    abstract fun isValidAdUnit(adUnit: String): Boolean
    fun loadNativeAd(
        activity: Activity,
        unit: String?,
        binder: AdBinder,
    ): NativeAd? {
        val adUnit = resolveAdUnit(activity, getAdConfig()::getNativeTestId, unit, null, null)
            ?: return null

        return getAdService().getNativeAd(adUnit, binder)
    }

    fun loadInterstitial(
        activity: Activity,
        unit: String?,
        tracker: RemoteKeyTracker?,
        callback: Runnable?,
    ): InterstitialAd? {
        val adUnit = resolveAdUnit(activity, getAdConfig()::getInterstitialTestId, unit, tracker, callback)
            ?: return null

        return getAdService().getInterstitialAd(adUnit)
    }
    /**
     * An unset 0 turns into null, and that null is handed to loadAd as the timeout as is;
     * appopen_timeout below follows the same rule.
     */
    fun getInterstitialTimeout() = RemoteConfigManager.getLong("interstitial_timeout").let { if(it == 0L) null else it }

    fun loadAppOpen(
        activity: Activity,
        unit: String?,
        callback: Runnable?,
    ): AppOpenAd? {
        val adUnit = resolveAdUnit(activity, getAdConfig()::getAppOpenTestId, unit, null, callback)
            ?: return null

        return getAdService().getAppOpenAd(adUnit)
    }
    fun getAppOpenTimeout() = RemoteConfigManager.getLong("appopen_timeout").let { if(it == 0L) null else it }

    /**
     * Order matters: validity is checked first (and throws in debuggable builds), then the
     * purchase flag, then the outside resolver, then the enable flag.
     */
    fun resolveAdUnit(activity: Activity, adUnitResolver: () -> String, unit: String?, tracker: RemoteKeyTracker?, callback: Runnable?): String? {
        val isDebug = ViewUtils.isDebuggable(activity)
        // Debuggable builds ignore the remote key and use the network's test id, such as
        // getInterstitialTestId.
        val adUnit = if (isDebug) adUnitResolver.invoke()
                     else RemoteConfigManager.getString(key)

        val isValid = isValidAdUnit(adUnit)
        if (!isValid) {
            if (isDebug) throw IllegalArgumentException("$adUnit is not valid for current network")
            // Outside debuggable builds an invalid unit is only logged and the flow continues, so
            // the outside resolver can still supply a unit.
            AdLogger.error(null, "$adUnit is not valid key for current network")
        }

        // Purchase check
        if (CoreSharedPreferences.purchaseIsActive) {
            tracker?.logRemoteKey(true, isValid, null, isAdEnabled(unit))
            // Purchasers get null without the callback being run, so anything waiting on that
            // callback is not triggered on this path.
            return null
        }

        // External ad unit resolver
        val resolvedAdUnit = AdResolverHolder.adResolver?.invoke(key)
        // A non-null outside result wins over the remote unit and skips both the validity and the
        // enable checks, but not the purchase check above.
        if (resolvedAdUnit != null) {
            AdLogger.debug(null, "AdUnit resolved from outside adUnitResolver")
            return resolvedAdUnit
        }

        // Only a valid unit whose enable flag is on is returned; every other case falls through to
        // the tracker log and the callback below.
        if (isValid) {
            if (!isAdEnabled(unit))
                tracker?.logRemoteKey(false, true, null, false)
            else
                return adUnit
        }
        tracker?.logRemoteKey(false, isValid, null, isAdEnabled(unit))
        callback?.run()
        return null
    }

    /**
     * The key here is the remote name of an enable flag, not the class key: null or "ab" gives
     * false, and "show_x" gives whatever the remote boolean is.
     */
    fun isAdEnabled(key: String?): Boolean = when {
        key == null -> false
        key.length < 3 -> {
            AdLogger.debug(null, "Ad enable key is not valid key: $key")
            false
        }
        !RemoteConfigManager.getBoolean(key) -> {
            AdLogger.debug(null, "Ad is not showing cause $key is false")
            false
        }
        else -> true
    }

    // ---------- Public Show APIs ----------
    fun showInterstitial(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        unit: String?,
        callback: Runnable?
    ) {
        // If no unit resolves, ad is null and nothing more happens here; any callback run on that
        // path came from resolveAdUnit.
        val ad = loadInterstitial(activity, unit, tracker = null, callback = callback)

        ad?.loadAd(activity, lifecycleOwner, getInterstitialTimeout(), false) {
            // Posting to Dispatchers.Main makes callback run on the main thread whatever thread
            // loadAd completes on.
            CoroutineScope(Dispatchers.Main).launch {
                callback?.run()
            }
        }
    }

    /** Interstitial with frequency control. */
    fun showInterstitialWithFrequency(
        activity: Activity,
        frequencyId: String?,
        unit: String?,
        entryPoint: String?,
        callback: Runnable?
    ) {
        // When AdGate.allowClick refuses, the whole call returns early and callback is never run.
        if (!AdGate.allowClick()) return

        // frequencyId names another remote long: if it holds 5, the interval is 5; if it holds 0
        // or frequencyId is null, frequencyRange is used (3 when frequency_range is unset).
        val interval = frequencyId?.let {
            RemoteConfigManager.getLong(it).let { v -> if (v == 0L) frequencyRange else v }
        } ?: frequencyRange
        // This is the only show path that passes a tracker, built from entryPoint, so skipped ads
        // get logged.
        val ad = loadInterstitial(activity, unit, RemoteKeyTracker(entryPoint), callback)
        ad?.showWithFrequency(activity, interval, entryPoint, callback)
    }

    fun showAdSimple(
        activity: Activity,
        unit: String?,
        entryPoint: String?,
        callback: Runnable?
    ) {
        if (!AdGate.allowClick()) return
        val ad = loadInterstitial(activity, unit, tracker = null, callback)
            ad?.show(activity, entryPoint, callback)
    }
    fun showAndLaunch(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        adUnit: String?,
        entryPoint: String?,
        cls: Class<*>
    ) {
        showAppOpen(activity, lifecycleOwner, adUnit, entryPoint) {
            // Copies the current extras into the intent for cls, then finishes this activity; all
            // of this runs as the callback given to showAppOpen.
            activity.startActivity(Intent(activity, cls).apply {
                activity.intent.extras?.let { putExtras(it) }
            })
            activity.finish()
        }
    }

    /**
     * The key parameter shadows the class key and is only passed to show as its entry point.
     */
    fun showAppOpen(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        unit: String?,
        key: String?,
        callback: Runnable?
    ) {
        val ad = loadAppOpen(activity, unit, callback)

        ad?.loadAd(
            activity, lifecycleOwner,
            getAppOpenTimeout(),
            true
        ) { ready ->
                if (ready && isAdEnabled(unit))
                    // The enable flag is checked again once loading reports; if the ad is not
                    // ready or is disabled, callback runs instead of show.
                    ad.show(activity, key, callback)
                else
                    callback?.run()
        }
    }

    /** Native ad attached to a container with optional style customization. */
    fun loadNative(
        activity: Activity,
        container: LinearLayout?,
        binder: AdBinder,
        adUnit: String?,
        listener: (AdItemStyle.Builder.() -> Unit)? = null
    ) {
        // Native loads go through resolveAdUnit with neither tracker nor callback, so when no unit
        // resolves, showing is simply skipped.
        loadNativeAd(activity, adUnit, binder)?.show(activity,
            { isAdEnabled(adUnit) },
            container,
            listener)
    }

    /** Loads the native ad of [binder] into [container] when [adUnit] (its enable key) allows it; [onResult] hears whether one was placed. */
    @JvmName("loadNativeWithResult")
    fun loadNative(
        activity: Activity,
        container: LinearLayout?,
        binder: AdBinder,
        adUnit: String?,
        onResult: ((AdLoader.Result) -> Unit)?
    ) {
        val ad = loadNativeAd(activity, adUnit, binder)
        ad?.show(activity, { isAdEnabled(adUnit) }, container, null)
        // The result is just ad != null, taken right after show is called and independent of the
        // enable lambda passed to it.
        onResult?.invoke(AdLoader.Result(ad != null))
    }

    /** A banner is the native banner layout. */
    fun loadBanner(activity: Activity, container: LinearLayout?, adUnit: String?, onResult: ((AdLoader.Result) -> Unit)?) =
        loadNative(activity, container, NativeLayout.from(NativeAdConfig.Type.NATIVE_BANNER), adUnit, onResult)
}

/** The name screens and hosts use for an ad key. */
typealias AdItem = AdKey

/** An optional outside resolver that maps an ad key to the ad unit to use. */
object AdResolverHolder {
    /**
     * Global and mutable: resolveAdUnit reads it on every call, so a change affects all later
     * loads for every key.
     */
    var adResolver: ((String) -> String?)? = null
}
