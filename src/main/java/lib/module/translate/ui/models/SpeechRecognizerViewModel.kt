package lib.module.translate.ui.models

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Speech to text through Android's SpeechRecognizer. viewState goes INIT -> START_SPEECH (ready
 * for speech) -> TRANSLATING (each partial and the final text) -> OVER (the utterance ended), or
 * carries an error message when recognition fails.
 */
class SpeechRecognizerViewModel(application: Application) : AndroidViewModel(application), RecognitionListener {

    enum class State {
        INIT,
        START_SPEECH,
        TRANSLATING,
        OVER
    }

    class ViewState(val state: State, val text: String = "", val errorMessage: String? = null) {
        val step: State
            get() = state
        val error: String?
            get() = errorMessage

        fun state(): State = state

        fun spokenText(): String = text

        fun errorMessage(): String? = errorMessage
    }

    @get:JvmName("permissionToRecordAudio")
    @set:JvmName("permissionToRecordAudio")
    var permissionToRecordAudio = false

    fun getPermissionToRecordAudio(): Boolean = permissionToRecordAudio

    fun setPermissionToRecordAudio(granted: Boolean) {
        permissionToRecordAudio = granted
    }

    private val _viewState = MutableLiveData(ViewState(State.INIT))
    val viewState: LiveData<ViewState> = _viewState

    private var speechRecognizer: SpeechRecognizer? = null

    private var overJob: Job? = null

    /** The current state; TRANSLATING while speech is being recognized. */
    @get:JvmName("listeningState")
    val isListening: State
        get() = _viewState.value?.state ?: State.INIT

    fun isListening(): State = isListening

    fun startListening(languageCode: String) {
        overJob?.cancel()
        val recognizer = speechRecognizer
            ?: SpeechRecognizer.createSpeechRecognizer(getApplication()).also {
                it.setRecognitionListener(this)
                speechRecognizer = it
            }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }
        recognizer.startListening(intent)
    }

    /** Stops recognition and reports the given state. */
    fun stopListening(state: State) {
        overJob?.cancel()
        speechRecognizer?.stopListening()
        _viewState.postValue(ViewState(state, _viewState.value?.text ?: ""))
    }

    override fun onReadyForSpeech(params: Bundle?) {
        _viewState.postValue(ViewState(State.START_SPEECH))
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onError(error: Int) {
        _viewState.postValue(ViewState(State.INIT, "", errorText(error)))
    }

    override fun onResults(results: Bundle?) {
        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        if (!text.isNullOrEmpty() && text != _viewState.value?.text) {
            // A final text that no partial result showed: TRANSLATING starts its translation, and OVER (where the
            // voice screen saves what it shows) comes once that translation has had time to arrive, unless a stop
            // ended the utterance first.
            _viewState.value = ViewState(State.TRANSLATING, text)
            overJob = viewModelScope.launch {
                delay(2000)
                if (isListening != State.OVER) _viewState.value = ViewState(State.OVER, text)
            }
            return
        }
        _viewState.value = ViewState(State.OVER, text ?: _viewState.value?.text ?: "")
    }

    override fun onPartialResults(partialResults: Bundle?) {
        val text = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        if (!text.isNullOrEmpty()) {
            _viewState.value = ViewState(State.TRANSLATING, text)
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    private fun errorText(error: Int): String = when (error) {
        SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "network_timeout"
        SpeechRecognizer.ERROR_NETWORK -> "network"
        SpeechRecognizer.ERROR_AUDIO -> "audio"
        SpeechRecognizer.ERROR_SERVER -> "server"
        SpeechRecognizer.ERROR_CLIENT -> "client"
        SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "speech_timeout"
        SpeechRecognizer.ERROR_NO_MATCH -> "no_match"
        SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "recognizer_busy"
        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "insufficient_permissions"
        else -> "error_$error"
    }

    override fun onCleared() {
        speechRecognizer?.destroy()
        speechRecognizer = null
    }
}
