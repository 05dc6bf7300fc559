/*
 * Gson model of a category, mapped from the JSON keys category_id and categoryName and kept from
 * shrinking by @Keep.
 */
package com.library.translate.phrasebook.ui.utils.retroapi

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Category(
    @SerializedName("category_id") val category_id: Int,
    @SerializedName("categoryName")  var  categoryName: String,
)
