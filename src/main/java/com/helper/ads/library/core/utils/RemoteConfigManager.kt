/*
 * Wraps Firebase Remote Config with a local defaults map and registered override callbacks. init
 * has to run first: it sets the debug flag and the defaults, then configures the Firebase instance
 * and starts a fetch. Every typed getter goes through getConfigValue. In debug builds a key found
 * in defaults is served from the map. Otherwise the first non-null callback value wins, and after
 * that the Firebase value is used, with static-source values swapped for map-backed ones.
 * fetchConfig fetches again, logs how long it took and then runs the caller's function. Debug
 * builds also log a table comparing defaults with server values.
 */
package com.helper.ads.library.core.utils

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import logging.AdLogger
import app.consentinfo.SdkInitializer
import java.util.concurrent.TimeUnit

object RemoteConfigManager {
    /**
     * Any getter or fetchConfig called before init throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Set in init from the app's debuggable flag. When it is true, local defaults win over the
     * server and the minimum fetch interval drops to zero.
     */
    private var isDebugBuild = true
    var defaults: HashMap<String, Any>? = null

    /**
     * Both events are ignored, so updates pushed after registration are neither activated nor
     * logged here.
     */
    class RemoteConfigListener : ConfigUpdateListener {

        override fun onError(error: FirebaseRemoteConfigException) = Unit

        override fun onUpdate(configUpdate: ConfigUpdate) = Unit
    }

    fun getBoolean(key: String): Boolean {
        val configValue = getConfigValue(key, "getBoolean")

        // Map-backed RemoteConfigValue objects take this branch too. Only a callback-supplied
        // value reaches the cast.
        return if (configValue is FirebaseRemoteConfigValue) {
            configValue.asBoolean()
        } else {
            configValue as Boolean
        }
    }

    fun getLong(key: String): Long {
        val configValue = getConfigValue(key, "getLong")

        return if (configValue is FirebaseRemoteConfigValue) {
            configValue.asLong()
        } else {
            configValue as Long
        }
    }

    fun getString(key: String): String {
        val configValue = getConfigValue(key, "getString")

        return if (configValue is FirebaseRemoteConfigValue) {
            configValue.asString()
        } else {
            configValue as String
        }
    }

    fun getStringOrEmpty(key: String): String {
        // Reads only the local map, never the server or the callbacks. A missing key, a value that
        // is not a String, or a call before init all give "".
        val value = defaults?.get(key)
        return if (value is String) value else ""
    }

    private fun getConfigValue(
        key: String,
        methodName: String,
    ): Any {
        // In debug builds a key present in defaults skips both the callbacks and the server.
        if (isDebugBuild && defaults?.containsKey(key) == true) {
            return RemoteConfigValue(defaults, key)
        }
        // A registered callback that supplies a value overrides the remote config
        val callbacks = RemoteDefaults.getCallbacks()
        callbacks.forEach { callback ->
            var value: Any? = null
            // methodName chooses which accessor to ask. A callback that returns null passes the
            // key on to the next one, and the first non-null value is returned at once.
            when (methodName) {
                "getBoolean" -> callback.getBoolean(key)?.let { value = it }
                "getLong" -> callback.getLong(key)?.let { value = it }
                "getString" -> callback.getString(key)?.let { value = it }
            }
            value?.let { return it }
        }
        val configValue: FirebaseRemoteConfigValue = remoteConfig.getValue(key)

        val valueSource = configValue.getSource()
        // A static source means Firebase has no default or remote value for the key. The
        // map-backed value then gives false, 0 or "" for a key that is also missing from the map.
        if (valueSource == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return RemoteConfigValue(defaults, key)
        }
        return configValue
    }


