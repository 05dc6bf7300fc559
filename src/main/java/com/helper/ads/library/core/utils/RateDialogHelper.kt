/*
 * Shows a rate dialog from a fragment or an activity and turns its fragment result into a
 * RateListener callback; subclasses supply the dialog. showRate first checks the stored rate
 * count, which answers at once when one exists. It then uses per-key attempt counters and
 * remote-config thresholds to decide whether to show the dialog. A result that sent the user to
 * the store is held until the owner pauses and resumes again.
 */
package com.helper.ads.library.core.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import com.helper.ads.library.core.ui.BaseRateDialog
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

abstract class RateDialogHelper {

    fun runWhenNextResumed(owner: LifecycleOwner, result: BaseRateDialog.Result, rateListener: RateListener) {
        owner.lifecycle.addObserver(RunWhenNextResumedObserver(owner, rateListener, result))
    }

    abstract fun createRateDialog(): BaseRateDialog

    fun showRateFromFragment(fr: Fragment, rateListener: RateListener) {
        Firebase.analytics
            .logEvent("rate_scenario_start", null)

        // Dropping any stored result first keeps a result left by an earlier dialog from reaching
        // the new listener as soon as it registers.
        fr.clearFragmentResult("rate_dialog_result_key")
        fr.setFragmentResultListener("rate_dialog_result_key") { requestKey, result ->
            if (
                requestKey == "rate_dialog_result_key"
            ) {
                // A bundle that does not parse into a Result is treated as NotEnough.
                val resultObject = BaseRateDialog.Result.fromBundle(result)
                    ?: BaseRateDialog.Result.NotEnough

                if (resultObject.isNavigatedStore()) {
                    runWhenNextResumed(fr, resultObject, rateListener)
                } else {
                    rateListener.onRateResult(resultObject)
                }
                // Removing the listener makes it one-shot, and the next show call registers a new
                // one.
                fr.clearFragmentResultListener("rate_dialog_result_key")
            }
        }

        // Shown on the parent manager, which is the manager the fragment's result listener is
        // registered on.
        createRateDialog().show(fr.parentFragmentManager, "RATE_DIALOG")
    }

    fun showRateFromActivity(activity: FragmentActivity, rateListener: RateListener) {
        Firebase.analytics
            .logEvent("rate_scenario_start", null)

        activity.supportFragmentManager.clearFragmentResult("rate_dialog_result_key")
        activity.supportFragmentManager.setFragmentResultListener(
            "rate_dialog_result_key",
            activity
        ) { requestKey, result ->
            if (
                requestKey == "rate_dialog_result_key"
            ) {
                val resultObject = BaseRateDialog.Result.fromBundle(result)
                    ?: BaseRateDialog.Result.NotEnough

                if (resultObject.isNavigatedStore()) {
                    runWhenNextResumed(activity, resultObject, rateListener)
                } else {
                    rateListener.onRateResult(resultObject)
                }
                activity.supportFragmentManager.clearFragmentResultListener("rate_dialog_result_key")
            }
        }

        createRateDialog().show(activity.supportFragmentManager, "RATE_DIALOG")
    }

    fun showRate(
        activity: FragmentActivity,
        clickTrackerToKey: String? = null,
        frequencyKey: String,
        launchTriggerKey: String? = null,
        rateListener: RateListener,
    ) {
        // A stored rate count ends the flow here, before the attempt counter advances.
        if (showRateIfDue(activity, rateListener)) return

        // Every call that reaches this line advances the counter for clickTrackerToKey, even when
        // the dialog is not shown.
        if (isRateDue(clickTrackerToKey, frequencyKey, launchTriggerKey)) {
            showRateFromActivity(activity, rateListener)
        } else {
            rateListener.onRateResult(BaseRateDialog.Result.NotEnough)
        }
    }

    fun showRateIfDue(context: Context?, rateListener: RateListener): Boolean {
        if (context == null) return false

        CoreSharedPreferences.apply {
            tryInit(context)
            val rateCount = rateCount

            // Counts 1 to 3 report BadRate and counts above 3 report DoneBefore; zero or below
            // returns false.
            if (rateCount > 0) {
                if (rateCount > 3) {
                    rateListener.onRateResult(BaseRateDialog.Result.DoneBefore(rateCount))
                } else {
                    rateListener.onRateResult(BaseRateDialog.Result.BadRate(rateCount))
                }

                return true
            }
        }

        return false
    }

    fun resetRateCount(key: String?) = resetCount(key)

    fun show(fr: Fragment, rateListener: RateListener) = showRateFromFragment(fr, rateListener)

    companion object {
        // Attempt counters per key, shared by all helpers.
        private val records = mutableMapOf<String, Int>()
        private var onBackPress: (() -> Unit)? = null

        /** Run when Back is pressed while a rate dialog shows; null clears it. */
        fun setBackPressCallback(callback: (() -> Unit)?) {
            onBackPress = callback
        }

        // Due once the minimum count is reached, then on every multiple of the frequency.
        private fun isRateDue(key: String?, frequencyKey: String, minimumKey: String?): Boolean {
            // Calls with a null key share the counter stored under default.
            val recordKey = key ?: "default"
            val item = (records[recordKey] ?: 0) + 1
            records[recordKey] = item

            val minimumKeyCount =
                minimumKey?.let { RemoteConfigManager.getLong(minimumKey) } ?: 0L
            val frequencyKeyCount = RemoteConfigManager.getLong(frequencyKey)

            val conditionExceedMinimumKeyCount = item >= minimumKeyCount
            val conditionMeetFrequencyKeyCount = item % frequencyKeyCount == 0L

            // With minimum 3 and frequency 5, attempts 1 and 2 fall below the minimum, 3 equals it
            // and is due, 4 is not due, and 5 and 10 are due as multiples. A frequency of 0 makes
            // the remainder throw ArithmeticException.
            return conditionExceedMinimumKeyCount && (item.toLong() == minimumKeyCount || conditionMeetFrequencyKeyCount)
        }

        fun resetCount(key: String?) {
            when {
                // A null key zeroes every existing counter. Absent keys stay absent, and an absent
                // key counts from zero anyway.
                key == null -> records.keys.toList().onEach { records[it] = 0 }
                else -> records[key] = 0
            }
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface RateListener {
        fun onRateResult(result: BaseRateDialog.Result)
    }
}
