/*
 * Caches ad objects per ad unit id so that repeated requests reuse one instance, creating missing
 * ones through the lazily resolved factory. The get methods fill the maps on a cache miss, and
 * clearAll empties them after destroyAds has handled the interstitials. A shared visibility value
 * is pushed to native ads when they are fetched, and to native and banner ads when applyVisibility
 * runs with update set. Native ads whose binder is in the excluded list keep their own visibility.
 */
package app.ads

import android.view.View
import androidx.collection.SimpleArrayMap

import app.adnetwork.AdFactory
import app.adnetwork.AdFactoryHolder

import ads.format.AdBinder
import ads.format.AppOpenAd
import ads.format.BannerAd
import ads.format.BaseAd
import ads.format.InterstitialAd
import ads.format.NativeAd

import com.helper.ads.library.core.item.FullScreenItem

import logging.AdLogger

class AdCacheManager {

    companion object {
        /**
         * Created on the first getInstance call; later calls return the same object.
         */
        private var instance : AdCacheManager? = null

        fun getInstance(): AdCacheManager {
            var current = instance
            if (current == null) {
                current = AdCacheManager()
                instance = current
            }
            return current
        }
    }

    /**
     * Applied to native ads in getNativeAd and to native and banner ads in applyVisibility.
     */
    var visibility = View.VISIBLE
    var enabled = false
    var isActive = false

    /**
     * Resolved on the first cache miss, not when the manager is built.
     */
    private val adFactory: AdFactory by lazy { AdFactoryHolder.getInstance() }

    /**
     * Values are stored as Any and cast on read, so a value of another type under the same id
     * throws ClassCastException in the getter.
     */
    internal val interstitialAds = SimpleArrayMap<String, Any>()
    internal val appOpenAds = SimpleArrayMap<String, Any>()
    /**
     * One list per ad unit id, holding at most one ad per binder that getNativeAd looked up.
     */
    internal val nativeAds = SimpleArrayMap<String, MutableList<NativeAd>>()
    internal val bannerAds = SimpleArrayMap<String, BannerAd>()
    internal val otherAds = SimpleArrayMap<String, Any>()

    /**
     * Replaced as a whole by setExcludeBinders; empty means every native ad follows the shared
     * visibility.
     */
    private var excludedBinders: List<AdBinder> = emptyList()

    fun clearAll() {
        // Runs before the maps are cleared, so the cached interstitials get P() called.
        destroyAds()

        appOpenAds.clear()
        interstitialAds.clear()
        nativeAds.clear()
        bannerAds.clear()
        otherAds.clear()
    }

    fun destroyAds() {
        // Only values that are FullScreenItem instances get P(); other values are skipped.
        fun destroy(itemList: SimpleArrayMap<String, Any>) {
            for (i in 0 until itemList.size()) {
                val item = itemList.valueAt(i)
                if (item is FullScreenItem) {
                    item.P()
                }
            }
        }

        destroy(interstitialAds)
    }

    fun getAppOpenAd(adUnitId: String): AppOpenAd {
        val factory = adFactory
        // A miss logs, creates through the factory and stores the ad, so a second call with the
        // same id returns that same instance.
        var ad = appOpenAds.get(adUnitId) as BaseAd?
        if (ad == null) {
            AdLogger.log(null, "not found cached ad for $adUnitId")
            ad = factory.createAppOpen(adUnitId)
            appOpenAds.put(adUnitId, ad)
        }
        return ad as AppOpenAd
    }

    fun getInterstitialAd(adUnitId: String): InterstitialAd {
        val factory = adFactory
        var ad = interstitialAds.get(adUnitId) as BaseAd?
        if (ad == null) {
            AdLogger.log(null, "not found cached ad for $adUnitId")
            ad = factory.createInterstitial(adUnitId)
            interstitialAds.put(adUnitId, ad)
        }
        return ad as InterstitialAd
    }

    fun getNativeAd(adUnitId: String, binder: AdBinder): NativeAd {
        var adList = nativeAds.get(adUnitId)
        if (adList == null) {
            adList = mutableListOf()
            nativeAds.put(adUnitId, adList)
        }

        // Reuses the first ad in this unit's list that has the given binder; otherwise a new one
        // is created and appended.
        var ad = adList.firstOrNull { it.hasBinder(binder) }

        if (ad == null) {
            ad = adFactory.createNative(adUnitId, binder)
            AdLogger.log(null, "not found cached ad for $adUnitId")
            adList.add(ad)
        }

        // Ads bound to an excluded binder keep their current visibility.
        if (excludedBinders.isNotEmpty()) {
            // return@stop leaves only the run block, so a match skips setVisibility and the method
            // still returns the ad.
            run stop@ {
                excludedBinders.forEach { b ->
                    if (ad.hasBinder(b)) {
                        return@stop
                    }
                }

                ad.setVisibility(this.visibility)
            }
        } else {
            ad.setVisibility(this.visibility)
        }

        return ad
    }

    fun applyVisibility(visibility: Int, update: Boolean) {
        // Stored even when update is false, so the value reaches native ads on their next
        // getNativeAd call.
        this.visibility = visibility

        if (!update) {
            return
        }

        // Native ads with any excluded binder are filtered out here, while banners below take the
        // value without that check.
        if (!nativeAds.isEmpty()) {
            (0 until nativeAds.size()).forEach { i ->
                nativeAds
                    .valueAt(i)
                    .filter { ad ->
                        excludedBinders.none { b -> ad.hasBinder(b) }
                    }
                    .forEach { ad ->
                        ad.setVisibility(visibility)
                    }
            }
        }

        if (!bannerAds.isEmpty()) {
            (0 until bannerAds.size()).forEach { i ->
                bannerAds.valueAt(i).setVisibility(visibility)
            }
        }
    }

    /**
     * Ads already shown are not updated; the new list takes effect on the next getNativeAd or
     * applyVisibility call.
     */
    fun setExcludeBinders(excludeBinders: List<AdBinder>) {
        excludedBinders = excludeBinders
    }

}
