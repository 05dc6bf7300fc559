/*
 * Lets the user take a photo or pick a gallery image, sends it to a text-recognition view model,
 * and shows the recognized text and its translation before saving both as one history entry. A
 * click asks for storage permission first, then starts the camera or the picker, and the result
 * goes to textRecognizerViewModel.startOperation. render observes the recognizer state: each
 * TRANSLATING state adds one to wordCounter and feeds its text to the translation view model. Each
 * translation result is appended and counts down, and insertData runs when the count reaches zero.
 * The favorite and delete actions act on lastInsertedRowId, which is set once that insert reports
 * its row.
 */
package lib.module.translate.ui.translate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.util.Locale
import lib.module.core.R as CoreR
import lib.module.translate.R
import lib.module.translate.databinding.FragmentCameraBinding
import lib.module.translate.db.TranslatedWord
import lib.module.translate.ui.models.TextRecognizerViewModel
import lib.module.translate.ui.models.TranslateViewModel
import language.LanguageCodeMapper

/**
 * Hilt injects into this fragment, and the fragment also handles clicks for every button it
 * registers in onCreateView.
 */
@AndroidEntryPoint
class CameraFragment: BaseFragment(), View.OnClickListener {
    // Number of recognized text blocks whose translation has not arrived yet
    var wordCounter = 0

    /**
     * Both view models are scoped to the fragment, so their state outlives a destroyed and
     * recreated view.
     */
    private val translateCameraViewModel by viewModels<TranslateViewModel>()
    private val textRecognizerViewModel by viewModels<TextRecognizerViewModel>()
    private var _binding: FragmentCameraBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * Holds the id of the view clicked while permission was missing, so a later grant can replay
     * that click.
     */
    private var requestCode: Int? = 0
    private val requestTakePicturePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // A denial does nothing. On a grant, the ibCamera id replays the camera button, and
            // any other id replays the gallery button.
            if (it[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                textRecognizerViewModel.permissionToExtarnalStorage = true
                if(requestCode == binding.ibCamera.id) {
                    binding.ibCamera.performClick()
                }else{
                    binding.ibGallery.performClick()
                }
            }
        }

