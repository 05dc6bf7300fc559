/*
 * Runs a repeating speak-and-translate loop over a camera preview. Recognizer states from
 * SpeechRecognizerViewModel reach render. There the fragment shows a listening animation and
 * pushes recognized text into TranslateLocalViewModel as the source text. When a session ends,
 * render schedules task on a main-thread Handler, which listens again 2000 ms later. Translations
 * return through the translatedText observer into the large field, and clearText moves the
 * previous result to the small field before each new session. Languages come from
 * dataStoreViewModel observers, and recording permission is requested through an Activity Result
 * launcher whenever listening starts without it.
 */
package com.melrodex.translatear.translate.fragments

import android.Manifest
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.melrodex.translatear.translate.R
import com.melrodex.translatear.translate.TranslateLocalViewModel
import com.melrodex.translatear.translate.databinding.FragmentSpeakBinding
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.util.concurrent.Executors
import lib.module.translate.ui.models.SpeechRecognizerViewModel
import lib.module.translate.ui.models.SpeechRecognizerViewModel.State
import lib.module.translate.ui.models.SpeechRecognizerViewModel.ViewState
import util.SerialExecutor
import utils.ViewAnimation

class SpeakFragment : BaseTranslateFragment(), View.OnClickListener {
  private val translateVoiceViewModel: TranslateLocalViewModel by viewModels()

  private val speechRecognizerViewModel: SpeechRecognizerViewModel by viewModels()

  private var tempSourceText: String = ""

  /**
   * Language code passed to every startListening call; it is filled by the textSource observer set
   * up in onViewCreated, so it stays empty until that observer delivers a value.
   */
  private var language = ""

  /**
   * State from the previous render pass, compared in the INIT branch to tell a session that just
   * ended from a plain reset.
   */
  private var tempState: State = State.INIT

  private var _binding: FragmentSpeakBinding? = null
  /**
   * Throws if read before onCreateView assigns _binding.
   */
  private val binding get() = _binding!!

  private val handler: Handler = Handler(Looper.getMainLooper())
  /**
   * One shared instance, so cancelSchedule removes every pending restart with a single
   * removeCallbacks call.
   */
  private val runnable =
    Runnable {
      task()
    }

