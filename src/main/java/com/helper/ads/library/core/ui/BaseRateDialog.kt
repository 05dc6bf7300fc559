/*
 * Base dialog for an app-rating flow. Subclasses draw the UI through updateDialog and supply close
 * types; this class records the chosen rating, logs analytics events and opens the Play Store
 * listing. selectRate saves the rating in CoreSharedPreferences and picks a low-rate or a
 * completion path by comparing it with badRate. closeWithResult logs the outcome, updates the
 * last-open day, posts the Result as a fragment result and dismisses. Result turns itself into a
 * Bundle with integer type codes, so a listener can rebuild it with fromBundle.
 */
package com.helper.ads.library.core.ui

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.isContextValid

/**
 * Fragment result request key. The three keys below are the Bundle keys that Result.toBundle
 * writes and fromBundle reads.
 */
private const val RATE_RESULT_KEY = "rate_dialog_result_key"
private const val RATE_RESULT_TYPE_KEY = "rate_result_type_key"
private const val RATE_RESULT_RATE_VALUE = "rate_result_rate_value"
private const val RATE_RESULT_NAVIGATED_STORE = "rate_result_navigated_store"

abstract class BaseRateDialog : DialogFragment() {

    /**
     * Ratings strictly below this value take the low-rate path. With the default of 4, ratings of
     * 4 and up complete.
     */
    open val badRate: Int = 4

    open val autoNavigateStore: Boolean = true

    /**
     * When false, a low rating sends ShowFeedback right after ShowRating.
     */
    open val hasFeedbackPage: Boolean = false

    /**
     * Holds the last rating passed to selectRate and stays null until one is chosen.
     */
    var lastSelectedRate: Int? = null

    fun selectRate(rate: Int) {
        lastSelectedRate = rate
        val context = context
        // Preferences are set up only when the fragment has a usable context. rateCount is still
        // written when it does not.
        if (context != null && isContextValid(context)) {
            CoreSharedPreferences.tryInit(context)
        }
        CoreSharedPreferences.rateCount = rate

        Firebase.analytics.logEvent("rate_scenario_submit_rate", bundleOf("rate" to rate))

        // Example with badRate 4: rate 3 sends ShowRating, plus ShowFeedback when there is no
        // feedback page. Rate 5 sends Complete(5).
        if (rate < badRate) {
            updateDialog(DialogAction.ShowRating)
            if (!hasFeedbackPage) {
                updateDialog(DialogAction.ShowFeedback)
                getFeedbackCloseType()
            }
        } else {
            updateDialog(DialogAction.Complete(rate))
            getSuccessCloseType()
        }
    }

    fun sendFeedback(bundle: Bundle? = null) {
        updateDialog(DialogAction.ShowFeedback)
        // A null bundle logs the event with no parameters.
        Firebase.analytics.logEvent("rate_feedback", bundle)
        getFeedbackCloseType()
    }

