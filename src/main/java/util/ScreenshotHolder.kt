package util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** The one place the camera screens leave their composed screenshot for the preview screen. */
object ScreenshotHolder {
    @Volatile
    var screenshot: Bitmap? = null

    /**
     * Writes the screenshot to the cache and returns its content Uri from the app's FileProvider
     * ("<package>.provider", res/xml/file_paths), or null when there is no screenshot.
     */
    fun shareableUri(context: Context): Uri? {
        val bitmap = screenshot ?: return null
        val file = File(File(context.cacheDir, "shared").apply { mkdirs() }, "screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }
}
