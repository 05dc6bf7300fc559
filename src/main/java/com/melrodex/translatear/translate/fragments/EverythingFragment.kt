/*
 * Runs live object detection on the back camera, translates every label of every detected object,
 * and draws a tag and a tappable marker for each one over the preview. Each new list of detected
 * objects clears the old overlays, starts one translation per label, and draws all tags only after
 * every translation has finished. Tapping a marker opens the tag panel and saves the word pair,
 * with a thumbnail of the last photo, as a bookmark; the panel's buttons then act on that saved
 * record. The photo button merges the last photo with both overlay layers and opens the preview
 * screen.
 */
package com.melrodex.translatear.translate.fragments

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melrodex.translatear.translate.R
import com.melrodex.translatear.translate.TranslateLocalViewModel
import com.melrodex.translatear.translate.TranslateLocalViewModel.Language
import com.melrodex.translatear.translate.analyzer.ObjectAnalyzer
import com.melrodex.translatear.translate.databinding.FragmentObjectBinding
import com.melrodex.translatear.translate.utils.TagGraphic
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.snackbar.Snackbar
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import util.ScreenshotHolder
import util.SerialExecutor
import database.TranslatedWord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import language.LanguageCodeMapper
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

class EverythingFragment : BaseTranslateFragment() {

    /**
     * Set only by the takenPhoto observer; reading it before the first photo arrives throws, so
     * saveBitmap checks isInitialized first.
     */
    private lateinit var takenScreenShot : Bitmap


    private var _binding: FragmentObjectBinding? = null

    private var options: ObjectDetectorOptions? = null
    private var objectAnalyzer: ObjectAnalyzer? = null
    private var tagJob: Job? = null

    /**
     * Holds the record from the last marker tap; the tag panel's voice, copy and delete buttons
     * read it through !!.
     */
    private var translatedWordData: TranslatedWord? = null
    /**
     * Squeezes to 128x128 without keeping the aspect ratio, so a 1080x1920 photo is stretched to a
     * square; PNG is lossless, so the quality of 100 has no effect.
     */
    private fun Bitmap.createThumbnail(): ByteArray {
        val scaledBitmap = Bitmap.createScaledBitmap(this, 128, 128, false)
        val stream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }


