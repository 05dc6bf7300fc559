/*
 * Runs a text translation screen fed by either live camera frames or a picked gallery image, both
 * passed to a TextAnalyzer whose recognized Text arrives through the shared
 * TranslateLocalViewModel's sourceMLText. Each recognized line is translated concurrently and
 * drawn onto canvasView. When every line has finished and the canvas is in screenshot or gallery
 * mode, the overlay is composited onto the source bitmap, stored in ScreenshotHolder, and the
 * preview destination is opened. cameraReady reads cameraExecutor and scopedExecutor, which
 * onViewCreated creates, and every use of binding depends on onCreateView having assigned it.
 */
package com.melrodex.translatear.translate.fragments

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melrodex.translatear.translate.R
import com.melrodex.translatear.translate.TranslateLocalViewModel
import com.melrodex.translatear.translate.analyzer.TextAnalyzer
import com.melrodex.translatear.translate.databinding.FragmentCameraTextBinding
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import lib.module.translate.ui.models.TextRecognizerViewModel
import java.util.concurrent.Executors
import util.ScreenshotHolder
import util.SerialExecutor

class CameraTextFragment : Hilt_CameraTextFragment() {

    private val translateTextViewModel: TranslateLocalViewModel by activityViewModels()
    /**
     * Created in cameraReady and closed in onDestroyView; selectBitmap also uses it to recognize
     * gallery images, and does nothing while it is still null.
     */
    private var textAnalyzer: TextAnalyzer? = null
    /**
     * The most recent recognition result, kept so the photo button can redraw it in screenshot
     * mode without waiting for a new frame.
     */
    private var tempText: Text? = null
    /**
     * saveBitmap uses takenGalleryImage as the base picture when canvasView is in gallery mode and
     * takenScreenShot when it is in screenshot mode.
     */
    private var takenGalleryImage: Bitmap? = null
    private var takenScreenShot: Bitmap? = null
    private val textRecognizerViewModel: TextRecognizerViewModel by viewModels()
    private var _binding: FragmentCameraTextBinding?=null
    /**
     * Skips setup once the fragment is detached; the null-safe call means nothing is attached
     * while imageAnalyzer is null.
     */
    override fun cameraReady() {
        if (!isAdded) return
        val analyzer = TextAnalyzer(lifecycle, cameraExecutor, translateTextViewModel)
        textAnalyzer = analyzer
        imageAnalyzer?.setAnalyzer(scopedExecutor, analyzer)
    }

