/*
 * Runs the upload screen, where the user picks a PDF or DOC through the system document picker and
 * the returned URI goes to the view model. The user can choose source and target languages from a
 * popup list, swap them, or start translation. The view model holds the state, and the fragment
 * forwards clicks to it. The fragment also mirrors the languageFrom, languageTo and downloadModels
 * flows into label text and button visibility.
 */
package com.library.translate.doctranslate.ui.upload

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.module.librarybaseui.ui.BaseFragment
import com.library.translate.doctranslate.R
import docupload.UploadDocumentViewModel
import fragmentbinding.FragmentUploadDocumentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import languagelist.LanguageAdapter

class UploadDocumentFragment : BaseFragment<FragmentUploadDocumentBinding>(
    FragmentUploadDocumentBinding::inflate,
) {
    val viewModel: UploadDocumentViewModel by viewModels()

    override fun setupViews() = binding!!

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is started. Canceled results and results without a URI are ignored.
     */
    private val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        result.data?.data?.also { uri ->
            viewModel.insertDocument(uri)
        }
    }

    fun openDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf(
                "application/pdf", // For PDF files
                "application/msword", // For DOC files
            ),
        )
        pickerLauncher.launch(intent)
    }

    /**
     * Builds a new popup on every call, listing viewModel.languages below the anchor. The callback
     * receives the tapped language, and then the popup is dismissed.
     */
    fun showLanguagePopup(anchor: View, isFrom: (String) -> Unit) {
        val window = PopupWindow(anchor.context)
        window.run {
            // Being outside-touchable and focusable lets a tap outside or a back press dismiss the
            // popup.
            isOutsideTouchable = true
            isFocusable = true
            // Converts 200 dp to pixels for the current density, for example 400 px at density
            // 2.0.
            this.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 200f, anchor.context.resources.displayMetrics,
            ).toInt()
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dropDownView = LayoutInflater.from(anchor.context)
                .inflate(R.layout.doctranslate_window_drop_down, null, false)
            val rvId = R.id.rv
            // Fails with the resource name if the drop-down layout has no rv child.
            val rv = ViewBindings.findChildViewById<RecyclerView>(dropDownView, rvId)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(dropDownView.resources.getResourceName(rvId)),
                )
            val root = dropDownView as FrameLayout
            // Tapping the root area around the list closes the popup without choosing a language.
            root.setOnClickListener {
                dismiss()
            }
            rv.run {
                clipToOutline = true
                // Clips the list to the outline of its background drawable.
                outlineProvider = ViewOutlineProvider.BACKGROUND
                layoutManager = LinearLayoutManager(root.context)
                adapter = LanguageAdapter { language ->
                    isFrom(language)
                    dismiss()
                }.also {
                    // The list is filled from viewModel.languages each time the popup opens.
                    it.submitList(viewModel.languages)
                }
            }
            contentView = root
            // Shifts the popup 8 dp left and 2 dp down from the anchor's bottom-left corner. For
            // example, at density 3.0 xoff is -24 px and yoff is 6 px.
            val xoff = -TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, anchor.context.resources.displayMetrics,
            ).toInt()
            val yoff = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, anchor.context.resources.displayMetrics,
            ).toInt()
            showAsDropDown(anchor, xoff, yoff)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            btnUploadDocument.setOnClickListener {
                openDocumentPicker()
            }
            btnHistory.setOnClickListener {
                findNavController().navigate(R.id.translateHistoryFragment)
            }
            translate.setOnClickListener {
                viewModel.translate()
            }
            dropdownFrom.setOnClickListener {
                showLanguagePopup(it) { language ->
                    viewModel.updateLanguageFrom(language)
                }
            }
            dropdownTo.setOnClickListener {
                showLanguagePopup(it) { language ->
                    viewModel.updateLanguageTo(language)
                }
            }
            btnLanguageSwap.setOnClickListener {
                viewModel.swapLanguages()
            }
            btnDownloadModels.setOnClickListener {}
            // Clips the settings panel to the outline of its background, as done for the popup
            // list.
            layoutSettings.outlineProvider = ViewOutlineProvider.BACKGROUND
            layoutSettings.clipToOutline = true
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the running block when a new value arrives. The text is set
            // before the 400 ms delay, so every value is shown immediately, and the delay only
            // postpones the end of the block.
            viewModel.languageTo.collectLatest {
                binding?.languageTo?.text = it
                delay(400)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.languageFrom.collectLatest {
                binding?.languageFrom?.text = it
                delay(400)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.downloadModels.collectLatest {
                // The download button is visible only while the view model reports a non-empty
                // downloadModels list.
                binding?.btnDownloadModels?.isVisible = it.isNotEmpty()
                delay(400)
            }
        }
    }
}
