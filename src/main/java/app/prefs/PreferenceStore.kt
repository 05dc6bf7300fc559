/*
 * Keeps a single SharedPreferences handle for the private "Preferences" file and runs preference
 * work on the IO dispatcher. Callers wrap work in safe so that init runs before instance is read,
 * because savePreference assumes it already has.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PreferenceStore {

    lateinit var instance: SharedPreferences

    fun init(context: Context) {
        // Only the first call creates the handle; later calls reuse it whatever context they pass.
        if (!::instance.isInitialized) {
            instance = context.getSharedPreferences(
                "Preferences",
                Context.MODE_PRIVATE
            )
        }
    }

    // Makes sure the preferences are loaded, then runs the block on the IO dispatcher
    suspend fun <T> safe(context: Context, block: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            init(context)
            return@withContext block()
        }
    }

    suspend fun savePreference(key: String, value: Any?) {
        return withContext(Dispatchers.IO) {
            val sharedPref = instance
            with(sharedPref.edit()) {
                // Null or any other type matches no branch, so apply commits an empty edit and the
                // stored value stays as it was.
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Float -> putFloat(key, value)
                    is Boolean -> putBoolean(key, value)
                }
                apply()
            }
        }
    }
}
