/*
 * Shows translation history as a three-column grid fed by the view model's uiState. The fragment
 * keeps one adapter and one GridLayoutManager across view recreations. It attaches them to the
 * RecyclerView in onViewCreated and detaches them in onDestroyView. Each emitted state's data list
 * is submitted to the adapter for as long as the view lifecycle lasts.
 */
package com.library.translate.doctranslate.ui.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.module.librarybaseui.ui.BaseFragment
import dochistory.TranslateHistoryViewModel
import fragmentbinding.FragmentTranslateHistoryBinding
import historyadapter.TranslateHistoryAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TranslateHistoryFragment : BaseFragment<FragmentTranslateHistoryBinding>(
    FragmentTranslateHistoryBinding::inflate
) {

    private val viewModel: TranslateHistoryViewModel by viewModels()

    /**
     * Throws if called while the binding is null.
     */
    override fun setupViews() = binding!!
    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    private val adapter by lazy {
        TranslateHistoryAdapter()
    }
    var layoutManager: GridLayoutManager? = null

    override fun onDestroyView() {
        binding?.run {
            // Inside docs, the names adapter and layoutManager refer to the RecyclerView's
            // properties. This clears only the view's references, and the fragment keeps its own
            // instances for the next view.
            docs?.run {
                adapter = null
                layoutManager = null
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            docs.run {
                // Reuse the existing layout manager, creating it only once
                layoutManager = this@TranslateHistoryFragment.layoutManager
                    ?: GridLayoutManager(context, 3).also {
                        this@TranslateHistoryFragment.layoutManager = it
                    }
                // The explicit qualifier is required because inside docs.run the plain name
                // adapter means the RecyclerView's property.
                this.adapter = this@TranslateHistoryFragment.adapter
            }
            btnBack.setOnClickListener {
                root.findNavController().navigateUp()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collect runs its block for one emission at a time, so each 400 ms delay holds back
            // handling of later states until it ends.
            viewModel.uiState.collect { uiState ->
                adapter.submitList(uiState.data)
                delay(400)
            }
        }
    }
}
