/*
 * Shows a non-cancelable dialog fragment that plays a GIF from raw resources and closes only with
 * its close icon. Its callback runs from that icon's handler, not from onDismiss, so any other
 * dismissal skips it.
 */
package com.example.translatekeyboardmodule.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.example.translatekeyboardmodule.R
import com.example.translatekeyboardmodule.databinding.TranslateKeyboardGifDialogBinding

/**
 * The defaults give the no-argument constructor that the fragment manager uses to rebuild a shown
 * dialog after a rotation or process restore.
 */
class KeyboardTranslateGifDialog(
    val activity: Activity? = null,
    val dismissCallback: () -> Unit = {}) : DialogFragment() {

    lateinit var binding: TranslateKeyboardGifDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, R.style.MyAlertDialogTheme)
        super.onCreate(savedInstanceState)
        // The binding is inflated here, before onCreateView, which just returns its root.
        binding = TranslateKeyboardGifDialogBinding.inflate(layoutInflater)
        isCancelable = false

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the fragment ties the load to its lifecycle, so Glide stops the request when the
        // fragment is destroyed.
        Glide.with(this)
            .asGif()
            .load(R.raw.keyboard)
            .into(binding.imgGif)

        binding.imgClose.setOnClickListener{
            dismissAllowingStateLoss()
            dismissCallback.invoke()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        return binding.root
    }

}