  /**
   * Registered as a property initializer because the Activity Result API requires registration
   * before the fragment starts. If recording is denied nothing further happens, so listening stays
   * stopped until task or onCreateView asks again.
   */
  private val requestMultiplePermissions =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
      if (permissions[Manifest.permission.RECORD_AUDIO] == true) {
        speechRecognizerViewModel.setPermissionToRecordAudio(true)
        speechRecognizerViewModel.startListening(language)
      }
    }

  private fun cancelSchedule(runnable: Runnable) {
    handler.removeCallbacks(runnable)
  }

  private fun clearText() {
    // Example: with "Hello" in the big field, the small field becomes visible showing "Hello" and
    // the big field is emptied for the next translation; an empty big field leaves both untouched.
    binding.root.post {
      tempSourceText = ""
      if (binding.speakTranslate.etTranslateBig.text.isNotEmpty()) {
        binding.speakTranslate.etTranslateSmall.visibility = View.VISIBLE
        binding.speakTranslate.etTranslateSmall.text = binding.speakTranslate.etTranslateBig.text.toString()
        binding.speakTranslate.etTranslateBig.text.clear()
      }
    }
  }

  private fun render(viewState: ViewState?) {
    if (viewState == null) return
    // Any non-empty error stops the recognizer and reports the error text to analytics; tempState
    // is not updated on this path.
    if (viewState.errorMessage()!=null && viewState.errorMessage()!!.isNotEmpty()) {
      speechRecognizerViewModel.stopListening(State.INIT)
      val params = Bundle()
      params.putString("error_code", viewState.errorMessage()!!)
      firebaseAnalytics.logEvent("voice_error", params)
    } else {
      binding.root.post {
        when (viewState.state()) {
          State.INIT -> {
            clearText()
            // START_SPEECH followed directly by INIT schedules a restart, while INIT after INIT,
            // OVER or TRANSLATING does not.
            if (tempState == State.START_SPEECH) {
              schedule(runnable)
            }
          }
          State.START_SPEECH -> {
            clearText()
            binding.animationView.visibility = View.VISIBLE
            binding.animationView.playAnimation()
          }
          State.TRANSLATING -> {
            // The translation of this text comes back later through the translatedText observer,
            // not here.
            tempSourceText = viewState.spokenText()
            translateVoiceViewModel.sourceText.postValue(viewState.spokenText())
          }
          State.OVER -> {
            binding.animationView.cancelAnimation()
            binding.animationView.visibility = View.INVISIBLE
            schedule(runnable)
          }

          else -> {
          }
        }
        // Recorded after the branch so the next state is compared against this one.
        tempState = viewState.state()
      }
    }
  }

  private fun schedule(runnable: Runnable) {
    // The 2000 ms delay between the end of one session and the next listening attempt.
    handler.postDelayed(runnable, 2000)
  }

  /**
   * Restarts listening, or first asks for permission when the view model reports none; the
   * launcher callback then starts listening itself. Exceptions are logged and swallowed so a
   * failed restart does not crash the main thread.
   */
  private fun task() {
    try {
      if (!speechRecognizerViewModel.getPermissionToRecordAudio()) {
        requestMultiplePermissions.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
      } else {
        speechRecognizerViewModel.startListening(language)
      }
    } catch (e: Exception) {
      Log.e("SpeakFragment", e.stackTraceToString())
    }
  }

  private fun toggleCamera() {
    // The second argument passes the current facing as the toggle state; the callback receives the
    // new state, true meaning front, and rebuilds the camera with setUpCamera.
    ViewAnimation.rotateToggle(
      binding.includeAppbar.imgCameraToggle,
      lensFacing == CameraSelector.LENS_FACING_FRONT,
      180F,
      R.drawable.ic_camera_rotate,
      R.drawable.ic_camera_rotate,
    ) { state ->
      // Toggling the rotation state equals toggling the camera
      lensFacing = if (!state) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
      setUpCamera()
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      binding.includeAppbar.imgCameraToggle.id -> {
        toggleCamera()
      }

      binding.includeAppbar.txtAppbarTitle.id -> {
        // binding whole appbar do the same
        requireActivity().onBackPressedDispatcher.onBackPressed()
      }

      binding.includeAppbar.toolbarImg.id -> {
        requireActivity().onBackPressedDispatcher.onBackPressed()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    _binding = FragmentSpeakBinding.inflate(inflater, container, false)

    binding.includeAppbar.llBtnCamera.visibility = View.VISIBLE
    binding.speakTranslate.etTranslateSmall.visibility = View.GONE
    binding.includeAppbar.imgCameraToggle.setOnClickListener(this@SpeakFragment)
    binding.includeAppbar.txtAppbarTitle.setOnClickListener(this@SpeakFragment)
    binding.includeAppbar.toolbarImg.setOnClickListener(this@SpeakFragment)
    viewFinder = binding.viewfinder
    binding.includeAppbar.txtAppbarTitle.text = getString(R.string.app_str_speak)

    // Init Appbar Style
    val shapeAppearanceModel: ShapeAppearanceModel =
      ShapeAppearanceModel
        .builder()
        .setAllCorners(CornerFamily.ROUNDED, 250F)
        .build()
    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    shapeDrawable.fillColor =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Context.getColor needs API 23 (M); older versions go through ContextCompat.
        ColorStateList.valueOf(requireContext().getColor(R.color.app_blue))
      } else {
        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.app_blue))
      }
    binding.includeAppbar.llToolbar.background = shapeDrawable

    // If the device offers no speech recognition service, neither listening nor a permission
    // prompt happens, so the restart loop never begins.
    if (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
      if (!speechRecognizerViewModel.getPermissionToRecordAudio()) {
        requestMultiplePermissions.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
      } else {
        speechRecognizerViewModel.startListening(language)
      }
    }

    return binding.root
  }

  override fun onDestroyView() {
    // Removes a pending restart so task does not start listening after the view is gone.
    cancelSchedule(runnable)
    super.onDestroyView()
  }

  override fun onPause() {
    // isAlive is true only between onResume and onPause.
    isAlive = false
    super.onPause()
  }

  override fun onResume() {
    isAlive = true
    super.onResume()
  }

  override fun cameraReady() {
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // A fresh pool is created for each view; scopedExecutor wraps this same pool.
    cameraExecutor = Executors.newCachedThreadPool()
    scopedExecutor = SerialExecutor(cameraExecutor)

    // Every recognizer state is rendered through this observer, which is tied to the view
    // lifecycle.
    speechRecognizerViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
      render(viewState)
    }

    dataStoreViewModel.textSource.observe(viewLifecycleOwner) { textSource ->
      translateVoiceViewModel.sourceLang.value = TranslateLocalViewModel.Language(textSource)
      // Kept so later startListening calls use the chosen source language.
      language = textSource
    }
    dataStoreViewModel.textTarget.observe(viewLifecycleOwner) { textTarget ->
      translateVoiceViewModel.targetLang.value = TranslateLocalViewModel.Language(textTarget)
    }
    translateVoiceViewModel.translatedText.observe(viewLifecycleOwner) { t ->
      if (t?.error() == null) {
        binding.speakTranslate.etTranslateBig.setText(t?.translatedText())
      }
    }
    translatedWordViewModel.lastInsertedRowId.observe(viewLifecycleOwner) { rowId ->
      lastInsertedRowId = rowId
    }
  }
}
