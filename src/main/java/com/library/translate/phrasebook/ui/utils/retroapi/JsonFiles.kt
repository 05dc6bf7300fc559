/*
 * Gson model holding a language and two URI strings for categories and headers, mapped from exact
 * JSON keys.
 */
package com.library.translate.phrasebook.ui.utils.retroapi

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class JsonFiles(
    @SerializedName("categori_uri") val categori_uri: String,
    @SerializedName("lang") val lang: String,
    @SerializedName("headers_uri") val headers_uri: String,
)
