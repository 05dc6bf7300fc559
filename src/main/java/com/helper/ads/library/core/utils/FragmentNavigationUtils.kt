/*
 * Navigates from a fragment only once it is resumed, and only if the nav controller's current
 * destination is this fragment's own class, as a plain fragment or a dialog destination; otherwise
 * the direction is dropped. For example, after a double tap the first call moves to the next
 * screen, so the second finds a different destination and does nothing.
 */
package com.helper.ads.library.core.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

fun Fragment.navigateWhenResumed(
    direction: NavDirections,
) {
    // Tied to the fragment's lifecycle scope, so a pending navigation is cancelled if the fragment
    // is destroyed first.
    this.lifecycleScope.launch {
        this@navigateWhenResumed.lifecycle.withResumed {
            // The withResumed block cannot suspend, so the navigation runs in a new coroutine on
            // the view's lifecycle scope.
            viewLifecycleOwner.lifecycleScope.launch {
                // Navigate only while this fragment is still the current destination
                if (findNavController().currentDestination is FragmentNavigator.Destination &&
                    ((findNavController().currentDestination as FragmentNavigator.Destination).className == this@navigateWhenResumed.javaClass.name)
                ) {
                    findNavController().navigate(direction)
                } else if (findNavController().currentDestination is DialogFragmentNavigator.Destination &&
                    ((findNavController().currentDestination as DialogFragmentNavigator.Destination).className == this@navigateWhenResumed.javaClass.name)
                ) {
                    findNavController().navigate(direction)
                }
            }
        }
    }
}
