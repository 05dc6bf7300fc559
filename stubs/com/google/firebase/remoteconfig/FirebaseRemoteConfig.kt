// Stand-in for Firebase Remote Config (not served here): no server, so fetchAndActivate completes
// with nothing new, values come from the defaults the app sets, unknown keys report the static source.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, Any>()
    private val listeners = ArrayList<ConfigUpdateListener>()
    var settings: FirebaseRemoteConfigSettings? = null
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(map: Map<String, Any>): Task<Void?> {
        defaults.clear()
        defaults.putAll(map)
        return Tasks.forResult(null)
    }

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners.add(listener)
        return ConfigUpdateListenerRegistration { listeners.remove(listener) }
    }

    /** Nothing is fetched here, so nothing new gets activated: completes with false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue =
        if (defaults.containsKey(key)) StoredValue(defaults[key].toString(), VALUE_SOURCE_DEFAULT)
        else StoredValue("", VALUE_SOURCE_STATIC)

    fun getString(key: String): String = getValue(key).asString()

    fun getKeysByPrefix(prefix: String): Set<String> = defaults.keys.filter { it.startsWith(prefix) }.toSet()

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = defaults.mapValues { StoredValue(it.value.toString(), VALUE_SOURCE_DEFAULT) }

    private class StoredValue(private val text: String, private val source: Int) : FirebaseRemoteConfigValue {
        override fun asLong(): Long = text.toLongOrNull() ?: 0L
        override fun asString(): String = text
        override fun asBoolean(): Boolean = text.equals("true", true) || text == "1"
        override fun asDouble(): Double = text.toDoubleOrNull() ?: 0.0
        override fun asByteArray(): ByteArray = text.toByteArray()
        override fun getSource(): Int = source
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: FirebaseRemoteConfig().also { instance = it }
    }
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

interface FirebaseRemoteConfigValue {
    fun asLong(): Long
    fun asString(): String
    fun asBoolean(): Boolean
    fun asDouble(): Double
    fun asByteArray(): ByteArray
    fun getSource(): Int
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

class ConfigUpdate(val updatedKeys: Set<String>)

class FirebaseRemoteConfigException(message: String) : Exception(message)

class FirebaseRemoteConfigSettings private constructor(
    val fetchTimeoutInSeconds: Long,
    val minimumFetchIntervalInSeconds: Long
) {
    class Builder {
        private var timeout = 60L
        private var interval = 43200L
        fun setFetchTimeoutInSeconds(seconds: Long) = apply { timeout = seconds }
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }
        fun build() = FirebaseRemoteConfigSettings(timeout, interval)
    }
}
