/*
 * Supplies the host activity's default view model factory on each call, so the fragment must be
 * attached by then.
 */
package com.library.translate.phrasebook.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
