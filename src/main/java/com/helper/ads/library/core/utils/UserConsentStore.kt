/*
 * Keeps a three-state consent flag as a string in private preferences, where an empty string means
 * unset and reads back as null.
 */
package com.helper.ads.library.core.utils

import android.content.Context

class UserConsentStore(private val context: Context) {
    private val preferences = context.getSharedPreferences("user_consent", Context.MODE_PRIVATE)

    fun getConsent(): Boolean? = preferences.getString("consent_boolean", "")
        .run {
            // toBoolean is true only for "true" in any letter case, so other stored text reads as
            // false.
            when (this) {
                "" -> null
                else -> toBoolean()
            }
        }

    fun setConsent(consent: Boolean?) =
        preferences.edit()
            .putString("consent_boolean", consent?.toString() ?: "")
            .apply()

    companion object
}