    fun navigateToStore() {
        Firebase.analytics.logEvent("rate_navigate_store", null)
        val context = context
        // When the fragment is detached or its context is not valid, nothing opens.
        if (context != null && isContextValid(context)) {
            try {
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + context.packageName)
                )
                // Pinning the Play Store package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which leads to the web
                // fallback.
                intent.setPackage("com.android.vending")
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Play Store app is missing, open the store page in a browser instead
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                    )
                )
            }
        }
    }

    /**
     * Overrides must call super so that a back-press or an outside-touch cancel still reports
     * Dismissed.
     */
    @CallSuper
    override fun onCancel(dialog: DialogInterface) {
        closeWithResult(Result.Dismissed)
    }

    abstract fun updateDialog(action: DialogAction)

    abstract fun getSuccessCloseType(): CloseType

    abstract fun getFeedbackCloseType(): CloseType

    fun closeWithResult(result: Result) {
        // Maps each result to its analytics label.
        val completedWith = when (result) {
            is Result.BadRate -> "bad_rate"
            is Result.Completed -> "completed"
            is Result.Dismissed -> "dismissed"
            is Result.DoneBefore -> "done_before"
            is Result.NotEnough -> "not_enough"
        }

        // Dismissed and NotEnough carry no rating, so they are logged as -1.
        val rate = when (result) {
            is Result.BadRate -> result.rate
            is Result.Completed -> result.rate
            is Result.Dismissed -> -1
            is Result.DoneBefore -> result.rate
            is Result.NotEnough -> -1
        }

        Firebase.analytics.logEvent(
            "rate_scenario_completed",
            bundleOf(
                "completed_with" to completedWith,
                "rate" to rate
            )
        )

        CoreSharedPreferences.updateRateLastOpenDay()

        // Listeners registered for RATE_RESULT_KEY get this bundle and decode it with
        // Result.fromBundle.
        setFragmentResult(RATE_RESULT_KEY, result.toBundle())
        dismiss()
    }

    sealed interface DialogAction {
        data class Complete(val rate: Int) : DialogAction
        object ShowRating : DialogAction
        object ShowFeedback : DialogAction
        data class Rate(val rate: Int) : DialogAction
    }

    sealed class Result {
        object NotEnough : Result()
        data class DoneBefore(val rate: Int) : Result()
        data class Completed(val rate: Int, val navigatedStore: Boolean) : Result()
        data class BadRate(val rate: Int) : Result()
        object Dismissed : Result()

        companion object {
            fun fromBundle(bundle: Bundle): Result? {
                // The containsKey checks tell a missing key apart from a stored 0 or false, since
                // getInt and getBoolean return those defaults for absent keys.
                val type = if (bundle.containsKey(RATE_RESULT_TYPE_KEY)) bundle.getInt(RATE_RESULT_TYPE_KEY) else null
                val rateValue = if (bundle.containsKey(RATE_RESULT_RATE_VALUE)) bundle.getInt(RATE_RESULT_RATE_VALUE) else null
                val navigatedStore = if (bundle.containsKey(RATE_RESULT_NAVIGATED_STORE)) bundle.getBoolean(RATE_RESULT_NAVIGATED_STORE) else null

                // Type codes mirror toBundle. An unknown code, or a missing field that a type
                // needs, yields null; for example, type 2 without the navigated flag returns null.
                return when (type) {
                    0 -> Dismissed
                    1 -> rateValue?.let { BadRate(it) }
                    2 -> if (rateValue != null && navigatedStore != null) Completed(rateValue, navigatedStore) else null
                    3 -> rateValue?.let { DoneBefore(it) }
                    4 -> NotEnough
                    else -> null
                }
            }
        }

        /**
         * Only Completed can report true, and only when its navigatedStore flag is set.
         */
        fun isNavigatedStore(): Boolean {
            return when (this) {
                is Completed -> navigatedStore
                else -> false
            }
        }

        fun toBundle(): Bundle {
            return when (this) {
                is BadRate -> bundleOf(
                    RATE_RESULT_TYPE_KEY to 1,
                    RATE_RESULT_RATE_VALUE to rate,
                )

                is Completed -> bundleOf(
                    RATE_RESULT_TYPE_KEY to 2,
                    RATE_RESULT_RATE_VALUE to rate,
                    RATE_RESULT_NAVIGATED_STORE to navigatedStore,
                )

                Dismissed -> bundleOf(
                    RATE_RESULT_TYPE_KEY to 0,
                )

                is DoneBefore -> bundleOf(
                    RATE_RESULT_TYPE_KEY to 3,
                    RATE_RESULT_RATE_VALUE to rate,
                )

                NotEnough -> bundleOf(
                    RATE_RESULT_TYPE_KEY to 4,
                )
            }
        }
    }

    interface CloseType {
        /**
         * Default CloseType implementation with no data.
         */
        object NoCloseType : CloseType
    }
}
