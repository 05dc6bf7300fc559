/*
 * Decides on each click whether to show a rate dialog, using a shared per-key click counter and
 * two remote-config numbers: a start point and a frequency. configure must run first, because it
 * sets the static dialog, activity and config key names that click and showDialog read. A true
 * "RATE" preference skips all counting and reports numStars to the callback. startPlayStore opens
 * the app's store page and falls back to the web page when no store app takes the intent.
 */
package com.helper.ads.library.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RateCallback
import com.helper.ads.library.core.utils.RemoteConfigManager
import logging.AdLogger

/**
 * Base dialog fragment for showing an in-app rate dialog.
 */
open class DialogBaseFragment : DialogFragment() {
    var state = 0

    //star count passed to the callback when rating was already done
    var numStars: Int = 5

    lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        /**
         * Lives in the companion, so counts are shared by every instance and kept for the life of
         * the process.
         */
        internal val clickCounterMap = HashMap<String, Int>()
        //state managed dialog to show when all conditions are meet
        lateinit var dialogRate: DialogFragment
        //activity used to show the dialog
        lateinit var fragmentActivity: FragmentActivity

        /**
         * click throws UninitializedPropertyAccessException if configure has not run, since it
         * reads this and frequency.
         */
        private lateinit var clickCheckPoint: String
        private lateinit var frequency: String

        /**
         * Each call overwrites the previous settings, so the last call applies to all instances.
         */
        fun configure(
            dialogRate: DialogFragment,
            activity: FragmentActivity,
            clickCheckPointName: String, frequencyName: String
        ) {
            this.fragmentActivity = activity
            this.dialogRate = dialogRate
            this.clickCheckPoint = clickCheckPointName
            this.frequency = frequencyName
        }

        fun showRateDialog(activity: FragmentActivity, dialogRate: DialogFragment) {
            // Acts as a toggle: a dialog that is already added is dismissed rather than added a
            // second time.
            if (dialogRate.isAdded) {
                dialogRate.dismissAllowingStateLoss()
                return
            }
            val ft = activity.supportFragmentManager.beginTransaction()
            ft.add(dialogRate, "rate_dialog")
            ft.commitAllowingStateLoss()
        }

    }

    private fun getValue(key: String): Int? {
        // Increments before reading, so the first call for a key returns 1.
        clickCounterMap[key] = (clickCounterMap[key] ?: 0) + 1
        return clickCounterMap[key]
    }

    private fun showDialog() {
        if (dialogRate.isAdded) {
            dialogRate.dismissAllowingStateLoss()
            return
        }
        fragmentActivity?.supportFragmentManager?.beginTransaction()?.let {
            it.add(dialogRate, "rate_dialog")
            it.commitAllowingStateLoss()
        }
    }

    /**
     * Click event for rating
     * @param callback receives [numStars] if the rating was already done,
     * or 0 if the dialog is not shown for this click.
     */
    fun click(callback: RateCallback?) {
        val pref = CoreSharedPreferences.pref
        if (pref?.getBoolean("RATE", false) == true) {//rate operation is done before
            callback?.onCountChanged(numStars)
            AdLogger.log(
                "RATE",
                "Rate operation is done. More than 4 star already given"
            )
            return
        }

        // An empty key name means a start point of 0, so every click counts as past the start.
        val clickLimitPoint: Long = if (clickCheckPoint.isNotEmpty()) RemoteConfigManager.getLong(clickCheckPoint) else 0
        val frequencyRemote: Long = if (frequency.isNotEmpty()) RemoteConfigManager.getLong(frequency) else 0

        // The counter is keyed by the frequency config name, so configurations that share that
        // name share one count.
        val clickValue = getValue(frequency) ?: 1
        // Example: with a start point of 3, clicks 1 and 2 report 0 and click 3 shows the dialog.
        if (clickLimitPoint > clickValue.toLong()){
            callback?.onCountChanged(0)
            AdLogger.log("RATE","Rate Dialog not display, because click start point is :" + clickLimitPoint)
            return
        }

        // At exactly the start point the dialog shows whatever the frequency is, and the callback
        // is not called.
        if (clickLimitPoint.toInt() == clickValue){
            showDialog()
            return
        }

        if (frequencyRemote!=0L) {
            // Example: with start 3 and frequency 2, clicks 4 and 6 show the dialog and click 5
            // reports 0.
            if (clickValue.toLong() % frequencyRemote == 0L) {
                showDialog()
            } else {
                callback?.onCountChanged(0)
                AdLogger.log("RATE","Rate Dialog  not display, because config frequency is : $frequency value:  $frequencyRemote clicked is $clickValue")
            }
        }else{
            // A frequency of 0 shows the dialog on every click past the start point and avoids a
            // modulo by zero.
            showDialog()
        }
    }


    fun startPlayStore(context: Context) {
        try {
            var url = "market://details?id=${context.packageName}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Restricts the intent to the store app, so ActivityNotFoundException is thrown when
            // that app is absent.
            intent.setPackage("com.android.vending")
            // Needed because the activity is started from the application context, not from an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.applicationContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The web fallback has no catch, so a failure here goes up to the caller.
            val url = "https://play.google.com/store/apps/details?id=${context.packageName}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.applicationContext.startActivity(intent)
        }
    }
}
