package dialog

import androidx.datastore.preferences.core.Preferences

/** An activity that opens the language picker for the stored source or target language key. */
interface LanguageDialogHost {
    fun showDialog(dataKey: Preferences.Key<String>)
}
