/*
 * LiveData that emits true or false as networks with internet capability appear and disappear.
 * While it has active observers it keeps one network callback registered, and it removes that
 * callback once none remain. Values go out through postValue because the callbacks run off the
 * main thread.
 */
package lib.module.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import com.helper.ads.library.core.utils.NetworkUtils

class ConnectivityStatus(context: Context) : LiveData<Boolean>() {
    private val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    private fun checkInternet() {
        val activeNetwork =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork
            } else {
                connectivityManager.activeNetworkInfo
            }
        // With no active network, false is posted at once, but registration still goes ahead so
        // that a later onAvailable can post true.
        if (activeNetwork == null) postValue(false)

        val networkRequestBuilder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) networkRequestBuilder.addCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED
        )

        // A request with several transports matches a network that uses any one of them.
        networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)

        val networkRequest = networkRequestBuilder.build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallbacks)

    }

    /**
     * Each onActive registers the callback and the matching onInactive unregisters it, so
     * registrations stay paired.
     */
    override fun onActive() {
        super.onActive()
        checkInternet()
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallbacks)
    }

    private val networkCallbacks = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Losing one network posts false only when NetworkUtils finds no network left; if it
            // still finds one, such as cellular after Wi-Fi drops, the value stays unchanged.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                postValue(false)
            }
        }

        override fun onUnavailable() {
            super.onUnavailable()
            postValue(false)
        }
    }
}
