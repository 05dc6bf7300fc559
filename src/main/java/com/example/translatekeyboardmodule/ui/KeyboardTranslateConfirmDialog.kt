/*
 * Shows a confirmation dialog fragment that ignores back presses and outside taps, so it closes
 * only through its OK button. The binding is inflated in onCreate and its root is returned as the
 * view. Every dismissal runs dismissCallback through onDismiss.
 */
package com.example.translatekeyboardmodule.ui

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.translatekeyboardmodule.R
import com.example.translatekeyboardmodule.databinding.TranslateKeyboardConfirmDialogBinding
import com.helper.ads.library.core.utils.ConfigKeys

/**
 * The defaults give the no-argument constructor that the fragment manager uses to rebuild a shown
 * dialog after a rotation or process restore; that copy closes with OK and calls nothing.
 */
class KeyboardTranslateConfirmDialog(
    val activity: Activity? = null,
    val configKeys: ConfigKeys? = null,
    val dismissCallback: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: TranslateKeyboardConfirmDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be set before the dialog itself is built, and that happens after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.MyAlertDialogTheme)
        super.onCreate(savedInstanceState)
        binding = TranslateKeyboardConfirmDialogBinding.inflate(layoutInflater)
        isCancelable = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnOk.setOnClickListener{
            // Unlike dismiss, this does not throw when state has already been saved, and onDismiss
            // still invokes the callback.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        return binding.root
    }
    // This adds and commits directly. If the manager has already saved its state, commit throws
    // IllegalStateException. The exception is logged, so the dialog is simply not shown.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (exc: IllegalStateException) {
            Log.d("ABSDIALOGFRAG", "Exception", exc)
        }
    }
}
