/*
 * Serves a FirebaseRemoteConfigValue from a local map key, and always reports the source as
 * DEFAULT. A missing key or a null map gives 0, "", false or 0.0. asLong accepts Int or Long and
 * gives 0 for anything else. asString and asBoolean cast a present value directly, so a value of
 * another type throws ClassCastException.
 */
package com.helper.ads.library.core.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

class RemoteConfigValue(private val values: HashMap<String, Any>?, private val key: String) : FirebaseRemoteConfigValue {

    override fun asLong(): Long {
        val value = values?.get(key)
        return when (value) {
            is Long -> value
            is Int -> value.toLong()
            else -> 0L
        }
    }

    override fun asString(): String {
        return (values?.get(key) ?: String()) as String
    }

    override fun asBoolean(): Boolean {
        return (values?.get(key) ?: false) as Boolean
    }

    override fun asDouble(): Double {
        return (values?.get(key) as? Number)?.toDouble() ?: 0.0
    }

    override fun asByteArray(): ByteArray {
        return asString().toByteArray()
    }

    override fun getSource(): Int {
        return FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT
    }
}
