package com.example.translatekeyboardmodule.latin

import app.keyboard.language.LanguageCallback
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions

/**
 * The translate button's work: the text typed before the cursor is translated from the stored
 * source language to the target language and put in its place.
 */
class KeyboardTranslation(private val ime: LatinIME) : LanguageCallback {
    override fun onLanguagesSaved(fromLang: String, toLang: String) {
        val text = ime.typedText()
        if (text.isNullOrBlank()) return
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(fromLang)
            .setTargetLanguage(toLang)
            .build()
        val translator = Translation.getClient(options)
        translator.translate(text)
            .addOnSuccessListener { ime.commitTranslation(text, it) }
            .addOnCompleteListener { translator.close() }
    }
}