    /**
     * Recognition starts only on RESULT_OK with a non-null image Uri, and the panel is cleared
     * first.
     */
    private val pickImageFromGalleryForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let {
                clearUI(true)
                textRecognizerViewModel.startOperation(it)
                firebaseAnalytics.logEvent("gallery_started_operation",null)
            }
        }
    }

    private val takePhotoForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The panel is cleared before the thumbnail check, so a result without a thumbnail
            // still leaves the boxes empty.
            clearUI(true)
            // The camera result carries only a small thumbnail under the "data" extra. Nothing is
            // started if that extra is missing.
            val bitmap = result.data?.extras?.get("data") as? Bitmap ?: return@registerForActivityResult
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
            textRecognizerViewModel.startOperation(bitmap)
            firebaseAnalytics.logEvent("camera_started_operation",null)
        }
    }

    /**
     * Saves the source box and the translation box as one entry with both language codes. It does
     * nothing if the translation is empty or the fragment is no longer alive.
     */
    private fun insertData() {
        if (!isAlive) return
        if(binding.cameraTranslate.tvCameraTranslate.text.isNotEmpty()){
            // Both language values are read with !!, so the language observers in onViewCreated
            // must have set them before any save.
            val word = TranslatedWord(
                    null,
                    binding.cameraTranslate.etCameraSource.text.toString(),
                    binding.cameraTranslate.tvCameraTranslate.text.toString(),
                    LanguageCodeMapper.toCode(translateCameraViewModel.sourceLang.value!!.code),
                    LanguageCodeMapper.toCode(translateCameraViewModel.targetLang.value!!.code),
                    3,
                    false,
                    null
            )
            // Resets the counter so a late translation result cannot trigger a second save at
            // zero.
            wordCounter=0
            translatedWordViewModel.insert(word)
            firebaseAnalytics.logEvent("camera_translate_insert",null)
        }
    }

    /**
     * With true, both boxes, the saved row id (set to -1) and the counter are reset. With false or
     * null, only a "not found" toast is shown and the text stays. In every case the favorite icon
     * goes back to empty.
     */
    override fun clearUI(isStopScrollAnimation: Boolean?) {
        lifecycleScope.launch(Dispatchers.Main){
            if (isStopScrollAnimation == true) {
                binding.cameraTranslate.etCameraSource.setText("")
                binding.cameraTranslate.tvCameraTranslate.setText("")
                lastInsertedRowId = -1
                wordCounter = 0
            } else Toast.makeText(requireContext(), getString(CoreR.string.str_not_find), Toast.LENGTH_SHORT).show()
            binding.cameraTranslate.includeBottoms.ivFavoriteIc.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trr_add_fav_ic_empty, null))
        }
    }

    /**
     * Shows the filled favorite icon only for true, and the empty one for false or null.
     */
    override fun updateUI(isWordAlreadyInDB: Boolean?) {
        lifecycleScope.launch(Dispatchers.Main){
            if (isWordAlreadyInDB == true) {
                binding.cameraTranslate.includeBottoms.ivFavoriteIc.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trr_add_fav_ic, null))
            } else {
                binding.cameraTranslate.includeBottoms.ivFavoriteIc.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trr_add_fav_ic_empty, null))
            }
        }
    }

    /**
     * Null states and states carrying an error are dropped. The rest are posted to the root view
     * so the view changes run on its message queue.
     */
    private fun render(state: TextRecognizerViewModel.ViewState?) {
        if (state == null) return
        if(!state.error.isNullOrEmpty()) return
        binding.root.post {
            when (state.textRecognizerState) {
                // Returns the screen to the two picker buttons and hides the result panel.
                TextRecognizerViewModel.RecognizerState.INIT -> {
                    clearUI(true)
                    binding.rlGalleryContainer.visibility = View.VISIBLE
                    binding.rlCameraContainer.visibility = View.VISIBLE
                    binding.cameraTranslate.rlCameraFragment.visibility = View.GONE
                }
                // Shows the recognized text in the source box before its translation starts.
                TextRecognizerViewModel.RecognizerState.TRANSLATING_START -> {
                    binding.cameraTranslate.etCameraSource.setText(state.spokenText)
                }
                // One state arrives per recognized block. Setting sourceText starts a translation
                // whose result reaches the translatedText observer. For example, three blocks
                // raise the counter to 3, and the third result brings it back to 0 and saves.
                TextRecognizerViewModel.RecognizerState.TRANSLATING -> {
                    wordCounter++

                    binding.rlGalleryContainer.visibility = View.GONE
                    binding.rlCameraContainer.visibility = View.GONE
                    binding.cameraTranslate.rlCameraFragment.visibility = View.VISIBLE
                    translateCameraViewModel.sourceText.value = state.spokenText
                }
                // Only logs success, and it does not change the counter.
                TextRecognizerViewModel.RecognizerState.OVER -> {
                    firebaseAnalytics.logEvent("photo_translate_operation_succeed",null)
                }
                else -> {}
            }
        }
    }

    /**
     * While permission is missing, every click asks for it instead of acting, and the click's id
     * is stored in requestCode.
     */
    override fun onClick(v: View?) {
        if (!textRecognizerViewModel.permissionToExtarnalStorage) {
            requestCode = v?.id
            requestTakePicturePermissions.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }  else {
            val id = v?.id
            // The button in the picker screen and the one in the result panel start the same
            // capture.
            if (id == binding.cameraTranslate.btnCamera.id || id == binding.ibCamera.id) {
                takePhotoForResult.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                firebaseAnalytics.logEvent("camera_start",null)
            } else if (id == binding.cameraTranslate.btnGallery.id || id == binding.ibGallery.id) {
                // Limits the picker to images in external media storage.
                val pickIntent = Intent(
                    Intent.ACTION_PICK
                )
                pickIntent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*"
                )
                pickImageFromGalleryForResult.launch(pickIntent)
                firebaseAnalytics.logEvent("gallery_start",null)
            } else if (id == binding.cameraTranslate.ivClearBtn.id) {
                clearUI(true)
            } else if (id == binding.cameraTranslate.includeBottoms.ivFavoriteIc.id) {
                // Toggles the saved entry at lastInsertedRowId, which is -1 after a clear.
                updateTranslatedWord(lastInsertedRowId)
            } else if (id == binding.cameraTranslate.includeBottoms.ivCopyIc.id) {
                copyText(binding.cameraTranslate.tvCameraTranslate.text.toString())
            } else if (id == binding.cameraTranslate.includeBottoms.ivSpeechIc.id) {
                textToSpeech(binding.cameraTranslate.tvCameraTranslate.text.toString())
            } else if (id == binding.cameraTranslate.includeBottoms.ivDeleteIc.id) {
                if(binding.cameraTranslate.tvCameraTranslate.text.isNotEmpty()) {
                    showDeleteDialog()
                }
            } else if (id == R.id.btn_delete) {
                // Closes the confirmation dialog and then removes the entry at lastInsertedRowId.
                alertDialog.dismiss()
                deleteTranslatedWord(lastInsertedRowId)
                firebaseAnalytics.logEvent("delete_ic",null)
            } else if (id == R.id.btn_cancel) {
                alertDialog.dismiss()
            }
        }
    }

    /**
     * Registers this fragment as the click listener for nine controls.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)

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
        // Because the view model outlives the view, its state is set back to INIT so that a
        // recreated view starts on the picker screen.
        textRecognizerViewModel.notifyListening(TextRecognizerViewModel.RecognizerState.INIT)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        val renderer = Observer(this::render)
        textRecognizerViewModel.viewState.observe(this.viewLifecycleOwner,renderer)
        dataStoreViewModel.textSource.observe(viewLifecycleOwner) {
            // The stored value serves as the locale code for the label and as the name of the flag
            // drawable. The flag is skipped while the value equals the placeholder title string.
            binding.cameraTranslate.tvSourceLanguage.text = Locale(it).displayLanguage

            translateCameraViewModel.sourceLang.value = TranslateViewModel.Language(it)
            if(it != getString(CoreR.string.str_select_title)){
                binding.cameraTranslate.ivSourceFlag.setImageResource(resources.getIdentifier(it, "drawable", requireActivity().packageName))
            }
        }
        // Same steps as for the source language, applied to the target label, flag and view model
        // value.
        dataStoreViewModel.textTarget.observe(viewLifecycleOwner) {
            binding.cameraTranslate.tvTargetLanguage.text = Locale(it).displayLanguage

            translateCameraViewModel.targetLang.value = TranslateViewModel.Language(it)
            if(it != getString(CoreR.string.str_select_title)){
                binding.cameraTranslate.ivTargetFlag.setImageResource(resources.getIdentifier(it, "drawable", requireActivity().packageName))
            }
        }

        translateCameraViewModel.translatedText.observe(viewLifecycleOwner) {
            // Results with an error or empty text do not change the box, but still count down, so
            // the save does not wait on them.
            if (it?.error == null) {
                // The first non-empty result fills the box, and each later one is appended on a
                // new line.
                if (!it?.text.isNullOrEmpty()) {
                    if(binding.cameraTranslate.tvCameraTranslate.text.isEmpty()) {
                        binding.cameraTranslate.tvCameraTranslate.text = it.text
                    }else{
                        val str = binding.cameraTranslate.tvCameraTranslate.text.toString()+"\n"+it.text
                        binding.cameraTranslate.tvCameraTranslate.text = str
                    }
                }
            }
            // Every result counts down, including errors and empty text.
            wordCounter-=1
            if(wordCounter == 0) {
                insertData()
            }
        }

        // Keeps the row id of the newest save, so the favorite and delete actions target that
        // entry.
        translatedWordViewModel.lastInsertedRowId.observe(viewLifecycleOwner){ lastId ->
            lastInsertedRowId = lastId
        }
    }

}
