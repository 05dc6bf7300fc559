/*
 * Tells whether the active network can reach the internet. From Android Q onward it checks the
 * active network's INTERNET capability. Earlier versions use activeNetworkInfo.isConnected. If
 * there is no active network, the result is false.
 */
package com.helper.ads.library.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtils {
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            network?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } else {
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }
}
