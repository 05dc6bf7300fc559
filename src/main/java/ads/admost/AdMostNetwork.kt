package ads.admost

import admost.sdk.AdMostInterstitial
import admost.sdk.AdMostView
import admost.sdk.AdMostViewBinder
import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.listener.AdMostBannerCallBack
import admost.sdk.listener.AdMostFullScreenCallBack
import admost.sdk.listener.AdMostInitListener
import adload.LoadResult
import ads.format.AdBinder
import ads.format.AppOpenAd
import ads.format.InterstitialAd
import ads.format.NativeAd
import android.app.Activity
import android.view.View
import app.adnetwork.AdFactory
import app.adnetwork.AdFactory.AdNetworkState
import app.limit.LimitError
import com.helper.ads.library.core.item.AppOpenAdItem
import com.helper.ads.library.core.item.BaseAdItem
import com.helper.ads.library.core.item.BinderHolder
import com.helper.ads.library.core.item.InterstitialAdItem
import com.helper.ads.library.core.item.NativeAdItem
import com.helper.ads.library.core.utils.RemoteConfigManager
import com.helper.ads.library.core.utils.UserConsentStore
import com.helper.ads.library.core.utils.isDebuggable
import logging.AdLogger
import java.lang.ref.WeakReference

/**
 * The AdMost network behind app.adnetwork.AdFactory: starts the SDK with the remote app id (the
 * SDK's test app in debuggable builds) and makes the interstitial, app-open and native items.
 */
class AdMostNetwork : AdFactory() {
    override fun initNetwork(activity: Activity, callback: (AdNetworkState) -> Unit) {
        val appId = if (activity.isDebuggable()) "6cc8e89a-b52a-4e9a-bb8c-579f7ec538fe"
        else RemoteConfigManager.getString("admost_app_id")
        val builder = AdMostConfiguration.Builder(activity, appId)
        UserConsentStore(activity).getConsent()?.let { builder.setUserConsent(it) }
        AdLogger.info("ADMOST", "Init waiting $appId")
        AdMost.getInstance().init(builder.build(), object : AdMostInitListener {
            override fun onInitCompleted() {
                AdLogger.info("ADMOST", "ADMOST $appId sdk init success")
                callback(AdNetworkState.ReadyState)
            }

            override fun onInitFailed(code: Int) {
                AdLogger.error("ADMOST", "ADMOST $appId sdk init fail with $code code")
                callback(AdNetworkState.Fail(LimitError("ADMOST", code, null)))
            }
        })
    }

    override fun canRequestAds(canRequest: Boolean) = AdMost.getInstance().setCanRequestAds(canRequest)

    override fun createAppOpen(adUnitId: String): AppOpenAd = AppOpen(adUnitId)

    override fun createInterstitial(adUnitId: String): InterstitialAd = Interstitial(adUnitId)

    override fun createNative(adUnitId: String, binder: AdBinder): NativeAd = Native(adUnitId, binder)

    class Interstitial(adUnitId: String) : InterstitialAdItem(adUnitId) {
        override fun requestAd(activity: WeakReference<Activity>, onLoaded: (Any) -> Unit, onFailed: (Int, String?) -> Unit) =
            requestFullscreen(this, activity, onLoaded, onFailed)

        override fun setAdData(data: Any?) {}

        override fun showLoadedAd(result: LoadResult.Success, activity: Activity, tag: String?, onShown: () -> Unit) =
            showFullscreen(this, result, tag, onShown)
    }

    class AppOpen(adUnitId: String) : AppOpenAdItem(adUnitId) {
        override fun requestAd(activity: WeakReference<Activity>, onLoaded: (Any) -> Unit, onFailed: (Int, String?) -> Unit) =
            requestFullscreen(this, activity, onLoaded, onFailed)

        override fun setAdData(data: Any?) {}

        override fun showLoadedAd(result: LoadResult.Success, activity: Activity, tag: String?, onShown: () -> Unit) =
            showFullscreen(this, result, tag, onShown)
    }

    class Native(adUnitId: String, binder: AdBinder) : NativeAdItem(adUnitId, object : BinderHolder(binder) {
        override fun createValue(binder: AdBinder): Any = AdMostViewBinder(binder.getHeight())
    }) {
        override val displayDelay: Int? = null
        override val placeholderHeight: Int get() = height

        override fun requestAd(activity: WeakReference<Activity>, onLoaded: (Any) -> Unit, onFailed: (Int, String?) -> Unit) {
            val act = activity.get() ?: return onFailed(-1, "activity gone")
            val adView = AdMostView(act, adUnitId, null, cachedValue as AdMostViewBinder)
            adView.tag = "NATIVE"
            adView.setListener(object : AdMostBannerCallBack {
                override fun onReady(network: String?, ecpm: Int, view: View?) {
                    view?.let(onLoaded) ?: onFailed(-1, "no view")
                }

                override fun onFail(errorCode: Int) = onFailed(errorCode, null)

                override fun onAdRevenuePaid(data: AdMostFullScreenCallBack.AdMostImpressionData?) {
                    data?.let { reportRevenue(it.Revenue * 1000) }
                }
            })
            adView.load()
        }
    }

    private companion object {
        fun requestFullscreen(item: BaseAdItem, activity: WeakReference<Activity>, onLoaded: (Any) -> Unit, onFailed: (Int, String?) -> Unit) {
            val act = activity.get() ?: return onFailed(-1, "activity gone")
            val ad = AdMostInterstitial(act, item.adUnitId, false, null)
            ad.setListener(object : AdMostFullScreenCallBack {
                override fun onReady(network: String?, ecpm: Int) = onLoaded(ad)
                override fun onFail(errorCode: Int) = onFailed(errorCode, null)
            })
            ad.refreshAd(false)
        }

        fun showFullscreen(item: BaseAdItem, result: LoadResult.Success, tag: String?, onDone: () -> Unit) {
            val ad = result.data as AdMostInterstitial
            ad.setListener(object : AdMostFullScreenCallBack {
                override fun onDismiss(message: String?) = onDone()
                override fun onAdRevenuePaid(data: AdMostFullScreenCallBack.AdMostImpressionData?) {
                    data?.let { item.reportRevenue(it.Revenue * 1000) }
                }
            })
            ad.show(tag ?: "")
        }
    }
}
