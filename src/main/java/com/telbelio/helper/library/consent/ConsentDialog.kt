/*
 * Shows a consent prompt for personalized ads and stores the user's answer. Callers go through
 * show or showDialog, which hand the decision to ConsentService. Its callback,
 * ConsentResultCallback, either shows a ConsentDialog that carries the caller's listener or calls
 * the listener's onDismiss at once. Inside the dialog, the text gets a tappable policy link, and
 * both buttons write the choice to UserConsentStore, notify the listener, then dismiss. onStart
 * stretches the window to full screen and sets its background.
 */
package com.telbelio.helper.library.consent

import consentlistener.DismissListener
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
import androidx.fragment.app.FragmentActivity
import com.telbelio.helper.library.rate.R
import consentservice.ConsentService
import com.helper.ads.library.core.utils.UserConsentStore

@Keep
class ConsentDialog : DialogFragment() {
    /**
     * Set by ConsentResultCallback before the dialog is shown, and called once from whichever
     * button is pressed.
     */
    var listener: DismissListener? = null

    private val TAG = "ConsentFragmentDialog"

    companion object {
        /**
         * The plain entry point; it always passes highlight as false.
         */
        fun show(activity: FragmentActivity?, listener: DismissListener?) {
            showDialog(activity, listener, false)
        }

        fun showDialog(activity: FragmentActivity?, listener: DismissListener?, highlight: Boolean) {
            // With no activity, the service is never asked and the listener is never called.
            if (activity == null) return

            ConsentService.getInstance().showConsentDialog(
                activity,
                highlight,
                ConsentResultCallback(listener, activity)
            )
        }

        // Shows the consent dialog when the service asks for it, otherwise just reports dismissal
        class ConsentResultCallback(
            private val listener: DismissListener?,
            private val activity: FragmentActivity
        ) : (Boolean) -> Unit {
            /**
             * Implementing the (Boolean) -> Unit function type lets an instance be passed straight
             * to the service as a lambda callback.
             */
            override fun invoke(isFirstDialog: Boolean) {
                handleChoice(isFirstDialog)
            }

            private fun handleChoice(isFirstDialog: Boolean) {
                if (isFirstDialog) {
                    val dialog = ConsentDialog()
                    dialog.listener = listener
                    // A fragment that has not been added yet has a null tag, so the dialog is
                    // shown without a tag.
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                } else {
                    listener?.onDismiss()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireActivity throws if the fragment is not attached, so this must run inside the
        // fragment lifecycle.
        val inflater = requireActivity().layoutInflater
        // The root is null because the AlertDialog supplies the parent once setView is called.
        val dialogView = inflater.inflate(R.layout.telbelio_fragment_consent_dialog, null)

        // Make the policy link in the consent text clickable
        val consentText = dialogView.findViewById<TextView>(R.id.concent_text)
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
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
        // The span covers exactly the first occurrence of the URL, from its start up to start plus
        // its length. If the message no longer contains the URL, indexOf returns -1 and setSpan
        // throws.
        val linkStartIndex = dialogMessage.indexOf("http://resources.admost.com/privacy-policy/")
        val linkEndIndex = linkStartIndex + "http://resources.admost.com/privacy-policy/".length
        ss.setSpan(clickableSpan, linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        consentText.text = ss

        val agreeButton = dialogView.findViewById<TextView>(R.id.agree_btn)
        val disagreeButton = dialogView.findViewById<TextView>(R.id.disagree_btn)

        agreeButton?.setOnClickListener {
            // If the fragment is detached, no consent is saved, but the listener is still notified
            // and dismiss is still attempted.
            context?.let { c -> UserConsentStore(c).setConsent(true) }
            listener?.onDismiss()
            dialog?.dismiss()
        }

        disagreeButton?.setOnClickListener {
            context?.let { c -> UserConsentStore(c).setConsent(false) }
            listener?.onDismiss()
            dialog?.dismiss()
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)

        // The dialog is built from the custom view alone, so its only buttons are the ones in the
        // layout.
        return builder.create()

    }

    override fun onStart() {
        super.onStart()

        // full screen
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // set background drawable to dialog window
        context?.let { ctx ->
            val window: Window? = dialog?.window
            // This runs in onStart rather than onCreateDialog because the dialog's window is ready
            // here, and the layout and background must be applied to it each time the fragment
            // starts.
            window?.setBackgroundDrawable(ContextCompat.getDrawable(ctx, R.drawable.telbelio_bg_concent_dialog))
        }

    }
}
