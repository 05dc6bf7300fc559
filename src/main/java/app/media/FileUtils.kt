/*
 * File helpers: copying one file over another through channels, getting or creating a folder under
 * the app's internal files directory, and reading the _data column for a content Uri.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.util.Log

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class FileUtils {

    /**
     * A missing source only logs; any exception is printed and swallowed, so callers cannot tell
     * whether the copy happened.
     */
    fun copyFile(sourceFilePath: File, destinationFilePath: File) {
        val TAG = "Destination"

        try {
            if (!sourceFilePath.exists()) {
                Log.d("source_file", "Source file not exist")
            } else {
                var source: FileChannel? = null
                var destination: FileChannel? = null

                val `is` = FileInputStream(sourceFilePath)
                source = `is`.channel

                // Creates the destination or truncates an existing one before any bytes are
                // copied.
                val os = FileOutputStream(destinationFilePath)
                destination = os.channel

                if (destination != null && source != null) {
                    Log.d(TAG, "Not Null")
                    // Copies source.size() bytes starting at position 0 of the destination.
                    destination.transferFrom(source, 0, source.size())
                }

                source?.close()
                destination?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getOrCreateFolder(context: Context, folderName: String): File {
        val filesDir = context.filesDir
        val folder = File(filesDir, folderName)

        if (!folder.exists()) {
            // mkdirs also creates missing parent folders; its result is not checked.
            folder.mkdirs()
        }

        return folder
    }

    fun getFilePathFromUri(context: Context, uri: Uri?): String {
        val projection = arrayOf("_data")
        // A null uri throws NullPointerException here.
        val cursor = context.contentResolver.query(uri!!, projection, null, null, null)
        var path: String? = null

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(projection[0])

                path = cursor.getString(columnIndex)
            }
            cursor.close()
        }

        // Returns "Not found" when there is no cursor, no row or a null value.
        return path ?: "Not found"
    }

}
