/*
 * Base for view-binding fragments: it keeps the binding, calls setupViews once the view exists,
 * and offers back, navigation and coroutine helpers. The coroutine helpers use viewLifecycleOwner,
 * so they may only be called while the fragment has a view.
 */
package com.module.librarybaseui.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewBinding>(
    private val inflateFactory: (LayoutInflater) -> VB
) : Fragment() {

    var binding: VB? = null
    var bundle: Bundle? = null

    abstract fun setupViews(): VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Reuses any binding already held; because this class never resets it, a view recreated
        // after onDestroyView returns the same root.
        val binding = binding ?: inflateFactory(layoutInflater).also {
            binding = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Each goBack checks the back stack on its own, so with only one earlier entry a single pop
     * happens.
     */
    fun doubleBack(){
        goBack()
        goBack()
    }

    fun goBack(){
        if (findNavController().previousBackStackEntry != null) {
            findNavController().popBackStack()
        }
    }

    // The permission result is not used.
    private val notificationRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Restarts block each time the view lifecycle reaches CREATED and cancels it when it drops
     * below, until the view is destroyed.
     */
    fun launchOnCreate(block: suspend CoroutineScope.() -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED, block = block)
        }
    }

    /**
     * Same as launchOnCreate but tied to RESUMED, so block is cancelled on every pause and started
     * again on resume.
     */
    fun launchOnResume(block: suspend CoroutineScope.() -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED, block = block)
        }
    }

    fun navigateTo(destinationId: Int, bundle: Bundle? = null) = findNavController().navigate(
        destinationId,
        bundle
    )

    fun navigateTo(direction: NavDirections) = findNavController().navigate(
        direction
    )
}
