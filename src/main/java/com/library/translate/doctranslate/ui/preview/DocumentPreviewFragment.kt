/*
 * Previews a document whose path arrives as a navigation argument, and chooses the view from the
 * file extension. "doc" shows the file name in a container, "pdf" renders the file in the PDF
 * view, and any other extension changes neither view. Share and Open both wrap the file in a
 * FileProvider content URI under the "<package>.provider" authority. They send it out with a MIME
 * type derived from the same extension check. An ad is shown on the first resume for each view
 * model.
 */
package com.library.translate.doctranslate.ui.preview

import com.helper.ads.library.core.utils.AdsHelper
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.module.librarybaseui.ui.BaseFragment
import docpreview.DocumentPreviewFragmentArgs
import docpreview.DocumentPreviewViewModel
import fragmentbinding.FragmentDocumentPreviewBinding
import java.io.File

class DocumentPreviewFragment : BaseFragment<FragmentDocumentPreviewBinding>(FragmentDocumentPreviewBinding::inflate) {

    private val args: DocumentPreviewFragmentArgs by navArgs()
    private val viewModel: DocumentPreviewViewModel by viewModels()

    override fun setupViews() = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }
            val path = args.path
            val file = File(path)
            // Every extension other than "doc" is labelled application/pdf. The comparison is
            // case-sensitive, so "report.DOC" gets application/pdf here and matches neither branch
            // below.
            val mime = if (file.extension == "doc") "application/msword" else "application/pdf"
            val type = file.extension
            val docView = docContainer
            val pdfView = this.pdfView
            if (type == "doc") {
                docView.visibility = View.VISIBLE
                pdfView.visibility = View.GONE
                tvFileName.text = file.name
            } else if (type == "pdf") {
                docView.visibility = View.GONE
                pdfView.visibility = View.VISIBLE
                pdfView.fromFile(file).show()
            }
            btnShare.setOnClickListener {
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this provider authority.
                val uri = FileProvider.getUriForFile(
                    requireContext(), "${requireContext().packageName}.provider", file,
                )
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    // this.type is needed because the local val type declared above would
                    // otherwise take precedence over the intent's property.
                    this.type = mime
                    putExtra(Intent.EXTRA_STREAM, uri)
                }
                startActivity(Intent.createChooser(shareIntent, "Share"))
            }
            btnOpen.setOnClickListener {
                val uri = FileProvider.getUriForFile(
                    requireContext(), "${requireContext().packageName}.provider", file,
                )
                val openIntent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, mime)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                // If no installed app handles the MIME type, the exception is caught and the tap
                // does nothing.
                try {
                    startActivity(openIntent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Show the preview ad only once per view model
        if (viewModel.previewAdShown.compareAndSet(false, true))
            AdsHelper.showAd(this, "doctranslate_preview") {

            }
    }
}
