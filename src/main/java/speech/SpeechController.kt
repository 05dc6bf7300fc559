package speech

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the speech recognizer is doing. */
sealed interface SpeechState {
    object Idle : SpeechState

    /** Listening; [partial] holds the words heard so far. */
    class Listening(@JvmField val partial: String) : SpeechState

    /** The words of one finished utterance. */
    class Result(@JvmField val text: String) : SpeechState
}

/**
 * Runs the platform speech recognizer for a screen: start/stop, state as a flow, and the recognizer
 * destroyed with the screen.
 */
class SpeechController(
    private val recognizer: Lazy<SpeechRecognizer>,
    private val language: () -> String?
) : DefaultLifecycleObserver, RecognitionListener {

    private val mutableState = MutableStateFlow<SpeechState>(SpeechState.Idle)

    @JvmField
    val state: StateFlow<SpeechState> = mutableState

    fun start() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        language()?.let { intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, it) }
        recognizer.value.setRecognitionListener(this)
        recognizer.value.startListening(intent)
        mutableState.value = SpeechState.Listening("")
    }

    fun stop() {
        if (recognizer.isInitialized()) recognizer.value.stopListening()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (recognizer.isInitialized()) recognizer.value.destroy()
    }

    private fun Bundle?.firstResult(): String =
        this?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull().orEmpty()

    override fun onPartialResults(partialResults: Bundle?) {
        mutableState.value = SpeechState.Listening(partialResults.firstResult())
    }

    override fun onResults(results: Bundle?) {
        val text = results.firstResult()
        mutableState.value = if (text.isEmpty()) SpeechState.Idle else SpeechState.Result(text)
    }

    override fun onError(error: Int) {
        mutableState.value = SpeechState.Idle
    }

    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}
    override fun onEvent(eventType: Int, params: Bundle?) {}
}
