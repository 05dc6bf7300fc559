/*
 * Runs on-device object detection on camera frames, translates each detected label, and overlays a
 * tag plus a tappable plus icon on every object. onCreateView binds the views and the photo
 * button, onViewCreated builds the executors, detector options and LiveData observers, and
 * cameraReady attaches an ObjectAnalyzer to the image analyzer. Each list posted to
 * sourceMLObjects starts one translation per label, then draws all overlays on the main thread
 * once they finish. Tapping a plus icon fills the tag panel and saves a bookmark with a thumbnail
 * of the latest frame held in takenScreenShot. The photo button merges that frame with both
 * overlay layers and opens the preview screen.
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
import com.melrodex.translatear.translate.analyzer.ObjectAnalyzer
import com.melrodex.translatear.translate.databinding.FragmentObjectBinding
import com.melrodex.translatear.translate.utils.TagGraphic
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.snackbar.Snackbar
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import data.TranslatedWord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import language.LanguageCodeMapper
import util.ScreenshotHolder
import util.SerialExecutor
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

class ObjectFragment : BaseTranslateFragment() {
    /**
     * Set in onCreateView; the binding getter dereferences it with !!, so reading binding before
     * inflation throws.
     */
    private var _binding: FragmentObjectBinding? = null
    private var options: ObjectDetectorOptions? = null
    /**
     * The bookmark last built by insertData; the voice and copy branches of onClick read its
     * fields with !!, and the delete branch copies it with the last inserted row id.
     */
    private var translatedWordData: TranslatedWord? = null
    private var objectAnalyzer: ObjectAnalyzer? = null
    /**
     * Cancelled and replaced on every new detection result, so a slower earlier batch cannot draw
     * over the current one.
     */
    private var tagJob: Job? = null
    /**
     * Filled by the takenPhoto observer; saveBitmap checks isInitialized first, but insertData
     * reads it directly.
     */
    private lateinit var takenScreenShot: Bitmap
    internal val translateTextViewModel: TranslateLocalViewModel by viewModels()

    /**
     * Scales to a fixed 128x128 without keeping the aspect ratio and without filtering, then
     * encodes as PNG, which is lossless, so the quality value has no effect.
     */
    private fun createThumbnail(bitmap: Bitmap): ByteArray {
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 128, 128, false)
        val stream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    internal val binding get() = _binding!!
    /**
     * Renders the view and rescales it to the frame's size so the layer lines up pixel for pixel
     * with the frame; a 1080x1920 view over a 720x1280 frame is scaled down to 720x1280.
     */
    private fun getBitmap(bitmap: Bitmap, view: View): Bitmap {
        val screenshot = view.drawToBitmap(Bitmap.Config.ARGB_8888)
        return Bitmap.createScaledBitmap(screenshot, bitmap.width, bitmap.height, true)
    }

    /**
     * onOverlayTapped passes the detected label as target and the translation as source, and both
     * go into TranslatedWord in that order.
     */
    internal fun insertData(target: String, source: String) {
        if (!isAlive) return // Avoid proceeding if the Fragment isn't active

        // sourceLang is set to English in onViewCreated, but targetLang only gets a value once
        // textTarget emits; until then the !! throws.
        val srcLang = LanguageCodeMapper.toCode(translateTextViewModel.sourceLang.value!!.code)
        val trgLang = LanguageCodeMapper.toCode(translateTextViewModel.targetLang.value!!.code)
        val mBitmap = takenScreenShot
        val byteArray = createThumbnail(mBitmap)

        // The id is left null here, and the delete branch of onClick later copies this object with
        // lastInsertedRowId.
        translatedWordData = TranslatedWord(
            null,
            target,
            source,
            srcLang,
            trgLang,
            1,
            false,
            byteArray
        )

        // Insert translated word data into the ViewModel
        translatedWordViewModel.insert(translatedWordData)

        // Show a success message via Snackbar
        showSnackbar(getString(R.string.saved_as_bookmark))

        firebaseAnalytics.logEvent("tag_translate_object_insert", null)
    }

    /**
     * Layers the frame, the TagGraphic canvas and the plus-icon container, in that order, so each
     * later layer draws on top. It returns null when no frame has arrived yet or the frame has no
     * config.
     */
    private fun saveBitmap(): Bitmap? {
        if (!::takenScreenShot.isInitialized) {
            firebaseAnalytics.logEvent("takenScreenShot_Not_Initialized", null)
            return null
        }
        val canvasBitmap = getBitmap(takenScreenShot, binding.canvasView)
        val bitmapContainer = getBitmap(takenScreenShot, binding.flContainer)
        val result = Bitmap.createBitmap(
            takenScreenShot.width,
            takenScreenShot.height,
            takenScreenShot.config ?: return null
        )
        val c = Canvas(result)
        c.drawBitmap(takenScreenShot, 0f, 0f, null)
        c.drawBitmap(canvasBitmap, 0f, 0f, null)
        c.drawBitmap(bitmapContainer, 0f, 0f, null)
        return result
    }

    /**
     * Falls back to a Toast when the activity has no content view.
     */
    private fun showSnackbar(message: String) {
        if (!isAdded) return  // Fragment is not attached to an Activity, avoid showing snackbar
        val view = requireActivity().findViewById<View>(android.R.id.content)
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
                .show()
        } else Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Registers this fragment as the listener for all six panel buttons on each call. Both API
     * branches fill the panel with the same app_blue colour.
     */
    internal fun showTagDisplay(source: String, target: String) {
        val radius = 250f
        val shapeModel: ShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
            .build()
        binding.tagLayout.root.visibility = View.VISIBLE
        binding.tagLayout.llBtnDelete.setOnClickListener(this)
        binding.tagLayout.llBtnTag.setOnClickListener(this)
        binding.tagLayout.llBtnVoice.setOnClickListener(this)
        binding.tagLayout.llBtnCopy.setOnClickListener(this)
        binding.tagLayout.llBtnVoiceTarget.setOnClickListener(this)
        binding.tagLayout.llBtnCopyTarget.setOnClickListener(this)
        binding.tagLayout.txtSource.text = source
        binding.tagLayout.txtTarget.text = target
        binding.tagLayout.llTagBottom.background =
            MaterialShapeDrawable(shapeModel).apply {
                fillColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    ColorStateList.valueOf(requireContext().getColor(R.color.app_blue))
                else
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.app_blue))
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One cached pool is shared by the detector, the translation view model and the
        // SerialExecutor that wraps it for the analyzer. It must exist before the options below,
        // which take it through setExecutor.
        cameraExecutor = Executors.newCachedThreadPool()
        scopedExecutor = SerialExecutor(cameraExecutor)
        options = ObjectDetectorOptions.Builder()
            .setDetectorMode(2)
            .enableClassification()
            .setExecutor(cameraExecutor)
            .build()
        translateTextViewModel.setExecutor(cameraExecutor)
        translateTextViewModel.sourceLang.value =
            TranslateLocalViewModel.Language("en")
        dataStoreViewModel.textTarget.observe(viewLifecycleOwner) {
            translateTextViewModel.targetLang.value = TranslateLocalViewModel.Language(it!!)
        }
        // Keeps only the latest frame, which is used for thumbnails and for the screenshot. A null
        // emission throws because of the !!.
        translateTextViewModel.takenPhoto.observe(viewLifecycleOwner) {
            takenScreenShot = it!!
        }
        // Stored so that the delete button removes the row that was just inserted.
        translatedWordViewModel.lastInsertedRowId.observe(viewLifecycleOwner) { lastInsertedRowId = it }
        // Each emission clears the previous overlays and icons first. Every label of every object
        // gets its own async translation, so an object with two labels gets two tags.
        translateTextViewModel.sourceMLObjects.observe(viewLifecycleOwner) {

            binding.lottieScanning.visibility = View.VISIBLE

            binding.canvasView.clear()
            binding.flContainer.removeAllViews()
            val tags = mutableListOf<Triple<DetectedObject, DetectedObject.Label, Deferred<String>>>()

            it!!.forEach { obj ->
                val detectedLabels = obj.labels
                detectedLabels.forEach { label ->
                    val deferred = CoroutineScope(Dispatchers.IO).async {
                        translateTextViewModel.translateSync(label.text).await()
                    }

                    tags.add(Triple(obj, label, deferred))
                }

            }

            // The scanning animation is hidden right away, before any translation finishes; the
            // overlays are drawn once, when every translation is done.
            tagJob?.cancel()
            // Waits on every deferred, with runCatching, so one failed translation does not stop
            // the rest. For example, 2 objects with 1 and 2 labels give 3 deferreds; if one fails,
            // 2 overlays are still drawn.
            tagJob = CoroutineScope(Dispatchers.Default).launch {
                withContext(Dispatchers.Main) {
                    binding.lottieScanning.visibility = View.GONE
                }
                tags.forEach { runCatching { it.third.await() } }
                withContext(Dispatchers.Main) {
                    tags.forEach { (tagObject, tagLabel, translation) ->
                        val text = runCatching { translation.getCompleted() }.getOrNull() ?: return@forEach
                        // TagGraphic gives the lambda coordinates, and a plus icon for this label
                        // is placed there.
                        val overlay = TagGraphic(
                            binding.canvasView,
                            tagObject,
                            text,
                        ) { x, y -> addPlusIcon(tagLabel, translation, x, y) }
                        binding.canvasView.addGraphic(overlay)
                        // postInvalidate schedules the redraw for the next frame.
                        binding.canvasView.postInvalidate()
                    }
                }
            }
        }

    }


    /**
     * Publishes the composed bitmap through ScreenshotHolder for the preview screen before
     * navigating.
     */
    private fun takeScreenShot() {
        val screenShot = saveBitmap()
        ScreenshotHolder.screenshot = screenShot
        // Navigation happens only when a composed bitmap exists; otherwise the progress overlay
        // shown by the photo button is hidden again.
        if (ScreenshotHolder.screenshot != null) {
            findNavController().navigate(R.id.navigation_preview)
        } else {
            binding.llProgressBar.root.visibility = View.GONE
        }
    }

    /**
     * Stops the serial analyzer executor and closes the analyzer created in cameraReady.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        scopedExecutor.shutdown()
        objectAnalyzer?.close()
    }

    /**
     * A null view gives a null id, which falls to the else branch and returns.
     */
    override fun onClick(button: View?) {
        when (button?.id) {
            binding.tagLayout.llBtnTag.id ->
                binding.tagLayout.root.visibility = View.GONE

            binding.includeAppbar.txtAppbarTitle.id,
            binding.includeAppbar.toolbarImg.id ->
                requireActivity().onBackPressedDispatcher.onBackPressed()

            binding.tagLayout.llBtnVoice.id ->
                textToSpeech(translatedWordData?.textSource!!, translatedWordData?.langSource!!)

            binding.tagLayout.llBtnVoiceTarget.id ->
                textToSpeech(translatedWordData?.textTarget!!, translatedWordData?.langTarget!!)

            binding.tagLayout.llBtnCopy.id ->
                copyText(translatedWordData?.textSource!!)

            binding.tagLayout.llBtnCopyTarget.id ->
                copyText(translatedWordData?.textTarget!!)

            binding.tagLayout.llBtnDelete.id -> {
                // Copying with lastInsertedRowId targets the row that insertData just stored.
                translatedWordViewModel.delete(translatedWordData?.copy(id = lastInsertedRowId))
                binding.tagLayout.root.visibility = View.GONE
            }

            else -> return
        }
    }

    /**
     * The margins come from the overlay coordinates: with x=100.7 and y=300.2, x truncates to 100,
     * so leftMargin is 120 and topMargin is 250.
     */
    private fun addPlusIcon(
        label: DetectedObject.Label,
        translated: Deferred<String>,
        x: Float,
        y: Float,
    ) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = y.toInt() - 50
        params.leftMargin = (x.toInt() * 1.2).toInt()

        val plusIcon = ImageView(requireContext()).apply {
            setImageResource(R.drawable.ic_plus_group)
            layoutParams = params
            setOnClickListener {
                onOverlayTapped(
                    label,
                    translated,
                    it
                )
            }
        }
        binding.flContainer.addView(plusIcon)
    }

    /**
     * This icon exists only for a deferred whose getCompleted already succeeded when the overlay
     * was drawn, so both calls here return the translation.
     */
    private fun onOverlayTapped(
        label: DetectedObject.Label,
        translated: Deferred<String>,
        view: View
    ) {
        showTagDisplay(label.text, translated.getCompleted())
        insertData(label.text, translated.getCompleted())
    }

    /**
     * Returns without attaching anything if onViewCreated has not built the options yet. Frames
     * are analyzed on scopedExecutor.
     */
    override fun cameraReady() {
        val options = options ?: return
        objectAnalyzer = ObjectAnalyzer(lifecycle, options, translateTextViewModel)
        imageAnalyzer?.setAnalyzer(scopedExecutor, objectAnalyzer!!)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentObjectBinding.inflate(inflater, container, false)
        // Gives the base fragment the preview view used for the camera.
        viewFinder = binding.viewfinder
        binding.includeAppbar.txtAppbarTitle.text = getString(
            R.string.app_str_obj
        )
        val radius = 250f
        val shapeModel: ShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
            .build()
        // The toolbar gets the same rounded app_blue background as the tag panel.
        binding.includeAppbar.llToolbar.background =
            MaterialShapeDrawable(shapeModel).apply {
                fillColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    ColorStateList.valueOf(requireContext().getColor(R.color.app_blue))
                else
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.app_blue))
            }

        lensFacing = CameraSelector.LENS_FACING_BACK
        // The progress overlay appears before composing the screenshot, and takeScreenShot hides
        // it again only when no bitmap could be made.
        binding.imgTakePhoto.setOnClickListener {
            binding.llProgressBar.root.visibility = View.VISIBLE
            takeScreenShot()
        }
        binding.includeAppbar.txtAppbarTitle.setOnClickListener(this)
        binding.includeAppbar.txtAppbarTitle.setOnClickListener(this)
        binding.includeAppbar.toolbarImg.setOnClickListener(this)
        return binding.root
    }


}
