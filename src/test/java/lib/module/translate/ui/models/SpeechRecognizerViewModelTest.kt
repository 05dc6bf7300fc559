package lib.module.translate.ui.models

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import androidx.test.core.app.ApplicationProvider
import lib.module.translate.ui.models.SpeechRecognizerViewModel.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class SpeechRecognizerViewModelTest {
    @Test
    fun spokenWordsEndTheUtteranceAndErrorsCarryAMessage() {
        val model = SpeechRecognizerViewModel(ApplicationProvider.getApplicationContext<Application>())
        val states = mutableListOf<State>()
        model.viewState.observeForever { states.add(it.state) }
        model.startListening("en")
        shadowOf(Looper.getMainLooper()).idle()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnReadyForSpeech(Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning"))
        })
        assertEquals(listOf(State.INIT, State.START_SPEECH, State.TRANSLATING, State.OVER), states)
        assertEquals("good morning", model.viewState.value!!.spokenText())

        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no_match", model.viewState.value!!.errorMessage)
    }
}
