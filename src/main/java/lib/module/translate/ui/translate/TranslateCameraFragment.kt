/*
 * Lets the user pick an image from the gallery or take a photo, runs text recognition on it, and
 * shows the recognized lines together with their translations, each translation on its own line.
 * Every picker or camera result first calls clearUI(true) and then showTranslatingDialog, which
 * starts the recognizer once the dialog is running. The recognizer's view state drives render, and
 * each TRANSLATING state adds one pending line to wordCounter. The translatedText observer appends
 * each result and subtracts one from the counter. When the counter reaches zero, insertData stores
 * the whole source and translation as one row, and that row's id comes back through
 * lastInsertedRowId for the favorite and delete buttons.
 */
package lib.module.translate.ui.translate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import dagger.hilt.android.AndroidEntryPoint

import data.TranslatedWord

import language.LanguageCodeMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import com.helper.ads.library.core.utils.ViewUtils

import app.media2.MediaHelper

import java.io.ByteArrayOutputStream
import java.io.FileDescriptor
import java.util.Locale

import lib.module.core.R as CoreR
import lib.module.translate.R
import lib.module.translate.databinding.TranslateFragmentCameraBinding
import lib.module.translate.ui.models.TextRecognizerViewModel
import lib.module.translate.ui.models.TranslateViewModel

/**
 * A Hilt entry point that is also the single click listener for every button in its layout. Both
 * view models are scoped to this fragment, so they outlive each view recreation.
 */
@AndroidEntryPoint
class TranslateCameraFragment : BaseFragment(), View.OnClickListener {

    private var _binding: TranslateFragmentCameraBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; any access outside that window
     * throws.
     */
    internal val binding get() = _binding!!

    private val translateCameraViewModel: TranslateViewModel by viewModels()
    internal val textRecognizerViewModel: TextRecognizerViewModel by viewModels()

    /**
     * Handed to TranslatingDialog so the dialog can show the image being processed.
     */
    internal var selectedImageUri: Uri? = null
    /**
     * Assigned by takePhoto before the TakePicture launcher starts, and read again in its
     * callback; reading it before the first photo throws UninitializedPropertyAccessException.
     */
    internal lateinit var mPath: Uri
    /**
     * Compared with ibCamera's id when storage permission is granted: any other value replays a
     * gallery click, and that id replays a camera click.
     */
    private var requestCode: Int? = 0
    private var lastState: TextRecognizerViewModel.State? = null

    // Recognized lines still waiting for their translation; the result is saved once it drops to zero
    internal var wordCounter = 0