    override fun onClick(view: View?) {
        // Tapping either the title text or the toolbar image acts as a back press.
        when(view?.id) {
            binding.includeAppbar.txtAppbarTitle.id,
            binding.includeAppbar.toolbarImg.id ->  requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraTextBinding.inflate(inflater, container, false)
        binding.includeAppbar.txtAppbarTitle.setOnClickListener(this)
        binding.includeAppbar.toolbarImg.setOnClickListener(this)
        // Selects the back camera and hands the preview view to the inherited camera setup.
        lensFacing = CameraSelector.LENS_FACING_BACK
        viewFinder = binding.viewfinder
        // Switches the canvas to screenshot mode and re-renders the last result, so the completion
        // logic in createTextureScreen composites and navigates; with no result yet, nothing is
        // launched.
        binding.imgTakePhoto.setOnClickListener {
            binding.llProgressBar.root.visibility = View.VISIBLE
            binding.canvasView.setScreenShot()
            tempText?.let { text ->
                CoroutineScope(Dispatchers.Default).launch {
                    createTextureScreen(text)
                }
            }
        }
        binding.includeAppbar.txtAppbarTitle.text = getString(R.string.app_str_text)
        // A 250-pixel corner radius on every corner rounds the toolbar background into a pill
        // shape at ordinary toolbar heights.
        var shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, 250F)
            .build()
        var shapeDrawable: MaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // On API 23 and up, the context's own getColor is used, and older devices go through
        // ContextCompat; both resolve the same app_blue color.
        shapeDrawable.setFillColor(
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                ColorStateList.valueOf(requireContext().getColor(R.color.app_blue))
            else
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.app_blue))
        )
        binding.includeAppbar.llToolbar.background = shapeDrawable
        binding.btnGallery.setOnClickListener {
            // API 24 and up use the photo picker contract, with results in pickMedia; older
            // devices fire an ACTION_PICK intent with request code 100, which onActivityResult
            // matches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) pickMedia.launch(PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly)) else {
                var intent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setType("image/*");
                startActivityForResult(intent, 100);
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Exceptions from shutting down the serial executor or closing the analyzer are
            // swallowed, so teardown of the view always completes.
            scopedExecutor.shutdown()
            textAnalyzer?.close()
        } catch (_: Exception) { }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cached pool backs the camera analysis, the serial wrapper the analyzer runs on, and
        // the translation view model.
        cameraExecutor = Executors.newCachedThreadPool()
        scopedExecutor = SerialExecutor(cameraExecutor)
        translateTextViewModel.setExecutor(cameraExecutor)
        // Stored language preferences are wrapped into Language objects and pushed into the view
        // model, so translations follow the saved source and target.
        dataStoreViewModel.getTextSource().observe(viewLifecycleOwner) { source ->
            if (!isAdded) return@observe
            translateTextViewModel.sourceLang.value = TranslateLocalViewModel.Language(source)
        }
        dataStoreViewModel.getTextTarget().observe(viewLifecycleOwner) { target ->
            if (!isAdded) return@observe
            translateTextViewModel.targetLang.value = TranslateLocalViewModel.Language(target)
        }
        translateTextViewModel.sourceMLText.observe(viewLifecycleOwner) { text ->
            if (!isAdded) return@observe
            // An empty result clears the overlay and shows the scanning animation; a non-empty one
            // reveals the screenshot button. Either way it is re-rendered, so an empty result
            // leaves the canvas blank.
            if (text.textBlocks.size == 0) {
                binding.canvasView.clear()
                binding.canvasView.removeAllViews()
                binding.lottieScanning.visibility = View.VISIBLE
                binding.llProgressBar.root.visibility = View.GONE
            }else {
                binding.btnScreenshot.visibility = View.VISIBLE
                binding.lottieScanning.visibility = View.GONE
            }
            tempText = text
            lifecycleScope.launch(Dispatchers.Default) {
                createTextureScreen(text)
            }
        }
        // The captured camera frame becomes the base picture for a screenshot-mode composite.
        translateTextViewModel.takenPhoto.observe(viewLifecycleOwner) { bitmap ->
            if (!isAdded) return@observe
            takenScreenShot = bitmap
        }
        textRecognizerViewModel.viewState.observe(viewLifecycleOwner) { state ->
            render(state)
        }
    }

    private fun render(state: TextRecognizerViewModel.ViewState?) {
        if (state == null) return
        // A non-empty message means there is nothing to translate
        if ((state.error?.length ?: 0) > 0) return
        // Posting to the root view runs the update on the main thread, after pending work queued
        // on the view. Only the TRANSLATING state feeds the recognized speech into the translation
        // input, and every other state is ignored.
        binding.root.post {
            when (state.textRecognizerState) {
                TextRecognizerViewModel.RecognizerState.TRANSLATING -> translateTextViewModel.sourceText.value =
                    state.spokenText
                else -> Unit
            }
        }
    }

    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires. A null Uri, meaning the user cancelled, is
     * ignored.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        it?.let { it1 -> selectBitmap(it1) }
    }

    /**
     * Shows progress and puts the canvas in gallery mode, then decodes the image. A null decode
     * leaves takenGalleryImage unchanged and starts no recognition.
     */
    private fun selectBitmap(uri: Uri) {
        binding.llProgressBar.root.visibility = View.VISIBLE
        binding.canvasView.setGalleryShot()
        lifecycleScope.launch {
            val bitmap = getBitmapFromUri(uri)
            if (bitmap != null) {
                // Landscape images are turned upright; for example, a 4000×3000 picture becomes
                // 3000×4000. Images that are already portrait pass through with zero rotation.
                takenGalleryImage = if (bitmap.width > bitmap.height) {
                    rotateBitmap(bitmap, 90F)
                } else rotateBitmap(bitmap, 0F)
                takenGalleryImage?.let { recentImage ->
                    textAnalyzer?.recognizeImage(recentImage)
                }
            }
        }
    }

    /**
     * Any failure while opening or decoding the file is printed and turned into null, so callers
     * only need a null check.
     */
    private fun getBitmapFromUri(uri: Uri): Bitmap? {
        return try {
            val parcelFileDescriptor = requireContext().contentResolver.openFileDescriptor(uri, "r")
            val fileDescriptor = parcelFileDescriptor?.fileDescriptor
            val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            parcelFileDescriptor?.close()
            image
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the legacy ACTION_PICK result on older devices; other request codes and
        // cancelled picks are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data?.data?.let { uri ->
                selectBitmap(uri)
            }
        }
    }

    /**
     * The filter flag smooths pixels when the rotation is not a multiple of 90 degrees; the output
     * size follows the rotated bounds.
     */
    private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }


    /**
     * Runs on the main thread, where view sizes are valid. When the view still has zero width or
     * height, it suspends in doOnNextLayout until a layout gives it a non-zero size.
     */
    private suspend fun waitForLayout(view: View) {
        return withContext(Dispatchers.Main) {
            if (view.width == 0 || view.height == 0) {
                val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (view.width != 0 && view.height != 0) {
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                doOnNextLayout(view) {}
            }
        }
    }

    private suspend fun saveBitmap(): Bitmap?{
        // The canvas mode picks which captured bitmap is the base, and the overlay is rendered at
        // that bitmap's pixel size.
        val dataBitmap = if (binding.canvasView.isScreenShot) takenScreenShot else takenGalleryImage
        // Drawing the view must happen on the main thread after layout, so the overlay is captured
        // there. The view draws from the top-left of the new bitmap at its own size.
        val tempSavedBitmap = withContext(Dispatchers.Main){
            waitForLayout(binding.canvasView)
            awaitLaidOut(binding.canvasView)
            Bitmap.createBitmap(dataBitmap!!.width, dataBitmap.height, Bitmap.Config.ARGB_8888).apply {
                Canvas(this).also {  binding.canvasView.draw(it)}
            }
        }
        // The base picture is drawn first and the transparent-backed overlay second, so the
        // translated text sits on top. A null config on the base bitmap makes the result null, and
        // no navigation follows.
        return dataBitmap?.config?.let {
            Bitmap.createBitmap(dataBitmap.width, dataBitmap.height, it).apply {
                val canvas = Canvas(this)
               canvas.drawBitmap(dataBitmap, 0f, 0f, null)
               canvas.drawBitmap(tempSavedBitmap, 0f, 0f, null)
            }
        }
    }

    /**
     * Clears the overlay, then translates every line of every block in parallel and joins them all
     * before returning, so the caller's coroutine ends only when each translation has settled.
     */
    private suspend fun createTextureScreen(text: Text){
        binding.canvasView.clear()
        val deferredList = mutableListOf<Deferred<String>>()
        val processed = mutableListOf<Deferred<String>>()
        // The line count decides when the last translation has finished. For example, blocks with
        // 3 and 2 lines give 5, and completion handling fires on the fifth. With zero lines, the
        // final branch never runs.
        val total = text.textBlocks.sumOf { it.lines.size }
        text.textBlocks.forEach { block ->
            block.lines.forEach { line ->
                val deferred = CoroutineScope(Dispatchers.Default).async {
                    translateTextViewModel.translateSync(line.text).await()
                }
                deferredList.add(deferred)
                // Runs for failures and cancellations too. A failed line is not drawn but still
                // counts, so one failure does not stop navigation. The lock serializes both the
                // list and the canvas updates, because translations complete on several threads.
                deferred.invokeOnCompletion { t ->
                    synchronized(processed) {
                        if (t == null) binding.canvasView.addText(line, deferred.getCompleted())
                        processed.add(deferred);
                        if (processed.size == total) {
                            // postInvalidate is used because this callback may run off the main
                            // thread.
                            binding.canvasView.postInvalidate()
                                if (binding.canvasView.isGalleryShot || binding.canvasView.isScreenShot) {
                                    lifecycleScope.launch {
                                        val bitmap = saveBitmap()
                                        bitmap?.let{
                                            // The composite is handed to the preview screen
                                            // through ScreenshotHolder, and navigation is switched
                                            // to the main thread.
                                            ScreenshotHolder.screenshot = it
                                           withContext(Dispatchers.Main) {
                                               findNavController().navigate(R.id.navigation_preview)
                                           }
                                        }

                                    }
                                }
                        }
                    }
                }
            }
        }
        deferredList.forEach { it.join() }
    }

    /**
     * Suspends until the view reports isLaidOut. The listener is removed either on resume or when
     * the coroutine is cancelled, so no listener is left attached.
     */
    private suspend fun awaitLaidOut(view: View) {
        if (view.isLaidOut) return
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (view.isLaidOut) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        continuation.resume(Unit) {}
                    }
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            continuation.invokeOnCancellation {
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }

    /**
     * Runs action immediately when the view already has a size. Otherwise it waits on a
     * CompletableDeferred that the first global layout with a non-zero width and height completes.
     */
    private suspend fun doOnNextLayout(view: View, action: () -> Unit) {
        if (view.width != 0 && view.height != 0) {
            action()
        } else {
            val deferred = CompletableDeferred<Unit>()
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (view.width != 0 && view.height != 0) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        deferred.complete(Unit)
                    }
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            deferred.await() // Wait until the view is laid out
            action() // Perform the action
        }
    }
}
