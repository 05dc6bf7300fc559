package docpreview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the document preview destination: the path of the translated document.
 */
data class DocumentPreviewFragmentArgs(val path: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("path", path) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentPreviewFragmentArgs {
            bundle.classLoader = DocumentPreviewFragmentArgs::class.java.classLoader
            val path = bundle.getString("path")
                ?: throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            return DocumentPreviewFragmentArgs(path)
        }
    }
}
