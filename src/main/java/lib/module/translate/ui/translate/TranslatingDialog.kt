package lib.module.translate.ui.translate

import android.net.Uri
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.module.translate.R

/**
 * Full-screen, non-cancellable dialog that shows the chosen image; a null uri leaves the image
 * view as laid out.
 */
class TranslatingDialog(private val imageUri: Uri?) :
    DialogFragment(R.layout.translate_dialog_translating) {

    override fun getTheme(): Int {
        return android.R.style.Theme_Black_NoTitleBar_Fullscreen
    }
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        // Tied to the view lifecycle so the delayed step stops if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            imageUri?.let {
                view?.findViewById<ImageView>(R.id.image)?.setImageURI(it)
            }
            // The button is dimmed and has no click listener for 600 ms, so dismissal is only
            // possible after the delay; the listener is attached on each onStart.
            view?.findViewById<TextView>(R.id.btn)?.alpha = 0.3f
            delay(600)
            view?.findViewById<TextView>(R.id.btn)?.alpha = 1f
            view?.findViewById<TextView>(R.id.btn)?.setOnClickListener {
                dismiss()
            }
        }
    }
}
