package com.library.ads.mlkittranslate.language.ui.camera

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.a1_2
import capture.CaptureSession
import com.google.android.gms.internal.mlkit_vision_internal_vkp.uf_2
import com.helper.ads.library.core.utils.ConfigKeys
import com.library.ads.mlkittranslate.language.ui.common.BaseTranslateActivity
import databinding.CameraTranslateBinding
import events.CameraEvent
import events.EventObserver
import events.eventRegistry
import translation.TranslationResult
import translation.TranslationState
import translation.TranslationStream
import translator.TextTranslator
import ui.R

class CameraTranslateActivity : BaseTranslateActivity<TranslationState>() {

    override val configKeys: ConfigKeys by lazy { ConfigKeys(this) }

    private val eventObserver: EventObserver = uf_2.a(this)

    private val imagePickerLauncher =
        registerForActivityResult(a1_2(2)) { uri ->
            uri?.let {
                StillImageActivity.launch(
                    this, it, launcher = launcher
                )
            }
        }

    override fun inflateContent(
        inflater: LayoutInflater, container: FrameLayout
    ): ConstraintLayout {
        binding2 =
            CameraTranslateBinding.inflate(inflater, container, false)
        // Subscribe only when the registry knows this event type
        val channel = eventRegistry.channelOf(CameraEvent::class)
        if (channel != null) {
            // The observer closes this screen whenever a CameraEvent arrives on the channel.
            eventObserver.observe(this, channel, false) {
                finish()
            }
        }
        // binding2 was assigned just above, so the non-null assertions here cannot fail.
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
                // Passing the image size lets the overlay place results drawn in image coordinates
                // onto the view.
                binding2?.overlay?.setResults(
                    results = state.results, imageWidth = state.imageWidth, imageHeight = state.imageHeight
                )
                // The scan hint shows only while no text was recognised; once results exist it is
                // hidden so the overlay is visible.
                binding2?.scanContainer?.visibility = if (state.results.isEmpty()) View.VISIBLE else View.GONE
                return
            }

            else -> {}
        }
    }

    /**
     * Only a TranslationStream is translated; any other state is handed back unchanged so
     * renderState can still draw it.
     */
    override suspend fun processState(translator: TextTranslator, state: TranslationState): TranslationState {
        if (state !is TranslationStream) return state
        // If translateWith yields no TranslationResult, the original stream state is returned
        // instead of null.
        return state.translateWith { text ->
            translator.translate(text)
        } as TranslationResult? ?: state
    }

    /**
     * Camera results offer no share text.
     */
    override fun toShareText(state: TranslationState): String? = null

    override val titleResId: Int
        get() = R.string.mlkit_tr_text

    private var binding2: CameraTranslateBinding? = null

    var captureSession: CaptureSession? = null

    companion object {
        const val DEFAULT_RESULT_INDEX = 0
    }
}
