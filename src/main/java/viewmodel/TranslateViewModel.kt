package viewmodel

import androidx.lifecycle.ViewModel
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/** The translator of the translate screens: English into the device language (Spanish on English devices). */
class ViewModelState(
    @JvmField val sourceLanguage: String,
    @JvmField val targetLanguage: String,
    /** Null until the language model is downloaded. */
    @JvmField val translator: Translator?
)

class TranslateViewModel : ViewModel() {

    private val source = TranslateLanguage.ENGLISH
    private val target = Locale.getDefault().language.takeIf { it.isNotEmpty() && it != source }
        ?: TranslateLanguage.SPANISH

    private val state = MutableStateFlow(ViewModelState(source, target, null))

    @JvmField
    val flow: StateFlow<ViewModelState> = state

    private var client: Translator? = null

    init {
        val translator = Translation.getClient(
            TranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build()
        )
        client = translator
        translator.downloadModelIfNeeded().addOnSuccessListener {
            state.value = ViewModelState(source, target, translator)
        }
    }

    override fun onCleared() {
        client?.close()
        super.onCleared()
    }
}
