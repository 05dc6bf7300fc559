/*
 * Shows a full-screen rating dialog where the user steps a star count between 1 and 5 with plus
 * and minus buttons, and the artwork follows each change. The main button first acts as an enable
 * step that sets 3 stars, then opens a second alert. Counts of 4 or more get a store prompt that
 * stores a "RATE" flag in shared preferences. Lower counts get a feedback form whose chosen reason
 * is logged as a Firebase Analytics event. The star count and the analytics instance are inherited
 * fields: onCreateView assigns the analytics instance that the feedback submit uses, and every
 * dismissal resets the count to 0.
 */
package com.telbelio.helper.library.rate

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.helper.ads.library.core.DialogBaseFragment
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RateCallback
import logging.AdLogger

@Keep
class RateTelbelioHorizontalFragmentDialog: DialogBaseFragment() {
    private var isDisable = true
    private var imgView: ImageView? = null
    private var playStore = false
    companion object {
        var listenerDialog: RateCallback? = null

        @Volatile
        private var instance: RateTelbelioHorizontalFragmentDialog? = null
    }

    /**
     * Builds the follow-up alert. Any argument other than 2 shows the store panel, while exactly 2
     * hides it and shows the feedback panel. Each button closes both the alert and this fragment.
     */
    private fun showAlertDialog(numStars: Int) {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.setCancelable(false)
        val customDialogView =
            layoutInflater.inflate(R.layout.telbelio_horizontal_telbelio_alert_dialog, null)
        val includePlaystore = customDialogView.findViewById<View>(R.id.include_playstore)
        val includeFeedback = customDialogView.findViewById<View>(R.id.include_feedback)


        // The caller passes 1 for counts of 4 or 5 and 2 for counts of 1 to 3, so the star count
        // itself never arrives here.
        if (numStars != 2) {
            includePlaystore.findViewById<Button>(R.id.btn_go).setOnClickListener { View ->
                startPlayStore(View.context)
                playStore = true
                val editor = CoreSharedPreferences.pref?.edit()
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // log lines below already see the new value.
                editor?.putBoolean("RATE", true)?.apply()
                Log.d("rate_boolean", "${CoreSharedPreferences.pref?.contains("RATE")}")
                Log.d("rate_boolean", "${CoreSharedPreferences.pref?.getBoolean("RATE", false)}")
                alertDialog.dismiss()
                dismiss()
            }
            includePlaystore.findViewById<ImageView>(R.id.dont_ask_rate).setOnClickListener {
                alertDialog?.dismiss()
                dismiss()
            }
        } else {
            includePlaystore.visibility = View.GONE
            includeFeedback.visibility = View.VISIBLE
            // Holds the label of the last checked reason. It stays null until a radio button is
            // picked, and an id outside the four cases keeps the previous value.
            var selectedRadioButton: String? = null
            includeFeedback.findViewById<RadioGroup>(R.id.radio_group)
                .setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.radio_button_1 -> {
                            selectedRadioButton = activity?.getString(R.string.str_to_many)
                        }
                        R.id.radio_button_2 -> {
                            selectedRadioButton =
                                activity?.getString(R.string.str_hard_use)
                        }
                        R.id.radio_button_3 -> {
                            selectedRadioButton = activity?.getString(R.string.str_conf)
                        }
                        R.id.radio_button_4 -> {
                            selectedRadioButton =
                                activity?.getString(R.string.str_design)
                        }
                    }
                }
            includeFeedback.findViewById<Button>(R.id.btn_submit).setOnClickListener {
                AdLogger.log(null, "Log Event Submitted")
                // Only log when a reason was picked
                selectedRadioButton?.let { firebaseAnalytics.logEvent(it, null) }
                alertDialog?.dismiss()
                dismiss()
            }
            includeFeedback.findViewById<TextView>(R.id.dont_ask).setOnClickListener {
                alertDialog?.dismiss()
                dismiss()
            }

        }
        alertDialog?.setView(customDialogView)
        alertDialog?.create()
        alertDialog?.show()
    }

    /**
     * Values outside 1..5, such as the 0 set on dismiss, leave the current image unchanged.
     */
    private fun updateRateImage(starNumber: Int) {
        when (starNumber) {
            1 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_one)
            2 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_two)
            3 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_three)
            4 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_four)
            5 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_five)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.Theme_NoTitleBar_Fullscreen)
        val view = layoutInflater.inflate(R.layout.telbelio_horizontal_fragment_rate_dialog, null)
        val id = view.findViewById<ImageView>(R.id.imgView)
        imgView = id
        val dont_ask = view.findViewById<TextView>(R.id.dont_ask)
        val rate_appcentic_button = view.findViewById<Button>(R.id.rate_appcentic_button)
        val img_adshelper_plus = view.findViewById<ImageView>(R.id.hor_img_adshelper_plus)
        val img_adshelper_minus = view.findViewById<ImageView>(R.id.hor_img_adshelper_minus)

        // Starts at 2 stars with isDisable set, so the first press of the main button takes the
        // enable branch below unless plus or minus was pressed first.
        numStars = 2
        isDisable = true
        updateRateImage(numStars)
        img_adshelper_plus.setOnClickListener {
            isDisable = false
            rate_appcentic_button.isEnabled = true
            rate_appcentic_button.setBackgroundResource(R.drawable.telbelio_lar_btn_cta)
            // Clamped at 5, so pressing plus at 5 keeps 5 and redraws the same image.
            numStars++
            if (numStars > 5) {
                numStars = 5
            }
            updateRateImage(numStars)
        }
        img_adshelper_minus.setOnClickListener {
            isDisable = false
            rate_appcentic_button.isEnabled = true
            rate_appcentic_button.setBackgroundResource(R.drawable.telbelio_lar_btn_cta)
            // Clamped at 1, so from 2 two presses give 1 and then 1 again.
            numStars--
            if (numStars < 1) {
                numStars = 1
            }
            updateRateImage(numStars)
        }
        dont_ask.setOnClickListener {
            // 0 marks closing without rating; onDismiss also sets 0 afterwards.
            numStars = 0
            dismiss()
        }
        rate_appcentic_button.setOnClickListener {
            // A first press with no plus or minus only jumps to 3 stars and enables the button. A
            // later press routes by count: 3 goes to the feedback form, 4 goes to the store
            // prompt.
            if (isDisable) {
                numStars = 3
                isDisable = false
                rate_appcentic_button.isEnabled = true
                rate_appcentic_button.setBackgroundResource(R.drawable.telbelio_lar_btn_cta)
                updateRateImage(numStars)
            } else if (numStars >= 4) {
                // Hides this dialog's content while the store alert is shown on top of it.
                view.rootView.visibility = View.GONE
                showAlertDialog(1)
            } else {
                showAlertDialog(2)
            }
        }
        dialog.setContentView(view)
        // Back and outside touches do not close it, leaving the buttons' dismiss calls as the way
        // out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A transparent window background lets the layout's own shapes show without the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This must be assigned before the feedback submit button logs its event.
        firebaseAnalytics = Firebase.analytics
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Resets the rating state on every dismissal, whichever button caused it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        numStars = 0
        playStore = false
        AdLogger.log(null, "Dismiss Dialog")
    }
}
