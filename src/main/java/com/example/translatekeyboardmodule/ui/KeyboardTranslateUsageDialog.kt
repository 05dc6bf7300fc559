package com.example.translatekeyboardmodule.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.example.translatekeyboardmodule.R
import com.example.translatekeyboardmodule.databinding.TranslateKeyboardUsageDialogBinding

/**
 * Constructor arguments are not saved: the defaults give the no-argument constructor that the
 * fragment manager rebuilds a shown dialog with after a rotation or process restore. That copy has
 * no callback and closes itself, as the recreated host shows a new dialog.
 */
class KeyboardTranslateUsageDialog(
    val hostActivity: Activity? = null,
    val dismissCallback: (() -> Unit)? = null
) : DialogFragment() {
    lateinit var binding: TranslateKeyboardUsageDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before super.onCreate for the theme to apply to the dialog.
        setStyle(STYLE_NORMAL, R.style.MyAlertDialogTheme)
        super.onCreate(savedInstanceState)
        binding = TranslateKeyboardUsageDialogBinding.inflate(layoutInflater)
        // Not cancelable, so the OK button, through dismissCallback, is the only exit.
        isCancelable = false
        if (dismissCallback == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setOnClickListener {
            // The callback is expected to close the dialog; this listener does not call dismiss()
            // itself.
            dismissCallback?.invoke()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // Returns the binding created in onCreate, so the view comes from layoutInflater rather
        // than the inflater parameter.
        return binding.root
    }
}
