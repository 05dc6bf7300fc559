/*
 * Provides the camera translation screen: its content layout has one button that picks a gallery
 * image and another that opens the still camera, and both hand off to other screens through a
 * shared result launcher. If the event registry has a channel for CameraEvent, the screen finishes
 * itself when such an event arrives. Translation states pass through handleAction, which
 * translates a stream with the ML Kit translator, and then through renderState, which draws the
 * translated blocks on the overlay.
 */
package com.library.ads.mlkittranslate.language.ui.camera

import android.hardware.camera2.CameraCaptureSession
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.mlkit.nl.translate.Translator
import com.helper.ads.library.core.utils.ConfigKeys
import com.library.ads.mlkittranslate.R
import com.library.ads.mlkittranslate.databinding.MlkitTrContentCameraTranslateBinding
import com.library.ads.mlkittranslate.language.ui.common.BaseTranslateActivity
import com.library.ads.mlkittranslate.language.ui.image.ImageTranslateActivity
import kotlinx.coroutines.tasks.await
import translatecommon.CameraEvent
import translatecommon.EventObserver
import translatecommon.eventRegistry
import translatecommon.sendSafe
import translation.TranslationResult
import translation.TranslationState
import translation.TranslationStream

class CameraTranslateActivity : BaseTranslateActivity<TranslationState>() {

    private val keys: ConfigKeys by lazy { ConfigKeys(this) }

    override fun getConfigKeys(): ConfigKeys = keys

    private val eventObserver: EventObserver = EventObserver()

    /** Starts the photo and image screens. */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * A cancelled pick delivers a null uri, so no image screen opens; a chosen uri is forwarded
     * with the shared launcher.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                ImageTranslateActivity.launch(
                    this, it, launcher
                )
            }
        }

    override fun inflateContent(
        inflater: LayoutInflater, container: FrameLayout
    ): ConstraintLayout {
        // The binding must be assigned before the listeners below, since they dereference it with
        // !!; renderState uses safe calls, so it does nothing until this runs.
        binding2 =
            MlkitTrContentCameraTranslateBinding.inflate(inflater, container, false)
        // Subscribe only when the registry knows this event type
        val channel = eventRegistry.channelOf(CameraEvent::class)
        if (channel != null) {
            eventObserver.observe(this, channel, false) {
                finish()
            }
        }
        binding2!!.pickImage.setOnClickListener {
            imagePickerLauncher.launch("image/*")
        }
        binding2!!.takeImage.setOnClickListener {
            sendSafe {
                StillCameraActivity.launch(this, launcher)
            }
        }
        return binding2!!.root
    }

    override fun renderState(state: TranslationState) {
        when (state) {
            is TranslationResult -> {
                binding2?.overlay?.setResults(
                    state.blocks, state.width, state.height
                )
                // The scan hint shows only when the result has no blocks; for example, an empty
                // list makes it VISIBLE, while any detected block hides it.
                binding2?.scanContainer?.visibility = if (state.blocks.isEmpty()) View.VISIBLE else View.GONE
                return
            }

            else -> {}
        }
    }

    override suspend fun handleAction(translator: Translator, state: TranslationState): TranslationState {
        if (state !is TranslationStream) return state
        // Each text piece is translated by awaiting the translator's Task inside the suspend
        // lambda; a null result falls back to the incoming stream state, and non-stream states are
        // returned unchanged.
        return state.translateWith { text ->
            translator.translate(text).await()
        } as TranslationResult? ?: state
    }

    override fun toShareText(state: TranslationState): String? = null

    override fun getTitleResId(): Int = R.string.mlkit_tr_text

    private var binding2: MlkitTrContentCameraTranslateBinding? = null

    var captureSession: CameraCaptureSession? = null

    companion object {
        const val DEFAULT_RESULT_INDEX = 0
    }
}
