/*
 * Shows a centred, wrap-sized dialog whose button reports the current network state to a callback
 * and then closes the dialog. Callers must set tempActivity and isInternet before the button is
 * pressed, because both are lateinit and are read only in the click handler.
 */
package com.helper.ads.library.core.utils

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.helper.ads.library.core.R
import com.helper.ads.library.core.databinding.FragmentNoInternetDialogBinding

class NoInternetDialog : DialogFragment() {
    private var _binding: FragmentNoInternetDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!


    lateinit var tempActivity: Activity
    lateinit var isInternet: (Boolean) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNoInternetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.noConnectOkBtn.setOnClickListener {
            // Connectivity is checked at click time, so the callback sees the state after the user
            // had a chance to reconnect.
            isInternet.invoke(NetworkUtils.isNetworkAvailable(tempActivity))
            this.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)

        // Without an attached context the window keeps its default background.
        context?.let {
            dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(it, R.drawable.core_lb_bg_no_wifi))
        }

    }

    companion object
}
