/*
 * Reads and writes the source and target language codes as strings in the shared preferences, with
 * "en" and "es" as defaults when nothing is stored. Each call goes through PreferenceStore.safe,
 * which loads the preferences first and then runs on the IO dispatcher.
 */
package app.prefs

import android.content.Context

object LanguageSettings {

suspend fun getSourceLanguage(context: Context): String {
    return PreferenceStore.safe(context) {
        val sharedPref = PreferenceStore.instance
        return@safe sharedPref.getString(
            "KEY_SOURCE_LANGUAGE",
            "en"
        )!!
    }
}

suspend fun getTargetLanguage(context: Context): String {
    return PreferenceStore.safe(context) {
        val sharedPref = PreferenceStore.instance
        return@safe sharedPref.getString(
            "KEY_TARGET_LANGUAGE",
            "es"
        )!!
    }
}

suspend fun setSourceLanguage(context: Context, languageCode: String) {
    // Wrapping in safe matters because savePreference reads the lateinit instance directly and
    // would throw if init had not run.
    PreferenceStore.safe(context) {
        PreferenceStore.savePreference("KEY_SOURCE_LANGUAGE", languageCode)
    }
}

suspend fun setTargetLanguage(context: Context, languageCode: String) {
    PreferenceStore.safe(context) {
        PreferenceStore.savePreference("KEY_TARGET_LANGUAGE", languageCode)
    }
}
}
