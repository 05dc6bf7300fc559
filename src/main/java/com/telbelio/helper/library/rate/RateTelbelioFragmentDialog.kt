/*
 * Shows a full-screen star-rating dialog as one shared fragment instance and reports the chosen
 * star count to a caller's callback when the dialog closes. Callers enter through showIfNeeded or
 * clickRateDialog, which configure the shared instance and hand it to the base class;
 * startRateDialog shows it directly. Picking stars updates numStars, the button style and the
 * picture. Pressing the button then opens a follow-up alert: a store prompt for 4 or more stars, a
 * feedback form for 1 to 3. onDismiss delivers numStars to the stored callback and resets numStars
 * and playStore for the next showing.
 */
package com.telbelio.helper.library.rate

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.helper.ads.library.core.DialogBaseFragment
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RateCallback
import listeners.RateEventListener
import logging.AdLogger

@Keep
class RateTelbelioFragmentDialog : DialogBaseFragment() {

    private var imgView: ImageView? = null
    private var listenerDialog: RateCallback? = null

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: RateTelbelioFragmentDialog? = null

        fun getInstance(): RateTelbelioFragmentDialog {
            var dialog = instance
            if (dialog == null) {
                synchronized(this) {
                    dialog = instance
                    if (dialog == null) {
                        dialog = RateTelbelioFragmentDialog()
                        instance = dialog
                    }
                }
            }
            return dialog!!
        }

