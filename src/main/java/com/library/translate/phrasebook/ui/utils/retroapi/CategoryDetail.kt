/*
 * Gson model of one phrase, linked to its category through category_id and kept from shrinking.
 */
package com.library.translate.phrasebook.ui.utils.retroapi

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CategoryDetail(
    @SerializedName("category_id") val category_id: Int,
    @SerializedName("phrase") var phrase: String,
)
