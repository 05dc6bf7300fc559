package dochistory

import android.content.Context
import java.io.File

/**
 * The translated documents: files kept in filesDir/doctranslate, newest first.
 */
object TranslatedDocuments {
    fun dir(context: Context): File = File(context.filesDir, "doctranslate").apply { mkdirs() }

    fun list(context: Context): List<File> =
        dir(context).listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: emptyList()
}
