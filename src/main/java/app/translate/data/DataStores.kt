/*
 * Declares two Preferences DataStores as Context extensions, each backed by its own file, so keys
 * in one never appear in the other.
 */
package app.translate.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.datastore: DataStore<Preferences> by
preferencesDataStore(name = "translate_data_store")

val Context.dataprefstore: DataStore<Preferences> by
preferencesDataStore(name = "settings_data_store")
