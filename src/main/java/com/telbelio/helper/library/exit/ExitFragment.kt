/*
 * Shows a full-screen exit confirmation dialog whose title is the app's own label. The yes button
 * clears the ad cache, resets the rate dialog's counter and instance, dismisses, and then calls
 * onDialogCloseWithYes. The no button only dismisses and calls onDialogCloseWithNo. The listener
 * and the background color live in the companion, so every instance shares them, and onAttach
 * takes the listener from the host.
 */
package com.telbelio.helper.library.exit

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import app.ads.AdCacheManager
import com.telbelio.helper.library.rate.TelbeLioRateDialog
import com.telbelio.helper.library.rate.R
import com.telbelio.helper.library.rate.RateTelbelioFragmentDialog

class ExitFragment : DialogFragment() {

    companion object {
        /**
         * Must be a string that Color.parseColor accepts, such as "#RRGGBB"; null keeps the
         * layout's own background.
         */
        private var bgColor: String? = null
        private var exitDialogListener: ExitDialogListener? = null

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar).also { dialog ->
        val view = layoutInflater.inflate(R.layout.telbelio_fragment_exit, null)
        bgColor?.let {
            view.rootView.setBackgroundColor(Color.parseColor(it))
        }
        val applicationInfo = context?.packageName?.let { packageName ->
            context?.packageManager?.getApplicationInfo(
                packageName, 0
            )
        }
        applicationInfo?.let {
            view.findViewById<TextView>(R.id.txt_title).text =
                context?.packageManager?.getApplicationLabel(it).toString()
        }
        val yesBtn = view.findViewById<Button>(R.id.btn_yes)
        val noBtn = view.findViewById<Button>(R.id.btn_no)
        yesBtn.setOnClickListener {

            // The cleanup runs before dismiss, so it is finished by the time the host learns that
            // the user chose to exit.
            AdCacheManager.getInstance().clearAll()
            TelbeLioRateDialog.resetRateCount(null)

            RateTelbelioFragmentDialog.getInstance()
                .clearInstance()
            dismiss()
            exitDialogListener?.onDialogCloseWithYes()
        }
        noBtn.setOnClickListener {
            dismiss()
            exitDialogListener?.onDialogCloseWithNo()
        }
        dialog.setContentView(view)
        // A back press cannot close the dialog, so the user has to pick yes or no.
        dialog.setCancelable(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Becomes null when the host does not implement ExitDialogListener, and the buttons then
        // only dismiss.
        exitDialogListener = context as? ExitDialogListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())

            // Apply the status bar insets as margins of the root container
            if (v.layoutParams is FrameLayout.LayoutParams) {
                val params = v.layoutParams as FrameLayout.LayoutParams
                params.topMargin = systemBars.top
                params.bottomMargin = systemBars.bottom
                v.layoutParams = params
            }

            // Consuming the insets stops them from reaching child views, and a root without
            // FrameLayout params gets no margins at all.
            WindowInsetsCompat.CONSUMED
        }
    }

    interface ExitDialogListener {
        fun onDialogCloseWithYes()
        fun onDialogCloseWithNo()
    }
}
