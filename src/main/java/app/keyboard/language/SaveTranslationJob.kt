/*
 * Reads the stored source and target codes for the helper's context and hands them to
 * onLanguagesSaved.
 */
package app.keyboard.language

import app.prefs.LanguageSettings

suspend fun saveTranslationJob(
    helper: LanguageLabelsHelper,
    callback: LanguageCallback?
) {
    // With no context it returns before touching settings or the callback.
    val context = LanguageLabelsHelper.contextOf(helper) ?: return
    val languageCallback = callback!!
    val rawFrom = LanguageSettings.getSourceLanguage(context)
    val rawTo = LanguageSettings.getTargetLanguage(context)

    languageCallback.onLanguagesSaved(rawFrom, rawTo)
}
