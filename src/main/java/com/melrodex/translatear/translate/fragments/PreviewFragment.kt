/*
 * Displays the screenshot held in ScreenshotHolder and lets the user save it to shared storage,
 * share it through a chooser, or go back. Clicks on all four views go to onClick, which picks an
 * action by view id. Saving runs on an IO coroutine, and the progress overlay shown before the
 * save is hidden on the main thread by either the success callback or the error path. Both
 * main-thread blocks read _binding, so they skip view updates once the binding is null.
 */
package com.melrodex.translatear.translate.fragments

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.melrodex.translatear.translate.R
import com.melrodex.translatear.translate.databinding.FragmentPreviewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ScreenshotHolder

@AndroidEntryPoint
class PreviewFragment : Fragment(), View.OnClickListener {
    /**
     * Null until onCreateView runs; callbacks that may outlive the view read this field directly
     * instead of binding.
     */
    private var _binding: FragmentPreviewBinding? = null

    /**
     * Throws if read while _binding is null, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPreviewBinding.inflate(inflater, container, false)

        binding.apply {
            // Shows whatever bitmap ScreenshotHolder holds when the view is created; a null value
            // leaves the image empty.
            imgScreenshot.setImageBitmap(ScreenshotHolder.screenshot)

            llBtnSave.setOnClickListener(this@PreviewFragment)
            llBtnShare.setOnClickListener(this@PreviewFragment)

            // Title and toolbar icon both act as a back button; see onClick.
            txtAppbarTitle.setOnClickListener(this@PreviewFragment)
            toolbarImg.setOnClickListener(this@PreviewFragment)
        }
        return binding.root

    }

    /**
     * Runs callback on the IO thread, so callers must switch to Main for UI work; on any exception
     * it logs, hides the overlay and shows a toast instead of calling back.
     */
    private fun saveMediaToStorage(
        bitmap: Bitmap?,
        context: Context,
        callback: (Uri) -> Unit
    ) {

        CoroutineScope(Dispatchers.IO).launch {
            // A millisecond timestamp gives each save made at a different moment its own name.
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            var fos: OutputStream?
            try {
                // API 30 and above insert through MediaStore; older versions write a file directly
                // into the public Pictures directory.
                if (Build.VERSION.SDK_INT > 29) {

                    context.contentResolver.also { resolver ->

                        val contentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        }
                        // If insert returns null this throws and control lands in the catch block.
                        val imageUri: Uri =
                            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!

                        fos = resolver.openOutputStream(imageUri)
                        bitmap?.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, fos)
                        fos!!.close()
                        callback(imageUri)
                    }
                } else {
                    val imagesDir =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val image = File(imagesDir, fileName)
                    fos = FileOutputStream(image)
                    // use closes the stream even if compress throws.
                    fos.use {
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                    val imageUri = Uri.fromFile(image)
                    callback(imageUri)
                }
            } catch (e : Exception) {
                Log.d("error", e.toString())
                // Toasts and views must be touched on the main thread, hence the switch away from
                // IO.
                CoroutineScope(Dispatchers.Main).launch {
                    _binding?.let { it.llProgressBar.root.visibility = View.GONE }
                    Toast.makeText(context.applicationContext, "Could not save image", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * The read-grant flag lets the app picked in the chooser open a content Uri it has no
     * permission of its own for.
     */
    private fun shareTextToOtherApps(context: Context, imageUri: Uri?) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, imageUri)
        share.type = "image/*"
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(share, null))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Going through the dispatcher runs any registered back callbacks, as the system Back
            // would.
            binding.toolbarImg.id,binding.txtAppbarTitle.id -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            binding.llBtnSave.id -> {
                // The overlay stays up until the save callback or the error path hides it.
                binding.llProgressBar.root.visibility = View.VISIBLE
                val image = ScreenshotHolder.screenshot
                saveMediaToStorage(image, requireContext()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // If the fragment has detached during the save, this returns before both
                        // the toast and the overlay update.
                        val ctx = context ?: return@launch
                        Toast.makeText(ctx,ctx.getString(R.string.image_saved_txt),Toast.LENGTH_SHORT).show()
                        _binding?.let { it.llProgressBar.root.visibility = View.GONE }
                    }
                }
            }
            binding.llBtnShare.id -> {
                // When shareableUri returns null, nothing is shared.
                ScreenshotHolder.shareableUri(requireContext())?.let { uri ->
                    shareTextToOtherApps(requireContext(), uri)
                }
            }

        }
    }
}
