/*
 * Holds one gallery entry: an optional title, a path or URI, and a thumbnail that serialization
 * skips.
 */
package com.example.emojisoundmodule.viewmodels

import android.graphics.Bitmap
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GalleryObjects(
    val title: String? = null,
    val main_path: String,
    @Transient val image: Bitmap? = null
): Serializable
