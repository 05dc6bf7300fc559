/*
 * Reports whether the platform has an active network for this Context.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

object NetworkUtils {
    fun Context.isNetworkAvailable(): Boolean {
        return try {
            val conn = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 23 the Network object is read, earlier the NetworkInfo; only null is
            // checked, not connection state.
            val networkInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                conn.activeNetwork
            } else {
                conn.activeNetworkInfo
            }

            networkInfo != null
        } catch (e: NullPointerException) {
            e.printStackTrace()
            false
        }
    }
}