    /**
     * The system photo picker used by both gallery buttons; a cancelled pick returns null and
     * leaves the screen unchanged.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                clearUI(true)
                selectedImageUri = uri
                showTranslatingDialog {
                    textRecognizerViewModel.startOperation(uri)
                    firebaseAnalytics.logEvent("gallery_started_operation", null)
                }

            }
        }
    /**
     * Results go to onPickImageResult, which clears the screen even when the user cancels.
     */
    private val pickImageGallery: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> onPickImageResult(uri) }

    /**
     * Handles the ACTION_PICK intent from takeImageGallery; it acts only on RESULT_OK with a
     * non-null data uri.
     */
    private val pickImageFromGalleryForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    clearUI(true)
                    selectedImageUri = it
                    showTranslatingDialog {
                        textRecognizerViewModel.startOperation(it)
                        firebaseAnalytics.logEvent("gallery_started_operation", null)
                    }

                }

            }
        }

    /**
     * TakePicture writes into mPath and reports only success or failure. The recognizer is given
     * the decoded bitmap rather than the uri, so a photo that cannot be decoded never starts
     * recognition.
     */
    private var takeImageLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccessfully ->
        if (isSuccessfully) {
            CoroutineScope(Dispatchers.Main).async {
                clearUI(true)
                val capturedImage = MediaHelper.lookupResource(requireContext(), mPath)
                capturedImage?.uri?.let { uri ->
                    getBitmapFromUri(uri)?.let { bitmap ->
                        selectedImageUri = capturedImage?.uri
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                        showTranslatingDialog {
                            textRecognizerViewModel.startOperation(bitmap)
                            firebaseAnalytics.logEvent("camera_started_operation", null)
                        }
                    }
                }
                firebaseAnalytics.logEvent("camera_started_operation", null)
            }
        }
    }

    /**
     * When storage access is granted, records it in the recognizer view model and replays the
     * click that was waiting; a denial does nothing.
     */
    private val requestGalleryPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                textRecognizerViewModel.permissionToExtarnalStorage = true
                if (requestCode != binding.ibCamera.id) {
                    binding.ibGallery.performClick()
                } else {
                    binding.ibCamera.performClick()
                }
            }
        }

    /**
     * Starts the camera flow only after the CAMERA permission is granted; a denial leaves the
     * screen as it is.
     */
    private val requestCameraPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.CAMERA] == true) {
                textRecognizerViewModel.permissionCamera = true
                takePhoto()
            }
        }

    /**
     * Opens the uri read-only, decodes the bitmap straight from its file descriptor and closes it.
     * Any exception, such as a missing file or a denied provider, yields null, and the decoder
     * also returns null for data that is not an image.
     */
    internal fun getBitmapFromUri(uri: Uri): Bitmap? {
        return try {
            val parcelFileDescriptor = requireContext().getContentResolver().openFileDescriptor(
                uri, "r"
            )
            val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.getFileDescriptor()
            val image: Bitmap? = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            parcelFileDescriptor?.close()
            image
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Runs once every pending translation has arrived. It does nothing if the view is gone or no
     * translation text exists; otherwise it maps both language codes and stores the whole source
     * and translated text as one row.
     */
    private fun insertData() {
        if (!isAlive) return
        if (binding.cameraTranslate.tvCameraTranslate.text.isNotEmpty()) {
            val source = LanguageCodeMapper.map(translateCameraViewModel.sourceLang.value!!.code)
            val target = LanguageCodeMapper.map(translateCameraViewModel.targetLang.value!!.code)
            val word = TranslatedWord(
                null,
                binding.cameraTranslate.etCameraSource.text.toString(),
                binding.cameraTranslate.tvCameraTranslate.text.toString(),
                source,
                target,
                3,
                false,
                null
            )
            // Reset here so that a late decrement cannot trigger a second insert of the same text.
            wordCounter = 0
            translatedWordViewModel.insert(word)
            firebaseAnalytics.logEvent("camera_translate_insert", null)
        }
    }

    /**
     * A null state is treated the same as not starred and shows the empty favorite icon.
     */
    override fun updateUI(isStared: Boolean?) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (isStared == true) {
                binding.cameraTranslate.includeBottoms.ivFavoriteIc.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.trr_add_fav_ic, null)
                )
            } else {
                binding.cameraTranslate.includeBottoms.ivFavoriteIc.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.trr_add_fav_ic_empty, null)
                )

            }
        }
    }

    /**
     * Clears the screen and logs the event even when the picker returned null, but starts
     * recognition only for a real uri.
     */
    private fun onPickImageResult(uri: Uri?) {
        clearUI(true)
        uri?.let {
            selectedImageUri = uri
            showTranslatingDialog {
                textRecognizerViewModel.startOperation(uri)
            }
        }
        firebaseAnalytics.logEvent("gallery_started_operation", null)
    }

    /**
     * Ignores any state that carries non-empty text, so only progress states reach the views.
     * Posting to the root view delays the changes until the view's message queue runs them. For
     * example, an image with three recognized lines emits TRANSLATING three times, which raises
     * wordCounter to 3, and the three translatedText results bring it back to 0 and trigger
     * insertData.
     */
    private fun render(viewState: TextRecognizerViewModel.ViewState?) {
        viewState?.let { data ->
            if (data.text?.isNotEmpty() == true) return
            lastState = data.state
            binding.root.post {
                when (data.state) {
                    // The idle screen shows the two pick buttons and hides the result panel.
                    TextRecognizerViewModel.State.INIT -> {
                        clearUI(true)
                        binding.rlGalleryContainer.visibility = View.VISIBLE
                        binding.rlCameraContainer.visibility = View.VISIBLE
                        binding.cameraTranslate.rlCameraFragment.visibility = View.GONE
                    }

                    TextRecognizerViewModel.State.TRANSLATING_START -> {
                        binding.rlGalleryContainer.visibility = View.GONE
                        binding.rlCameraContainer.visibility = View.GONE
                        binding.cameraTranslate.rlCameraFragment.visibility = View.GONE
                        // The recognized source is shown at once, while both pick buttons and the
                        // result panel stay hidden until translations start.
                        binding.cameraTranslate.etCameraSource.setText(data.sourceText)

                    }

                    TextRecognizerViewModel.State.TRANSLATING -> {
                        wordCounter++
                        binding.rlGalleryContainer.visibility = View.GONE
                        binding.rlCameraContainer.visibility = View.GONE
                        binding.cameraTranslate.rlCameraFragment.visibility = View.VISIBLE
                        // Each line passed to the translator here adds one pending translation to
                        // wordCounter.
                        translateCameraViewModel.sourceText.value = data.sourceText

                    }

                    TextRecognizerViewModel.State.OVER -> {
                        firebaseAnalytics.logEvent("photo_translate_operation_succeed", null)
                    }

                    else -> return@post
                }
            }

        }
    }

    /**
     * Does nothing unless the hosting activity is alive and is an AppCompatActivity, so in that
     * case the callback never runs. Because the callback waits until the dialog's lifecycle
     * reaches STARTED, recognition begins only after the dialog is on screen.
     */
    internal fun showTranslatingDialog(callback: () -> Unit) {
        activity?.let { act ->
            if (ViewUtils.isActivityAlive(act) && act is AppCompatActivity) {
                val fragment = TranslatingDialog(selectedImageUri)
                fragment.lifecycleScope.launch {
                    fragment.lifecycle.withStarted { callback.invoke() }
                }
                fragment.show(act.supportFragmentManager, "loading_dialog")
            }
        }
    }

    /**
     * Uses the legacy ACTION_PICK intent filtered to images in external MediaStore storage.
     */
    private fun takeImageGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK)
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        pickImageFromGalleryForResult.launch(galleryIntent)
        firebaseAnalytics.logEvent("gallery_start", null)
    }

    /**
     * The camera launch happens inside the coroutine, so "camera_start" is logged before the
     * target uri exists. A null uri from insertCameraImage throws in the coroutine and the camera
     * never opens.
     */
    private fun takePhoto() {
        CoroutineScope(Dispatchers.Main).async {
            mPath = async { MediaHelper.insertCameraImage(requireActivity())!! }.await()
            selectedImageUri = mPath
            takeImageLauncher.launch(mPath)
        }
        firebaseAnalytics.logEvent("camera_start", null)
    }

    /**
     * With true, it empties both text fields and forgets the stored row and pending count. With
     * false or null, it only shows the not-found toast and leaves the text in place. In both cases
     * the favorite icon goes back to empty.
     */
    override fun clearUI(fromOutSide: Boolean?) {

        lifecycleScope.launch(Dispatchers.Main) {
            if (fromOutSide == true) {
                binding.cameraTranslate.etCameraSource.setText("")
                binding.cameraTranslate.tvCameraTranslate.text = ""
                lastInsertedRowId = -1
                wordCounter = 0

            } else {
                Toast.makeText(requireContext(), getString(CoreR.string.str_not_find), Toast.LENGTH_SHORT).show()
            }

            binding.cameraTranslate.includeBottoms.ivFavoriteIc.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.trr_add_fav_ic_empty, null)
            )
        }

    }

    /**
     * Dialog buttons and the bottom action icons share this one listener, so each id must be
     * unique across them.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.cameraTranslate.btnCamera.id, binding.ibCamera.id -> {
                // Runtime permission prompts exist only from API 23 onward; older versions go
                // straight to the camera.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestCameraPermissions.launch(arrayOf(Manifest.permission.CAMERA))
                } else {
                    takePhoto()
                }
            }

            binding.cameraTranslate.btnGallery.id, binding.ibGallery.id -> {
                // The photo picker needs no storage permission, so the gallery buttons skip the
                // permission request.
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            binding.cameraTranslate.ivClearBtn.id -> clearUI(true)

            binding.cameraTranslate.includeBottoms.ivFavoriteIc.id -> updateTranslatedWord(lastInsertedRowId)

            binding.cameraTranslate.includeBottoms.ivCopyIc.id -> copyText(binding.cameraTranslate.tvCameraTranslate.text.toString())

            binding.cameraTranslate.includeBottoms.ivSpeechIc.id -> textToSpeech(binding.cameraTranslate.tvCameraTranslate.text.toString())

            binding.cameraTranslate.includeBottoms.ivDeleteIc.id -> {
                // The confirmation is offered only when there is a translation to delete.
                if (binding.cameraTranslate.tvCameraTranslate.text.isNotEmpty()) {
                    showDeleteDialog()
                }
            }

            R.id.btn_delete -> {
                alertDialog.dismiss()
                // Deletes the row whose id the lastInsertedRowId observer last received.
                deleteTranslatedWord(lastInsertedRowId)
                firebaseAnalytics.logEvent("delete_ic", null)
            }

            R.id.btn_cancel -> alertDialog.dismiss()

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TranslateFragmentCameraBinding.inflate(inflater, container, false)
        binding.ibCamera.setOnClickListener(this)
        binding.ibGallery.setOnClickListener(this)
        binding.cameraTranslate.btnGallery.setOnClickListener(this)
        binding.cameraTranslate.btnCamera.setOnClickListener(this)
        binding.cameraTranslate.ivClearBtn.setOnClickListener(this)
        binding.cameraTranslate.includeBottoms.ivFavoriteIc.setOnClickListener(this)
        binding.cameraTranslate.includeBottoms.ivCopyIc.setOnClickListener(this)
        binding.cameraTranslate.includeBottoms.ivSpeechIc.setOnClickListener(this)
        binding.cameraTranslate.includeBottoms.ivDeleteIc.setOnClickListener(this)


        return binding.root
    }


    override fun onDestroyView() {
        // Resets the shared recognizer state so that a recreated view starts on the pick screen
        // instead of replaying the last result.
        textRecognizerViewModel.notifyListening(TextRecognizerViewModel.State.INIT)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        textRecognizerViewModel.viewState.observe(viewLifecycleOwner) {
            render(it)
        }

        dataStoreViewModel.textSource.observe(viewLifecycleOwner) {
            // The stored value is used as a language code: Locale("de").displayLanguage gives
            // "German" in the device language. The same code names the flag drawable, which is
            // skipped while the value is still the select-title placeholder.
            binding.cameraTranslate.tvSourceLanguage.text = Locale(it).displayLanguage
            translateCameraViewModel.sourceLang.value = TranslateViewModel.Language(it!!)
            if (it != getString(CoreR.string.str_select_title)) {
                binding.cameraTranslate.ivSourceFlag.setImageResource(
                    resources.getIdentifier(it, "drawable", requireActivity().packageName)
                )
            }
        }

        dataStoreViewModel.textTarget.observe(viewLifecycleOwner) {
            binding.cameraTranslate.tvTargetLanguage.text = Locale(it).displayLanguage
            translateCameraViewModel.targetLang.value = TranslateViewModel.Language(it!!)
            if (it != getString(CoreR.string.str_select_title)) {
                binding.cameraTranslate.ivTargetFlag.setImageResource(
                    resources.getIdentifier(it, "drawable", requireActivity().packageName)
                )
            }
        }
        // Only successful, non-empty results count. The first one fills the field, and later ones
        // are added after a newline, so "Hallo" followed by "Welt" displays as two lines. Each
        // result releases one pending line, and the last one saves everything.
        translateCameraViewModel.translatedText.observe(viewLifecycleOwner) {
            if (it != null && it.error == null && it.text?.isNotEmpty() == true) {
                if (binding.cameraTranslate.tvCameraTranslate.text.isEmpty()) {
                    binding.cameraTranslate.tvCameraTranslate.text = it.text
                } else {
                    binding.cameraTranslate.tvCameraTranslate.text = "${binding.cameraTranslate.tvCameraTranslate.text}\n${it.text}"
                }
                wordCounter--
                if (wordCounter == 0) insertData()
            }
        }

        // Keeps the id of the row just inserted, which the favorite and delete actions use.
        translatedWordViewModel.lastInsertedRowId.observe(viewLifecycleOwner) { rowId ->
            lastInsertedRowId = rowId!!

        }
    }


}
