package lib.module.translate.ui.models

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.TranslateRemoteModelManager
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import java.util.Locale
import kotlinx.coroutines.launch
import model.LanguageState
import repository.LanguageRepository

/**
 * On-device translation: sourceText is translated from sourceLang to targetLang whenever one of
 * them changes, and the result (or the error) is posted to translatedText. Language models are
 * downloaded per language with downloadLanguage.
 */
open class TranslateViewModel(application: Application) : AndroidViewModel(application) {

    /** A translation language by its code ("en", "es", ...). */
    open class Language(val code: String) : Comparable<Language> {
        val displayName: String
            get() = Locale(code).displayName

        fun languageCode(): String = code

        override fun equals(other: Any?): Boolean = other is Language && other.code == code

        override fun hashCode(): Int = code.hashCode()

        override fun toString(): String = "$code - $displayName"

        override fun compareTo(other: Language): Int = displayName.compareTo(other.displayName)
    }

    class LanguageSelection(code: String) : Language(code)

    /** A translation result: the translated text, or the error that stopped it. */
    class ResultOrError(val text: String?, val error: Exception?) {
        val translation: String?
            get() = text

        fun error(): Exception? = error

        fun translatedText(): String? = text
    }

    enum class UtteranceState {
        START,
        DONE,
        ERROR
    }

    private val modelManager = TranslateRemoteModelManager.create()
    private val translators = HashMap<Pair<String, String>, Translator>()
    private var lastTranslation: Task<*> = Tasks.forResult(null)

    val sourceLang = MutableLiveData<Language>()
    val targetLang = MutableLiveData<Language>()
    val sourceText = MutableLiveData<String?>()
    val translatedText = MediatorLiveData<ResultOrError?>()
    val utteranceState = MutableLiveData<UtteranceState>()

    /** Codes of the language models on the device. */
    val availableModels = MutableLiveData<List<String>>()

    /** The code of each language whose model download finished. */
    val downloadedLanguage = MutableLiveData<String>()
    val downloadState = MutableLiveData<DownloadState>()

    /** Every language a model exists for, sorted by name. */
    @get:JvmName("availableLanguagesList")
    val availableLanguages: List<Language> =
        TranslateLanguage.getAllLanguages().map { Language(it) }.sorted()

    fun getAvailableLanguages(): List<Language> = availableLanguages

    init {
        val update = { _: Any? -> translate() }
        translatedText.addSource(sourceText, update)
        translatedText.addSource(sourceLang, update)
        translatedText.addSource(targetLang, update)
        fetchDownloadedModels()
    }

    private fun translator(source: String, target: String): Translator =
        synchronized(translators) {
            translators.getOrPut(source to target) {
                Translation.getClient(
                    TranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build()
                )
            }
        }

    /** Translates text with the current pair; fails when no pair is chosen or its model is missing. */
    fun translateSync(text: String): Task<String> {
        val source = sourceLang.value ?: return Tasks.forException(IllegalStateException("No source language"))
        val target = targetLang.value ?: return Tasks.forException(IllegalStateException("No target language"))
        return translator(source.code, target.code).translate(text)
    }

    private fun translate() {
        val text = sourceText.value
        val source = sourceLang.value
        val target = targetLang.value
        // Translations run one after another, so each text set gets its own answer and the latest comes last.
        lastTranslation = lastTranslation.continueWithTask {
            if (text.isNullOrEmpty() || source == null || target == null) Tasks.forResult("")
            else translator(source.code, target.code).translate(text)
        }.addOnCompleteListener { task ->
            translatedText.value = if (task.isSuccessful) {
                ResultOrError(task.result, null)
            } else {
                ResultOrError(null, task.exception)
            }
        }
    }

    /** Downloads the model of one language; downloadedLanguage gets the code when it is on the device. */
    fun downloadLanguage(code: String) {
        val model = TranslateRemoteModel.Builder(code).build()
        downloadState.value = DownloadState.Started
        modelManager.download(model, DownloadConditions.Builder().build())
            .addOnSuccessListener {
                downloadedLanguage.value = code
                downloadState.value = DownloadState.Completed
                fetchDownloadedModels()
            }
            .addOnFailureListener {
                downloadState.value = DownloadState.Hidden
                // The language is stored as not downloaded again and the models are read again, so the pickers
                // offer its download again.
                viewModelScope.launch {
                    LanguageRepository(getApplication()).saveLanguage(code, LanguageState.REMOTE.ordinal)
                    fetchDownloadedModels()
                }
            }
    }

    private fun fetchDownloadedModels() {
        modelManager.getDownloadedModels(TranslateRemoteModel::class.java).addOnSuccessListener { models ->
            availableModels.value = models.map { it.language }.sorted()
        }
    }

    override fun onCleared() {
        closeTranslators()
    }

    internal fun closeTranslators() {
        synchronized(translators) {
            translators.values.forEach { it.close() }
            translators.clear()
        }
    }
}
