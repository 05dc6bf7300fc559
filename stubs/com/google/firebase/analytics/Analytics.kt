// Stand-in for Firebase Analytics (no google-services config here): records each logged event in
// memory instead of sending it.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    var collectionEnabled = true
        private set

    object Event {
        const val SELECT_CONTENT = "select_content"
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val CONTENT_TYPE = "content_type"
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
        const val VALUE = "value"
        const val CURRENCY = "currency"
    }

    companion object {
        /** Every event logged, in order, as (name, params). */
        @JvmField
        val events = ArrayList<Pair<String, Bundle?>>()
        val userProperties = HashMap<String, String?>()
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context?): FirebaseAnalytics = instance

        internal fun get(): FirebaseAnalytics = instance
    }
}

class ParametersBuilder {
    val bundle = Bundle()
    fun param(key: String, value: String) = bundle.putString(key, value)
    fun param(key: String, value: Long) = bundle.putLong(key, value)
    fun param(key: String, value: Double) = bundle.putDouble(key, value)
    fun param(key: String, value: Bundle) = bundle.putBundle(key, value)
}

val com.google.firebase.Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.get()

fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)
