// Stand-in for the AdMost SDK's listener interfaces (see admost.sdk.base.AdMost).
package admost.sdk.listener

import android.view.View

interface AdMostInitListener {
    fun onInitCompleted()
    fun onInitFailed(code: Int)
}

interface AdMostFullScreenCallBack {
    class AdMostImpressionData(@JvmField val Revenue: Double)

    fun onReady(network: String?, ecpm: Int) {}
    fun onFail(errorCode: Int) {}
    fun onShown(network: String?) {}
    fun onDismiss(message: String?) {}
    fun onComplete(network: String?) {}
    fun onClicked(network: String?) {}
    fun onStatusChanged(status: Int) {}
    fun onAdNetworkRewarded(value: Double) {}
    fun onAdRevenuePaid(data: AdMostImpressionData?) {}
}

interface AdMostBannerCallBack {
    fun onReady(network: String?, ecpm: Int, view: View?)
    fun onFail(errorCode: Int)
    fun onClick(network: String?) {}
    fun onAdRefreshed(network: String?, ecpm: Int, view: View?) {}
    fun onAdRevenuePaid(data: AdMostFullScreenCallBack.AdMostImpressionData?) {}
}