    private fun initRemoteConfig(): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // The fetch timeout is 10 seconds. The minimum interval is 0 in debug builds and 3600
        // seconds otherwise.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(10L)
            .setMinimumFetchIntervalInSeconds(if (isDebugBuild) 0L else TO_SECOND).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // defaults has to be set before this runs. init sets it on the line before the call.
        remoteConfig.setDefaultsAsync(defaults!!)
        remoteConfig.addOnConfigUpdateListener(RemoteConfigListener())
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            onFetchComplete(it)
        }
        return remoteConfig
    }


    private fun onFetchComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            val updated = task.result
            AdLogger.d("REMOTE", "Config params updated: $updated. Fetch and activate succeeded")
        } else {
            AdLogger.d("REMOTE", "Config Fetch failed")
        }
    }

    fun init(
        context: Context,
        defaultHashmap: HashMap<String, Any>
    ) {
        // The flag and the defaults are assigned before initRemoteConfig, because that function
        // reads both.
        isDebugBuild = context.isDebuggable()
        defaults = defaultHashmap
        remoteConfig = initRemoteConfig()
        if (isDebugBuild) logDefaults(defaultHashmap)
        // Removed after Firebase and logDefaults have seen the map, so later lookups through
        // defaults no longer find EMAIL.
        if (defaultHashmap.containsKey(EMAIL)) defaultHashmap.remove(EMAIL)
        SdkInitializer.initialize(context)
        CoreSharedPreferences.init(context)
    }

    fun fetchConfig(function: () -> Unit) {
        val startTime = System.currentTimeMillis()

        // The callback is scheduled whether the fetch succeeds or fails.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            logConfigLoad(startTime, function, task)
        }
    }

    class ConfigEntry(
        val enabled: Boolean,
        val key: String,
        val defaultValue: Any,
        val serverValue: Any?
    ) {
        fun format(maxKeyLength: Int): String {
            // For example, default false with server value "true" adds "(true) ********". Equal
            // values, or no server value, add nothing.
            val string = if (serverValue != null && defaultValue.toString() != serverValue.toString()) "($serverValue) ********" else ""
            val enabled = if (this.enabled) "+" else "-"
            return "$enabled\t${key.padStart(maxKeyLength)}:$defaultValue\t$string"
        }
    }

    private fun logConfigLoad(
        startTime: Long,
        function: () -> Unit,
        task: Task<Boolean>
    ) {
        if (isDebugBuild && task.isSuccessful) {
            defaults?.let { defaults ->
                val remoteValues = remoteConfig.all

                val entries = defaults.map { (key, value) ->
                    val isString = remoteValues[key]?.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
                    ConfigEntry(
                        isString,
                        key,
                        value,
                        remoteValues[key]?.asString() // Retrieve the string value from the remote value if available
                    )
                }

                val maxKeyLength = entries.map { it.key.length }.max()

                val formattedEntries = entries.map { it.format(maxKeyLength) }

                val table =
                    formattedEntries.joinToString(System.lineSeparator())
                Log.e(
                    "REMOTE_CONFIG_CMP_TABLE", table
                )
            }
        }
        val duration = System.currentTimeMillis() - startTime
        // Clamped to 0–120000 ms, so a 150000 ms load is reported as 120000.
        val time = duration.coerceIn(0, TO_MINUTE * 2)
        AdLogger.i("REMOTE", "remote_config_load_time:$time")
        Firebase.analytics.logEvent("remote_config_load_time") {
            param("time", time)
        }
        // Runs after logging on every completion, whether or not the fetch succeeded.
        function()
    }

    private fun logDefaults(map: HashMap<String, Any>) {
        // Int and Long both map to NUMBER. Values of other types, and the EMAIL key, become null
        // and are filtered out below.
        val list =
            map.map { (key, value) ->
                val type = when (value) {
                    is Boolean -> "BOOLEAN"
                    is Int, is Long -> "NUMBER"
                    is String -> "STRING"
                    else -> null
                }

                if (type != null && key != EMAIL) {
                    RemoteDefault(key, DefaultValueWrapper(value.toString()), type)
                } else null
            }
        val json = RemoteDefaultsJson(
            list.filterNotNull().toList(),
            RemoteConfigVersion(
                "1",
                UpdateUser(map)
            )
        ).toJson()

        Log.d("REMOTE_DEFAULT_MAP", json)
    }

    const val EMAIL = "email"
    /**
     * TO_SECOND is 3600 seconds, and TO_MINUTE is 60000 milliseconds.
     */
    private val TO_SECOND = TimeUnit.HOURS.toSeconds(1)
    private val TO_MINUTE = TimeUnit.MINUTES.toMillis(1)
}
