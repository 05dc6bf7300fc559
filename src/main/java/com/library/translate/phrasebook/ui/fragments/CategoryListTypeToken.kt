/*
 * Gson type token that describes a nullable list of nullable CategoryDetail entries.
 */
package com.library.translate.phrasebook.ui.fragments

import com.google.gson.reflect.TypeToken
import com.library.translate.phrasebook.ui.utils.retroapi.CategoryDetail

class CategoryListTypeToken : TypeToken<List<CategoryDetail?>?>()
