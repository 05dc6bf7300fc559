package com.helper.ads.library.core.utils

/**
 * The defaults map written as a remote config template JSON (parameters plus version), logged in
 * debug builds by RemoteConfigManager.
 */
class DefaultValueWrapper(val value: String) {
    fun toJson(): String = "{\"value\":\"$value\"}"
}

class RemoteDefault(val key: String, val defaultValue: DefaultValueWrapper, val valueType: String) {
    fun toJson(): String = "\"$key\":{\"defaultValue\":${defaultValue.toJson()},\"valueType\":\"$valueType\"}"
}

class UpdateUser(private val map: Map<String, Any>) {
    fun toJson(): String = "{\"email\":\"${map[RemoteConfigManager.EMAIL] ?: ""}\"}"
}

class RemoteDefaultsJson(private val parameters: List<RemoteDefault>, private val version: RemoteConfigVersion) {
    fun toJson(): String =
        "{\"parameters\":{${parameters.joinToString(",") { it.toJson() }}},\"version\":${version.toJson()}}"
}
