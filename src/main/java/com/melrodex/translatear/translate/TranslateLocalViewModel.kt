package com.melrodex.translatear.translate

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.text.Text
import java.util.concurrent.Executor
import lib.module.translate.ui.models.DownloadState
import lib.module.translate.ui.models.TranslateViewModel

/**
 * The camera app's translation model: hands the translation and model work on to a
 * TranslateViewModel and adds what the camera screens share (recognized text/objects, the taken
 * photo and the analysis executor). downloadState is true while a model download runs.
 */
class TranslateLocalViewModel(application: Application) : AndroidViewModel(application) {

    class Language(code: String) : TranslateViewModel.Language(code)

    private val engine = TranslateViewModel(application)

    val sourceLang get() = engine.sourceLang
    val targetLang get() = engine.targetLang
    val sourceText get() = engine.sourceText
    val translatedText get() = engine.translatedText
    val availableModels get() = engine.availableModels
    val downloadedLanguage get() = engine.downloadedLanguage
    val availableLanguages get() = engine.availableLanguages

    val downloadState: LiveData<Boolean> = engine.downloadState.map { it == DownloadState.Started }

    val sourceMLText = MutableLiveData<Text>()
    val sourceMLObjects = MutableLiveData<List<DetectedObject>>()
    val takenPhoto = MutableLiveData<Bitmap>()

    @set:JvmName("executor")
    var executor: Executor? = null

    fun setExecutor(executor: Executor) {
        this.executor = executor
    }

    fun translateSync(text: String): Task<String> = engine.translateSync(text)

    fun downloadLanguage(code: String) = engine.downloadLanguage(code)

    override fun onCleared() {
        engine.closeTranslators()
    }
}
