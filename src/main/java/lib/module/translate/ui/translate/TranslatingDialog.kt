package lib.module.translate.ui.translate

import android.net.Uri
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.module.translate.R

/**
 * Full-screen, non-cancellable dialog that shows the chosen image; a null uri leaves the image
 * view as laid out. The uri is kept in the arguments, so the fragment manager can rebuild the
 * dialog through the no-argument constructor after a rotation or process restore.
 */
class TranslatingDialog() : DialogFragment(R.layout.translate_dialog_translating) {

    constructor(imageUri: Uri?) : this() {
        arguments = bundleOf("image_uri" to imageUri)
    }

    private val imageUri: Uri?
        get() = arguments?.let { BundleCompat.getParcelable(it, "image_uri", Uri::class.java) }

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
