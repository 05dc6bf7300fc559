/*
 * Opens a language chooser for either the source or the target side, preselected with the stored
 * code, then saves and shows whatever code the user picks. Settings are read on the caller's
 * dispatcher, and the dialog is built and shown on Main. Each pick launches an IO coroutine that
 * writes the chosen setting, then switches back to Main to redraw the given label and image.
 */
package app.keyboard.language

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.keyboard.dialog.LanguageChooserDialog
import app.prefs.LanguageSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun prepareLanguageDialog(
    isSource: Boolean,
    context: Context,
    targetView: TextView,
    helper: LanguageLabelsHelper,
    imageView: ImageView
) {
    val selectedLang = if (isSource) {
        LanguageSettings.getSourceLanguage(context)
    } else {
        LanguageSettings.getTargetLanguage(context)
    }

    withContext(Dispatchers.Main) {
        // When no code is stored, "en" is preselected; the trailing lambda runs once per pick.
        val dialog = LanguageChooserDialog(
            context = context,
            selectedLang = selectedLang ?: "en"
        ) { langCode ->
            CoroutineScope(Dispatchers.IO).launch {
                if (isSource) {
                    // The write finishes before the redraw is posted, so the shown label matches
                    // the stored value.
                    LanguageSettings.setSourceLanguage(context, langCode)
                } else {
                    LanguageSettings.setTargetLanguage(context, langCode)
                }

                withContext(Dispatchers.Main) {
                    LanguageLabelsHelper.showLanguage(helper, targetView, imageView, langCode)
                }
            }
        }

        // Attach the dialog to the keyboard view's window so it can be shown from the input method.
        dialog.window?.apply {
            attributes = attributes?.apply {
                // The keyboard view's token ties the dialog to that window; nothing is set if the
                // window has no attributes.
                token = targetView.windowToken
                type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
                gravity = Gravity.CENTER
            }
            addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }

        dialog.show()
    }
}
