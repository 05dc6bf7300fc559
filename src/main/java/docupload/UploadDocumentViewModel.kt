package docupload

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.TranslateRemoteModelManager
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import dochistory.TranslatedDocuments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.io.File
import java.util.Locale

/**
 * The upload screen's state: the picked document, the from/to languages, and translate(), which
 * writes the translated document into the history folder.
 */
class UploadDocumentViewModel(application: Application) : AndroidViewModel(application) {

    val languages: List<String> = listOf(
        "en", "ar", "de", "es", "fr", "hi", "it", "ja", "ko", "nl", "pl", "pt", "ru", "tr", "uk", "zh",
    )

    private val from = MutableStateFlow("en")
    private val to = MutableStateFlow("es")
    val languageFrom: Flow<String> = from.map { Locale(it).displayLanguage }
    val languageTo: Flow<String> = to.map { Locale(it).displayLanguage }

    /** Languages whose models are still to download before translating the pair. */
    val downloadModels: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    private var document: Uri? = null

    fun insertDocument(uri: Uri) {
        document = uri
    }

    fun updateLanguageFrom(language: String) {
        from.value = language
    }

    fun updateLanguageTo(language: String) {
        to.value = language
    }

    fun swapLanguages() {
        val previous = from.value
        from.value = to.value
        to.value = previous
    }

    /** Translates the picked document; the result appears in the history folder when done. */
    fun translate(): Job? {
        val uri = document ?: return null
        val source = from.value
        val target = to.value
        return viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<Application>()
            val name = displayName(uri)
            val pages = context.contentResolver.openInputStream(uri)!!.use { DocumentPages.read(it, name) }
            val translator = Translation.getClient(
                TranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build()
            )
            // The pair's model is fetched first; when it can't be had, its missing languages are listed and the
            // translation ends here.
            if (runCatching { translator.downloadModelIfNeeded().await() }.isFailure) {
                val models = TranslateRemoteModelManager.create()
                downloadModels.value = listOf(source, target).filterNot { models.isModelDownloaded(TranslateRemoteModel.Builder(it).build()).await() }
                return@launch
            }
            downloadModels.value = emptyList()
            val translated = pages.map { page -> if (page.isBlank()) page else translator.translate(page).await() }
            val out = File(TranslatedDocuments.dir(context), "${name.substringBeforeLast('.')}_$target.pdf")
            // Written aside and moved in whole, so the history never lists a document that is still being written.
            val written = File(context.cacheDir, out.name).also { DocumentPages.writePdf(translated, it) }
            written.renameTo(out)
        }
    }

    private fun displayName(uri: Uri): String {
        getApplication<Application>().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0)?.let { return it } }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "document.pdf"
    }
}
