/*
 * Saves a video file into the device gallery, shares a video through a chooser or straight to one
 * package, and checks whether a package is installed. The share methods turn the file path into a
 * content Uri through FileProvider and grant read access to the receiver. A missing file makes
 * save and share do nothing except, for save, show the toast.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.core.content.FileProvider

import com.example.emojisoundmodule.R

import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

class VideoHelper {
    fun saveVideoToGallery(context: Context, sourceFilePath: String) {
        try {
            val sourceFile = File(sourceFilePath)
            if (sourceFile.exists()) {
                // The row is placed under DCIM with an mp4 MIME type and the source file name as
                // its display name.
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, sourceFile.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM
                    )
                }

                val resolver = context.contentResolver
                val videoUri =
                    resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                // A null Uri from insert means nothing is written.
                videoUri?.let { uri ->
                    resolver.openOutputStream(uri)?.use { outputStream ->
                        sourceFile.inputStream().use { inputStream ->
                            copyStream(inputStream, outputStream)
                        }
                    }
                }
            }
            // Shown whenever the block above throws nothing, whether or not bytes were copied.
            Toast.makeText(context, R.string.emoji_sound_video_downloaded, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only len bytes since the last
     * chunk can be shorter; the caller closes both streams.
     */
    private fun copyStream(inputStream: FileInputStream, outputStream: OutputStream) {
        val buffer = ByteArray(1024)
        var len: Int
        while ((inputStream.read(buffer).also { len = it }) != -1) {
            outputStream.write(buffer, 0, len)
        }
    }

    /**
     * Any package the package manager cannot find gives false.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager
                .getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    fun shareVideo(context: Context, videoFilePath: String) {
        val videoFile = File(videoFilePath)
        if (videoFile.exists()) {
            // The authority is packageName plus ".provider", and getUriForFile throws
            // IllegalArgumentException for a file outside the paths that provider exposes.
            val videoUri = FileProvider.getUriForFile(
                context, "${context.packageName}.provider", videoFile
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "video/*"
                putExtra(Intent.EXTRA_STREAM, videoUri)
                // Lets the receiving app read the content Uri without storage permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(shareIntent, "Share Video"))
        }
    }

    fun shareVideoToWhatsApp(context: Context, videoFilePath: String) {
        val videoFile = File(videoFilePath)
        if (videoFile.exists()) {
            val videoUri = FileProvider.getUriForFile(
                context, "${context.packageName}.provider", videoFile
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "video/*"
                putExtra(Intent.EXTRA_STREAM, videoUri)
                // Limits the intent to that single package, so startActivity throws
                // ActivityNotFoundException when it is absent; isPackageInstalled can check that
                // first.
                setPackage("com.whatsapp")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(shareIntent)
        }
    }

}