    internal val translateTextViewModel: TranslateLocalViewModel by viewModels()

    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        _binding = FragmentObjectBinding.inflate(inflater, container, false)
        viewFinder = binding.viewfinder
        binding.includeAppbar.txtAppbarTitle.text = getString(R.string.app_str_everything)
        val toolbarShape = ShapeAppearanceModel.builder().setAllCorners(0, 250F).build()
        binding.includeAppbar.llToolbar.background = MaterialShapeDrawable(toolbarShape).apply {
            fillColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ColorStateList.valueOf(requireContext().getColor(R.color.app_blue))
            }else{
                ColorStateList.valueOf(ContextCompat.getColor(this@EverythingFragment.requireContext(),R.color.app_blue))
            }
        }
        lensFacing = CameraSelector.LENS_FACING_BACK

        binding.includeAppbar.txtAppbarTitle.setOnClickListener(this)
        binding.includeAppbar.toolbarImg.setOnClickListener(this)
        binding.imgTakePhoto.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This one pool serves the detector, the serial executor that feeds the analyzer, and the
        // view model's translations.
        cameraExecutor = Executors.newCachedThreadPool()
        scopedExecutor = SerialExecutor(cameraExecutor)
        options = ObjectDetectorOptions.Builder()
            .setDetectorMode(2)
            .enableClassification()
            .enableMultipleObjects()
            .setExecutor(cameraExecutor)
            .build()

        translateTextViewModel.executor = cameraExecutor

        // The source language is fixed to English here; the target follows the stored setting and
        // is unset until the data store first emits.
        translateTextViewModel.sourceLang.value =
            Language("en")
        dataStoreViewModel.getTextTarget().observe(viewLifecycleOwner) {
            translateTextViewModel.targetLang.value = Language(it)
        }

        translateTextViewModel.takenPhoto.observe(viewLifecycleOwner, {
            takenScreenShot = it
        })
        translatedWordViewModel.lastInsertedRowId.observe(viewLifecycleOwner) { lastInsertedRowId = it }

        // Runs for each emitted list of detected objects, replacing everything drawn for the
        // previous list.
        translateTextViewModel.sourceMLObjects.observe(viewLifecycleOwner, { objects ->
            binding.lottieScanning.visibility = View.VISIBLE
            binding.canvasView.clear()
            binding.flContainer.removeAllViews()
            // One entry per label, so an object with three labels yields three tags and three
            // translations.
            val tags = mutableListOf<Triple<DetectedObject, DetectedObject.Label, Deferred<String>>>()
            objects.forEach { detectedObject ->
                detectedObject.labels.forEach { label ->
                    val deferredTranslatedText =
                        CoroutineScope(Dispatchers.IO).async {
                            translateTextViewModel.translateSync(label.text).await()
                        }
                    tags.add(Triple(detectedObject, label, deferredTranslatedText))
                }
            }
            // The scanning indicator is hidden at once, before any translation finishes; the tags
            // are drawn once, when every translation is done.
            tagJob?.cancel()
            tagJob = CoroutineScope(Dispatchers.Default).launch {
                withContext(Dispatchers.Main) {
                    binding.lottieScanning.visibility = View.GONE
                }
                // Wait for all translations to complete
                try {
                    tags.map { it.third }.awaitAll()
                } catch (e: Exception) {
                    // If any translation fails, awaitAll throws and no tag of this batch is drawn.
                    return@launch
                }
                // Each tag is drawn on the object its label came from.
                withContext(Dispatchers.Main) {
                    tags.forEach { (tagObject, tagLabel, deferred) ->
                        val tagGraphic = TagGraphic(
                            binding.canvasView,
                            tagObject,
                            deferred.getCompleted()
                        ) { x: Float, y: Float ->
                            addTagMarker(tagLabel, deferred, x, y)
                        }
                        binding.canvasView.addGraphic(tagGraphic)
                        binding.canvasView.postInvalidate()
                    }
                }
            }
        })
    }

    override fun cameraReady(){
        // Does nothing if called before onViewCreated has built the options; the analyzer runs on
        // the serial executor.
        options?.let {
            objectAnalyzer = ObjectAnalyzer(lifecycle, it,translateTextViewModel)
            imageAnalyzer?.setAnalyzer(scopedExecutor, objectAnalyzer!!)
        }
    }

    /**
     * Renders the view and scales it to the photo's size so both layers line up at the origin; a
     * 1080x1700 view over a 720x1280 photo becomes 720x1280.
     */
    private fun getBitmap(baseImg:Bitmap,view:View): Bitmap {
        val scaled =
            Bitmap.createScaledBitmap(
                view.drawToBitmap(Bitmap.Config.ARGB_8888),
                baseImg.width,
                baseImg.height,
                true
            )
        return scaled
    }
    /**
     * When isAlive is false nothing is stored. Requires both language values and a photo; the
     * target is only set once the data store has emitted, and an unset photo makes createThumbnail
     * throw.
     */
    internal fun insertData(source:String,result:String){
        if (isAlive.not()){
            return
        }
        val sourceLang = LanguageCodeMapper.toCode(translateTextViewModel.sourceLang.value!!.code)
        val targetLang = LanguageCodeMapper.toCode(translateTextViewModel.targetLang.value!!.code)
        // The row is inserted without an id; the delete button later uses the id reported through
        // lastInsertedRowId.
        translatedWordData = TranslatedWord(
            null,
            source,
            result,
            sourceLang,
            targetLang,
            1,
            false,
            takenScreenShot.createThumbnail()
        )
        translatedWordViewModel.insert(
            translatedWordData!!
        )
        val msg = getString(R.string.saved_as_bookmark)
        showSnackbar(msg)
        firebaseAnalytics.logEvent("tag_translate_object_insert",null)
    }

    /**
     * Returns null when no photo has arrived, and takeScreenShot then does not navigate.
     */
    private fun saveBitmap():Bitmap? {
        if (::takenScreenShot.isInitialized .not()){
            firebaseAnalytics.logEvent("takenScreenShot_Not_Initialized",null)
            return null
        }
        val mbgd = getBitmap(takenScreenShot, binding.canvasView)
        val fb = getBitmap(takenScreenShot,binding.flContainer)

        // The result is 80% of the photo in each direction, and all three layers are drawn from
        // the top-left corner, so a 1000x2000 photo gives an 800x1600 image and the right and
        // bottom edges are cut off.
        val newWidth = (takenScreenShot?.width!! * 0.8f).toInt()
        val newHeight = (takenScreenShot?.height!! * 0.8f).toInt()

        val newBitmap = Bitmap.createBitmap(newWidth, newHeight, takenScreenShot?.config ?: return null)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(takenScreenShot!!, 0f, 0f, null)
        canvas.drawBitmap(mbgd, 0f, 0f, null)
        canvas.drawBitmap(fb, 0f, 0f, null)

        return newBitmap
    }

    private fun showSnackbar(message: String) {
        // Checking isAdded first keeps requireActivity from throwing after the fragment has been
        // detached.
        if (!isAdded) {
            return
        }
        val view = requireActivity().findViewById<View>(android.R.id.content)
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The tag panel's ids are compared here, but their listeners are only attached once
            // showTagDisplay has run.
            binding.tagLayout.llBtnTag.id -> {
                binding.tagLayout.root.visibility = View.GONE
            }
            binding.imgTakePhoto.id -> {
                binding.llProgressBar.root.visibility = View.VISIBLE
                takeScreenShot()
            }
            binding.includeAppbar.txtAppbarTitle.id -> requireActivity().onBackPressedDispatcher.onBackPressed()
            binding.includeAppbar.toolbarImg.id -> requireActivity().onBackPressedDispatcher.onBackPressed()

            binding.tagLayout.llBtnVoice.id -> {
                // These panel actions depend on translatedWordData having been set by insertData;
                // the !! throws if it was never set.
                textToSpeech(
                    translatedWordData?.textSource!!,
                    translatedWordData?.langSource!!
                )
            }
            binding.tagLayout.llBtnVoiceTarget.id -> {
                textToSpeech(
                    translatedWordData?.textTarget!!,
                    translatedWordData?.langTarget!!
                )
            }
            binding.tagLayout.llBtnCopy.id -> {
                copyText(translatedWordData?.textSource!!)
            }
            binding.tagLayout.llBtnCopyTarget.id -> {
                copyText(translatedWordData?.textTarget!!)
            }
            binding.tagLayout.llBtnDelete.id -> {
                // Deletes the row last reported as inserted, by copying the record with that id.
                translatedWordViewModel.delete(translatedWordData?.copy(id = lastInsertedRowId))
                binding.tagLayout.root.visibility = View.GONE
            }
        }
    }
    private fun takeScreenShot() {
        // The merged bitmap is handed to the preview screen through ScreenshotHolder rather than
        // through navigation arguments.
        ScreenshotHolder.screenshot =  saveBitmap()
        if (ScreenshotHolder.screenshot !=null ){
            findNavController().navigate(R.id.navigation_preview)
        }
    }
    /**
     * Shows the panel, attaches this fragment as the click listener for each panel button, and
     * fills in the source and translated text.
     */
    internal fun showTagDisplay(
        source: String,
        result: String
    ) {
        val shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setAllCorners(0,250F)
            .build()
        binding.tagLayout.root.visibility = View.VISIBLE
        binding.tagLayout.llBtnDelete.setOnClickListener(this)
        binding.tagLayout.llBtnTag.setOnClickListener(this)
        binding.tagLayout.llBtnVoice.setOnClickListener(this)
        binding.tagLayout.llBtnCopy.setOnClickListener(this)
        binding.tagLayout.llBtnVoiceTarget.setOnClickListener(this)
        binding.tagLayout.llBtnCopyTarget.setOnClickListener(this)

        binding.tagLayout.txtSource.text = source
        binding.tagLayout.txtTarget.text = result
        binding.tagLayout.llTagBottom.background = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ColorStateList.valueOf(requireContext().getColor(R.color.app_blue))
            }else{
                ColorStateList.valueOf(ContextCompat.getColor(this@EverythingFragment.requireContext(),R.color.app_blue))
            }
        }
    }
    /**
     * Places a marker near the tag's point; for x=100, y=300 the margins are left 120 and top 250.
     */
    private fun addTagMarker(label: DetectedObject.Label, deferredTranslatedText: Deferred<String>, x: Float, y: Float) {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = y.toInt() - 50
        layoutParams.leftMargin = (x.toInt() * 1.2).toInt()

        val imageView = ImageView(requireContext()).apply {
            setImageResource(R.drawable.ic_plus_group)
            this.layoutParams = layoutParams
            setOnClickListener {
                onMarkerClicked(label, deferredTranslatedText, it)
            }
        }
        binding.flContainer.addView(imageView)
    }

    // Handle the marker click event here
    private fun onMarkerClicked(label: DetectedObject.Label, deferredTranslatedText: Deferred<String>, view: View) {
        showTagDisplay(
            label.text,
            deferredTranslatedText.getCompleted()
        )
        insertData(
            label.text,
            deferredTranslatedText.getCompleted()
        )
    }

    /**
     * Stops the serial executor and closes the analyzer so no more frames are processed once the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scopedExecutor.shutdown()
        objectAnalyzer?.close()
    }
}
