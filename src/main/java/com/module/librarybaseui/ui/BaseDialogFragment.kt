/*
 * Base for view-binding dialog fragments shown with a full AppCompat light theme. The binding is
 * held only while the view exists, and the class wraps back and navigate calls on the fragment's
 * NavController.
 */
package com.module.librarybaseui.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.R
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding>(private val inflateFactory: (LayoutInflater) -> VB) :
    DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: VB? = null
    var bundle: Bundle? = null

    abstract fun setupViews(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Base_Theme_AppCompat_Light
        )
        // Arguments are stored in bundle here, so they can be read from onCreate onward.
        bundle = arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateFactory(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding is assigned, so setupViews can use binding; its returned value is
        // not kept.
        setupViews()
    }



    fun goBack(){
        // Pops only when an earlier entry exists, so the start destination is never popped.
        if (findNavController().previousBackStackEntry != null) {
            findNavController().popBackStack()
        }
    }

    fun navigateTo(destinationId: Int, bundle: Bundle? = null) = findNavController().navigate(
        destinationId,
        bundle
    )
}
