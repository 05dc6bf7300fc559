/*
 * Stores an app-init flag, language strings and named integers across the two DataStores and reads
 * them back as one-off snapshots rather than live streams. The init flag and string keys live in
 * dataprefstore, while saveLanguage and readAllPreferences use datastore, so a saved integer shows
 * up only through the map read. Read failures fall back to false, null or a default string, and
 * write failures are logged and swallowed.
 */
package app.translate.data

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import lib.module.core.R

class LanguageRepository(private val context: Context) {

    /**
     * This is true once the key exists, whatever its value, so even a saved false counts as
     * initialized. Any read error gives false.
     */
    suspend fun isAppInitialized(): Boolean {
        return try {
            val preferences = context.dataprefstore.data.first()
            preferences.contains(appInitKey)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Null comes back only when reading throws. An empty store gives an empty map, so callers can
     * tell a failure from having no data.
     */
    suspend fun readAllPreferences(): Map<Preferences.Key<*>, Any?>? {
        return try {
            PreferencesFlow(context.datastore.data).firstOrNull() ?: emptyMap()
        } catch (e: Exception) {
            Log.e("ImplRepository", "Error reading data", e)
            null
        }
    }

    suspend fun getStringValue(key: Preferences.Key<String>): String {
        val preferences = try {
            context.dataprefstore.data.first()
        } catch (e: IOException) {
            // Only IOException is caught here, so any other exception reaches the caller.
            emptyPreferences()
        }
        // A missing key falls back to the localized select-title resource, so callers always get
        // display text.
        return preferences[key] ?: context.getString(R.string.str_select_title)
    }

    suspend fun saveBooleanValue(value: Boolean) {
        try {
            context.dataprefstore.edit {
                it[appInitKey] = value
            }
        } catch (e: Exception) {
            Log.e("ImplRepository", "Error saveBooleanValueToDataStore", e)
        }
    }

    suspend fun saveLanguage(name: String, value: Int) {
        try {
            context.datastore.edit {
                // The same name always builds an equal key, so saving again under that name
                // overwrites the earlier value.
                val key = intPreferencesKey(name)
                it[key] = value
            }
        } catch (e: Exception) {
            Log.e("ImplRepository", "Error saveLanguageToDataStore", e)
        }
    }

    suspend fun saveStringValue(key: Preferences.Key<String>, value: String) {
        try {
            context.dataprefstore.edit {
                it[key] = value
            }
        } catch (e: Exception) {
            Log.e("ImplRepository", "Error saveSelectedLanguageValueToDataStore", e)
        }
    }

    // Emits each preferences snapshot as its key/value map.
    private class PreferencesFlow(
        private val flow: Flow<Preferences>
    ) : Flow<Map<Preferences.Key<*>, Any?>> {

        /**
         * Wraps the downstream collector so that each upstream Preferences snapshot is converted
         * with asMap before it is passed on.
         */
        override suspend fun collect(collector: FlowCollector<Map<Preferences.Key<*>, Any?>>) {
            flow.collect(PreferencesMapCollector(collector))
        }

        private class PreferencesMapCollector(
            private val collector: FlowCollector<Map<Preferences.Key<*>, Any?>>
        ) : FlowCollector<Preferences> {

            override suspend fun emit(value: Preferences) {
                collector.emit(value.asMap())
            }
        }
    }

    companion object Keys {
        val appInitKey = booleanPreferencesKey("APP_INIT")
        val sourceLangKey = stringPreferencesKey("SOURCE_LANG")
        val targetLangKey = stringPreferencesKey("TARGET_LANG")

        // Other names the callers read the same two stored keys under.
        val sourceKey = sourceLangKey
        val targetKey = targetLangKey
        val PREF_LANG_SOURCE = sourceLangKey
        val PREF_LANG_TARGET = targetLangKey
        fun sourceLanguageKey() = sourceLangKey
        fun sourceKey() = sourceLangKey
        fun targetKey() = targetLangKey
        fun targetLanguageKey() = targetLangKey
    }
}
