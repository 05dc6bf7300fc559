/*
 * A horizontal-layout version of the consent prompt. It uses the same text, policy link and button
 * behavior as ConsentDialog, but inflates its own horizontal layout. It has no factory methods, so
 * showing it is left to the caller. Either button stores the choice in UserConsentStore, calls the
 * listener if one is held, and dismisses. In onStart, the window fills the screen and gets the
 * shared consent background.
 */
package com.telbelio.helper.localLibrary.consentHorizontal

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.telbelio.helper.library.rate.R
import consentlistener.DismissListener
import com.helper.ads.library.core.utils.UserConsentStore

@Keep
class HorizontalConsentDialog : DialogFragment() {
    /**
     * This field is private and only read by the button handlers, so onDismiss runs only when it
     * holds a value.
     */
    private var listener: DismissListener? = null

    private val TAG = "ConsentFragmentDialog"

    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This needs an attached activity, since requireActivity throws otherwise.
        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.telbelio_horizontal_fragment_consent_dialog, null)

        // Make the policy link in the consent text clickable
        val consentText = dialogView.findViewById<TextView>(R.id.concent_text)
        // LinkMovementMethod is what lets taps on the span below reach its onClick.
        consentText.movementMethod = LinkMovementMethod.getInstance()
        val dialogMessage = "We personalize your ad experience using this application and its partners. When you allow this improved ad experience, you will see more relevant ads. This application and its partners may collect and process device identifiers, location data, and other demographic and interest data about you to provide you with a personalized advertising experience. Visit the policy web page for more information: http://resources.admost.com/privacy-policy/. By accepting, you confirm that you are over 16 years old and you want a personalized ad experience."
        val ss = SpannableString(dialogMessage)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = "http://resources.admost.com/privacy-policy/"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        }
        // The start index comes from the first occurrence of the URL, so the span matches it
        // exactly. Removing the URL from the message would give -1 and make setSpan throw.
        val linkStartIndex = dialogMessage.indexOf("http://resources.admost.com/privacy-policy/")
        val linkEndIndex = linkStartIndex + "http://resources.admost.com/privacy-policy/".length
        ss.setSpan(clickableSpan, linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        consentText.text = ss

        val agreeButton = dialogView.findViewById<TextView>(R.id.agree_btn)
        val disagreeButton = dialogView.findViewById<TextView>(R.id.disagree_btn)

        agreeButton?.setOnClickListener {
            // With no context, saving is skipped, while the listener and dismiss still run.
            context?.let { c -> UserConsentStore(c).setConsent(true) }
            listener?.onDismiss()
            dialog?.dismiss()
        }

        disagreeButton?.setOnClickListener {
            context?.let { c -> UserConsentStore(c).setConsent(false) }
            listener?.onDismiss()
            dialog?.dismiss()
        }

        // Only the inflated view is set, so there is no title or built-in button.
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)

        return builder.create()

    }

    override fun onStart() {
        super.onStart()

        // full screen
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // set background drawable to dialog window
        context?.let { ctx ->
            val window: Window? = dialog?.window
            // The window exists only after the dialog is created, so the size and background are
            // set here on every start.
            window?.setBackgroundDrawable(ContextCompat.getDrawable(ctx, R.drawable.telbelio_bg_concent_dialog))
        }

    }
}
