package com.melrodex.translatear.translate.fragments

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import language.LanguageCodeMapper
import lib.module.core.R as CoreR
import lib.module.translate.ui.models.DataStoreViewModel
import lib.module.translate.ui.models.TranslatedWordViewModel
import java.util.Locale
import java.util.concurrent.ExecutorService
import util.SerialExecutor

/**
 * The app's screens: shared translate members (text to speech, copy, saved words, language state)
 * and, for the camera screens, CameraX preview and frame analysis on viewFinder. When the camera
 * cannot be bound (no camera, no permission) imageAnalyzer stays null and cameraReady() is still
 * called, so a screen can work on gallery images.
 */
abstract class BaseTranslateFragment : Hilt_BaseTranslateFragment(), TextToSpeech.OnInitListener, View.OnClickListener {

    lateinit var alertDialog: AlertDialog
    var tts: TextToSpeech? = null
    var isAlive = true
    var lastInsertedRowId: Long = -1

    val translatedWordViewModel by activityViewModels<TranslatedWordViewModel>()
    val dataStoreViewModel by activityViewModels<DataStoreViewModel>()

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** Set by a camera screen in onCreateView; screens without one never start the camera. */
    var viewFinder: PreviewView? = null
    var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    lateinit var cameraExecutor: ExecutorService
    lateinit var scopedExecutor: SerialExecutor
    var imageAnalyzer: ImageAnalysis? = null

    /** Called once the camera is bound (imageAnalyzer set) or could not be bound (imageAnalyzer null). */
    abstract fun cameraReady()

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                setUpCamera()
            } else {
                imageAnalyzer = null
                cameraReady()
            }
        }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        tts?.shutdown()
        tts = TextToSpeech(requireContext(), this)
        // Posted so the screen's own onViewCreated (executors, detector options) has run first.
        if (viewFinder != null) view.post {
            if (!isAdded) return@post
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) setUpCamera() else cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /** Binds preview and analysis for lensFacing to the view's lifecycle, then calls cameraReady(). */
    fun setUpCamera() {
        val finder = viewFinder ?: return
        val future = try {
            ProcessCameraProvider.getInstance(requireContext())
        } catch (e: Exception) {
            Log.w(TAG, "No camera provider", e)
            imageAnalyzer = null
            cameraReady()
            return
        }
        future.addListener({
            if (!isAdded || view == null) return@addListener
            imageAnalyzer = try {
                val provider = future.get()
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(finder.surfaceProvider) }
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
                provider.unbindAll()
                provider.bindToLifecycle(viewLifecycleOwner, selector, preview, analysis)
                analysis
            } catch (e: Exception) {
                Log.w(TAG, "Camera not bound", e)
                null
            }
            cameraReady()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onPause() {
        isAlive = false
        super.onPause()
    }

    override fun onResume() {
        isAlive = true
        super.onResume()
    }

    override fun onDestroy() {
        tts?.let {
            it.stop()
            it.shutdown()
        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        if (!isAdded) return
        if (status == TextToSpeech.SUCCESS) {
            val code = dataStoreViewModel.textTarget.value ?: Locale.UK.language
            tts?.setLanguage(Locale(LanguageCodeMapper.mapLanguageCode(code) ?: code))
        }
    }

    fun EditText.setMultiLineCapSentencesAndDoneAction() {
        this.setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        this.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    fun copyText(text: String) {
        if (!isAdded || text.isEmpty()) return
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("translated_text", text))
        Toast.makeText(requireContext(), getText(CoreR.string.copied), Toast.LENGTH_SHORT).show()
        firebaseAnalytics.logEvent("ic_copy", null)
    }

    /** Speaks text in the current target language. */
    fun textToSpeech(text: String) {
        textToSpeech(text, dataStoreViewModel.textTarget.value ?: Locale.UK.language)
    }

    fun textToSpeech(text: String, languageCode: String) {
        if (text.isEmpty() || !isAdded) return
        val code = LanguageCodeMapper.mapLanguageCode(languageCode) ?: languageCode
        val result = tts?.setLanguage(Locale(code))
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(requireContext(), getString(CoreR.string.str_not_support_lang), Toast.LENGTH_LONG).show()
            installVoiceData()
        } else {
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        }
        firebaseAnalytics.logEvent("ic_txt_to_speech", null)
    }

    private fun installVoiceData() {
        val installTTSData = Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(installTTSData)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No TTS installer", e)
        }
    }

    companion object {
        private const val TAG = "BaseTranslateFragment"
    }
}
