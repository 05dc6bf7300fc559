/*
 * Holds one media item's details as MediaHelper.lookupResource fills them, with uri, path,
 * selection flag and position left mutable for callers.
 */
package app.media2

import android.net.Uri
import java.io.Serializable

data class FileResource(
        var uri: Uri? = null,
        val filename: String? = null,
        val size: String? = null,
        val duration: String? = null,
        val type: MediaType? = null,
        val mimeType: String? = null,
        var path: String? = null,
        var isSelected: Boolean = false,
        var position: Int? = null
) : Serializable
