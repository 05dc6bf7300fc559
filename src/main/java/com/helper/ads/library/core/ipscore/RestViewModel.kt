/*
 * Gets an IP score once and caches it in shared preferences, reporting each outcome to
 * IpScoreListener. fetchIpAddress reads the INIT flag. If the flag is unset, it fetches the IP,
 * then the score for that IP, then stores the score in the background. If the flag is set, it
 * returns the stored USER_SCORE without network calls. A failure at either network step reaches
 * the listener as a null score with the error.
 */
package com.helper.ads.library.core.ipscore

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.helper.ads.library.core.utils.CoreSharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import r5.IpAddressRepository

@Keep
data class RestViewModel(val ipScoreListener: IpScoreListener) {

    @Keep
    interface IpScoreListener {
        fun onScoreData(score: IpScore)
    }

    private val ipAddressRepository = IpAddressRepository()

    private fun getAdditionalInfo(ip: String) {
        ipAddressRepository.getIpScore(ip) { score, error ->
            if (score != null) {
                val coroutineScope = CoroutineScope(Dispatchers.Default)
                // Storing runs on the Default dispatcher, and the listener below is notified
                // without waiting for it.
                coroutineScope.launch {
                    storeUserInfo(score)
                }

                ipScoreListener.onScoreData(IpScore(score, null))
            } else {
                ipScoreListener.onScoreData(IpScore(null, error))
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    private fun storeUserInfo(score: Int) {
        // USER_SCORE is committed synchronously before INIT is applied, so whenever INIT reads
        // true the score has already been written.
        CoreSharedPreferences.pref?.edit()?.putInt("USER_SCORE", score)?.commit()
        CoreSharedPreferences.pref?.edit()?.putBoolean("INIT", true)?.apply()
    }

    fun fetchIpAddress() {
        // The !! throws if CoreSharedPreferences.pref is null, so preferences must be set up
        // before this call.
        val isInggedIn = CoreSharedPreferences.pref?.getBoolean("INIT", false)!!
        if (!isInggedIn) {
            ipAddressRepository.getIpAddress { ip, error ->
                if (ip != null) {
                    getAdditionalInfo(ip)
                } else {
                    ipScoreListener.onScoreData(IpScore(null, error))
                }
            }
        } else {
            // If USER_SCORE is missing, the cached path reports 0.
            val score = CoreSharedPreferences.pref?.getInt("USER_SCORE", 0)
            ipScoreListener.onScoreData(IpScore(score, null))
        }
    }
}
