package storage

import com.helper.ads.library.core.utils.RemoteConfigManager

/**
 * Notification settings the receiver reads; they are remote config values (with the app's
 * defaults), read through RemoteConfigManager.
 */
object PrefStore {
    fun getBoolean(key: String): Boolean = RemoteConfigManager.getBoolean(key)

    fun getInt(key: String): Int = RemoteConfigManager.getLong(key).toInt()

    fun getString(key: String): String = RemoteConfigManager.getString(key)
}