        /**
         * Counts this click against the remote start point and frequency keys and shows the rate
         * dialog when due; the listener hears the outcome (0 when no dialog is due, else the
         * stars given when the dialog closes).
         */
        fun showIfNeeded(
            activity: FragmentActivity,
            clickCheckPointName: String,
            frequencyName: String,
            listener: RateEventListener?
        ) {
            // A null listener becomes a null callback, so the outcome is simply not reported
            // anywhere.
            getInstance().clickRateDialog(activity, clickCheckPointName, frequencyName,
                listener?.let { RateCallback { count -> it.onRateEvent(count) } })
        }
    }

    /**
     * Drops the shared instance and the base class's per-click counters together, so the next
     * getInstance call builds a fresh dialog and click counting starts over.
     */
    fun clearInstance() {
        DialogBaseFragment.clickCounterMap.clear()
        instance = null
    }

    private var playStore = false
    private var isDisable = true

    /**
     * Always works on the shared instance rather than on this, so calling it on any object
     * configures and stores the callback on the dialog that will actually be shown.
     */
    fun clickRateDialog(
        activity: FragmentActivity,
        clickCheckPointName: String,
        frequencyName: String,
        callback: RateCallback? = null
    ) {
        DialogBaseFragment.configure(getInstance(), activity, clickCheckPointName, frequencyName)
        // The callback is stored before click runs so that onDismiss can report stars for the
        // showing that this click triggers.
        getInstance().listenerDialog = callback
        getInstance().click(callback)
    }

    /**
     * Shows the dialog without going through the click and frequency check.
     */
    fun startRateDialog(fragmentActivity: FragmentActivity) {
        playStore = true
        DialogBaseFragment.showRateDialog(fragmentActivity, getInstance())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a plain Dialog with a no-title full-screen theme; onCreateView later makes its
        // window background transparent and centers it.
        val dialog = Dialog(requireContext(), android.R.style.Theme_NoTitleBar_Fullscreen)
        val view = layoutInflater.inflate(R.layout.telbelio_fragment_rate_dialog, null)

        imgView = view.findViewById(R.id.imgView)
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val thanksTextView = view.findViewById<TextView>(R.id.thanksTextView)
        val button = view.findViewById<Button>(R.id.button)
        val quitButton = view.findViewById<ImageView>(R.id.quit_btn)
        // Looks up the same view id as imgView, so both names refer to one ImageView.
        val youTube = view.findViewById<ImageView>(R.id.imgView)

        quitButton.setOnClickListener {
            dismiss()
        }

        // Float ratings are truncated, so 3.5 stars becomes 3 and takes the feedback path below.
        ratingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            numStars = rating.toInt()
            button.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.library_telbelio_btn_yes
                )
            button.text = getString(R.string.ok)
            button.setTextColor(
                ContextCompat.getColor(
                    ratingBar.context,
                    com.helper.ads.library.core.R.color.white
                )
            )
            updateRateImage(numStars)
        }


        // Each branch calls dismiss, which runs onDismiss and reports numStars before the user
        // answers any follow-up alert.
        button.setOnClickListener {
            if (numStars >= 4) {
                youTube.setImageResource(R.drawable.library_telbelio_img_rate_five)
                thanksTextView.text = getString(R.string.desc_play_Store)
                playStore = true
                // The alert is built on the host activity, so it stays on screen after this
                // fragment is dismissed on the next line.
                showAlertDialog(1)
                dismiss()
                state = 2
            } else if (numStars == 0) {
                dismiss()
            } else {
                playStore = true
                showAlertDialog(2)
                dismiss()
            }
        }

        dialog.setContentView(view)
        // With both cancel paths turned off, the dialog can only close through the quit button or
        // the main button.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        // Resets the stored stars on each new view, so a rating left over from an earlier showing
        // is never reported.
        numStars = 0
        firebaseAnalytics = Firebase.analytics
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Values outside 1 to 5, such as 0, leave the current picture unchanged.
     */
    private fun updateRateImage(stars: Int) {
        when (stars) {
            1 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_one)
            2 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_two)
            3 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_three)
            4 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_four)
            5 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_five)
        }
    }

    /**
     * Type 2 shows the feedback form; any other value shows the store prompt. Only one of the two
     * included layouts is set visible.
     */
    private fun showAlertDialog(dialogType: Int) {
        val dialogBuilder = AlertDialog.Builder(requireActivity()).create()
        dialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBuilder.window?.setGravity(Gravity.CENTER)
        dialogBuilder.setCancelable(false)
        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.telbelio_alert_dialog, null)

        val includePlayStoreLayout = view.findViewById<View>(R.id.include_playstore)
        val includeFeedBackLayout = view.findViewById<View>(R.id.include_feedback)

        if (dialogType == 2) {
            includePlayStoreLayout.visibility = View.GONE
            includeFeedBackLayout.visibility = View.VISIBLE


            val radioGroup =
                includeFeedBackLayout.findViewById<RadioGroup>(R.id.radio_group)
            val btnSubmit = includeFeedBackLayout.findViewById<Button>(R.id.btn_submit)
            val dontAsk = includeFeedBackLayout.findViewById<TextView>(R.id.dont_ask)

            // Holds the text of the most recently checked reason; it stays null if the user never
            // picks one.
            var title: String? = null
            radioGroup.setOnCheckedChangeListener(object :
                RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
                    if (checkedId == R.id.radio_button_1) {
                        title = activity?.getString(R.string.str_to_many)
                    } else if (checkedId == R.id.radio_button_2) {
                        title = activity?.getString(R.string.str_hard_use)
                    } else if (checkedId == R.id.radio_button_3) {
                        title = activity?.getString(R.string.str_conf)
                    } else if (checkedId == R.id.radio_button_4) {
                        title = activity?.getString(R.string.str_design)
                    }
                }
            })

            btnSubmit.setOnClickListener {
                AdLogger.log(null, "Log Event Submitted")
                playStore = false
                // The Firebase event is named with the chosen reason's localized string, and
                // nothing is logged when no reason was checked.
                title?.let {
                    firebaseAnalytics.logEvent(it, null)
                }
                dialogBuilder.dismiss()
                dismiss()
            }
            dontAsk.setOnClickListener {
                playStore = false
                dialogBuilder.dismiss()
                dismiss()
            }

        } else {

            val btnGo = includePlayStoreLayout.findViewById<Button>(R.id.btn_go)
            val dontAsk = includePlayStoreLayout.findViewById<ImageView>(R.id.dont_ask_rate)

            btnGo.setOnClickListener {
                startPlayStore(it.context)
                playStore = true
                // Saves a "RATE" flag in the shared preferences once the user goes to the store;
                // the two log lines read the flag back.
                CoreSharedPreferences.pref?.edit()?.putBoolean("RATE", true)?.apply()
                Log.d("rate_boolean", "${CoreSharedPreferences.pref?.contains("RATE")}")
                Log.d(
                    "rate_boolean",
                    "${CoreSharedPreferences.pref?.getBoolean("RATE", false)}"
                )
                dialogBuilder.dismiss()
                dismiss()
            }
            dontAsk.setOnClickListener {
                dialogBuilder.dismiss()
                dismiss()
            }
        }
        // The builder's create() has already returned an AlertDialog. The view is attached here,
        // after all of its listeners are wired, and then the dialog is shown.
        dialogBuilder.setView(view)
        dialogBuilder.create()
        dialogBuilder.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports numStars before it is reset, so the callback gets the truncated star count, or 0
        // if the dialog was quit without rating.
        listenerDialog?.onCountChanged(numStars)
        numStars = 0
        playStore = false
        AdLogger.log(null, "Dismiss Dialog")
    }

}
