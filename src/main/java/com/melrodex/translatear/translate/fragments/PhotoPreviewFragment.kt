/*
 * Shows the screenshot kept in ScreenshotHolder and lets the user save it to shared storage or
 * share it through a chooser. onCreateView inflates the binding, puts the bitmap in the image view
 * and sends the save, share and back taps to onClick. A save shows the progress bar and writes the
 * bitmap on an IO coroutine. The bar is then hidden on the main thread, either by the success
 * callback or by the error handler. The binding getter throws whenever _binding is null, so code
 * that can run later reads _binding directly.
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
import com.melrodex.translatear.translate.R
import com.melrodex.translatear.translate.databinding.FragmentPhotoPreviewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ScreenshotHolder
import java.io.File
import java.io.FileOutputStream
import java.util.Objects

class PhotoPreviewFragment : Hilt_PhotoPreviewFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; the background save path reads this nullable field so that a missing
     * view is skipped rather than throwing.
     */
    private var _binding: FragmentPhotoPreviewBinding? = null
    private val binding get() = _binding!!

    /**
     * The callback receives the written URI and runs on the IO thread, so UI work inside it must
     * switch to the main thread; it is not called when saving throws.
     */
    private fun saveMediaToStorage(bitmap: Bitmap?, context: Context, callback: (Uri) -> Unit) {
        var uri:Uri? = null
        // write the bitmap to a file and pass its URI to the callback
        CoroutineScope(Dispatchers.IO).launch {
            // File name from the current time

            val imageName = "${System.currentTimeMillis()}.jpg"
            try {
                // Only API levels above Q insert a MediaStore row; Q itself and older write a file
                // straight into the public Pictures directory.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    val resolver = context.contentResolver
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    }
                    val imageUri = resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )

                    // A null insert result throws here, which sends control to the catch block
                    // below.
                    Objects.requireNonNull(imageUri)
                    uri = imageUri
                    val fos = imageUri?.let { resolver.openOutputStream(it) }
                    fos?.use { out ->
                        bitmap?.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, out)
                    }
                    // If no output stream could be opened, this throws so the callback is never
                    // reached for a row that holds no image.
                    Objects.requireNonNull(fos)
                } else {

                    val imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

                    val image = File(imagePath, imageName)

                    FileOutputStream(image).use { out ->
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                    uri = Uri.fromFile(image)
                }
                // Both branches assign uri before this point, so the cast is reached only with a
                // non-null value.
                callback(uri as Uri)

            } catch (e: Exception) {
                // Any failure is logged, the progress bar shown by the caller is hidden and the
                // user is told.
                Log.d("error", e.toString())
                // The handler runs on the IO dispatcher, so it hops to the main thread before
                // touching views.
                CoroutineScope(Dispatchers.Main).launch {
                    _binding?.llProgressBar?.root?.visibility = View.GONE
                    Toast.makeText(context, "Image could not be saved", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Grants the receiving app read access to the URI and lets the user pick the target from a
     * chooser titled by a string resource.
     */
    fun shareTextToOtherApps(context: Context, imageUri:Uri) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        sendIntent.type = "image/*"
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val shareIntent = Intent.createChooser(sendIntent,context.getString(R.string.str_image_to_share_app))
        context.startActivity(shareIntent)
    }

    override fun onClick(v: View?) {
        when(v?.id){

            binding.llBtnSave.id -> {
                binding.llProgressBar.root.visibility = View.VISIBLE
                val bitmap = ScreenshotHolder.screenshot
                saveMediaToStorage(bitmap, requireContext()) {
                    // The save runs on a scope not tied to this fragment, so this block can run
                    // after the view is destroyed, and then returns early.
                    CoroutineScope(Dispatchers.Main).launch{
                        if (!isAdded || _binding == null) return@launch
                        Toast.makeText(requireContext(), getString(R.string.str_saved_to_gallery), Toast.LENGTH_SHORT).show()
                        binding.llProgressBar.root.visibility = View.GONE
                    }
                }
            }
            // When ScreenshotHolder yields no URI, the tap does nothing.
            binding.llBtnShare.id -> {
                ScreenshotHolder.shareableUri(requireContext())?.let { uri ->
                    shareTextToOtherApps(requireContext(), uri)
                }
            }

            // The toolbar title and icon both act as back.
            binding.txtAppbarTitle.id,binding.toolbarImg.id ->{
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhotoPreviewBinding.inflate(inflater, container, false)

        val imgScreenshot = binding.imgScreenshot
        // Shows whatever ScreenshotHolder holds when the view is created; a null screenshot leaves
        // the view empty.
        imgScreenshot.setImageBitmap(ScreenshotHolder.screenshot)
        binding.llBtnSave.setOnClickListener(this)
        binding.llBtnShare.setOnClickListener(this)
        binding.txtAppbarTitle.setOnClickListener(this)
        binding.toolbarImg.setOnClickListener(this)

        return binding.root
    }
}
