/*
 * Wraps MediaStore work that runs on the IO dispatcher: inserting an image row and looking up a
 * single item by Uri. lookupResource turns the incoming Uri into a Files content Uri when it can,
 * then queries name, size, media type, MIME type and data path. It formats the size with
 * humanReadableSize and, for videos only, reads the duration from the file path with
 * readDurationSeconds. The result is a FileResource that keeps the caller's original Uri, and a
 * row that cannot be found raises an Exception instead of returning null.
 */
package app.media2

import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.CharacterIterator
import java.text.StringCharacterIterator
import kotlin.io.use

object MediaHelper {
    fun toContentUri(uri: Uri): Uri? {
        val id = uri.lastPathSegment ?: return null // The last path segment is the media id.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(uri.pathSegments[0], id.toLong())
        } else {
            MediaStore.Files.getContentUri(MediaStore.getVolumeName(uri), id.toLong())
        }
    }

    /**
     * Inserts a row holding only a display name and returns its Uri, or null if the resolver
     * refuses it; the row has no image bytes until someone writes to that Uri.
     */
    suspend fun insertImage(context: Context, displayName: String?): Uri? =
            withContext(Dispatchers.IO) {
                // Add a specific media item.
                val resolver = context.contentResolver

                // Images collection on the primary external storage device.
                val imagesCollection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // VOLUME_EXTERNAL_PRIMARY exists only from Q, so older releases use the legacy
                    // external collection.
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }

                // Publish a new image.
                val newImageDetails = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                }
                resolver.insert(imagesCollection, newImageDetails)
            }

    suspend fun insertCameraImage(context: Context): Uri? {
        // The millisecond clock value keeps names from repeating unless two calls land in the same
        // millisecond.
        return insertImage(context, "camera-${System.currentTimeMillis()}.jpg")
    }

    fun readDurationSeconds(context: Context, path: String): Long {
        val retriever = MediaMetadataRetriever().apply {
            setDataSource(path)
        }
        val timeInMillis: Long = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toLong()
        // Integer division truncates, so 1999 ms reports 1 second and anything under 1000 ms
        // reports 0.
        val seconds = timeInMillis / 1000
        retriever.release()
        return seconds
    }

    fun humanReadableSize(bytes: Long): String {
        // Long.MIN_VALUE has no positive counterpart, so it is clamped to MAX_VALUE before taking
        // the absolute value.
        val absB = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else Math.abs(bytes)
        // Small counts keep their sign and get no decimals, for example -5 B.
        if (absB < 1024) return "$bytes B"

        var value = absB
        // The iterator starts on K, so a value that crosses no threshold is shown in KB.
        val ci = StringCharacterIterator("KMGTPE")
        for (i in 40 downTo 0 step 10) {
            // Each crossed threshold divides value by 1024 and moves to the next unit letter; the
            // final division by 1024.0 supplies one more step, so 1536 crosses none and prints 1.5
            // KB.
            if (absB > 0xfffccccccccccccL shr i) {
                value = value shr 10
                ci.next()
            }
        }
        // signum restores the sign that abs removed.
        value *= java.lang.Long.signum(bytes).toLong()
        // String.format uses the default locale, so the decimal separator can be a comma.
        return String.format("%.1f %cB", value / 1024.0, ci.current())
    }

    suspend fun lookupResource(context: Context, uri: Uri) = withContext(Dispatchers.IO) {
        // A null from toContentUri falls back to the original Uri, but a thrown error (such as a
        // non-numeric id) is logged and leaves contentUri null, which ends in the not-found
        // exception.
        val contentUri: Uri? = try {
            toContentUri(uri) ?: uri
        } catch (e: Exception) {
            Log.e("Nothing", "getResourceByUri: >> Nothing")
            null
        }

        val projection = arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATA
        )

        // A null cursor and an empty cursor both throw the same not-found exception, and only the
        // first row is read.
        contentUri?.let {
            context.contentResolver.query(it, projection, null, null, null)
        }?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                val nameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                val typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)
                val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                val pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)

                val displayName = cursor.getString(nameColumn)
                val size = humanReadableSize(cursor.getLong(sizeColumn))
                val type = MediaType.fromInt(cursor.getInt(typeColumn))
                val mimeType = cursor.getString(mimeTypeColumn)
                val path = cursor.getString(pathColumn)
                // Duration is the whole number of seconds as a string, read from the file at the
                // DATA path.
                val duration = if (MediaType.fromInt(cursor.getInt(typeColumn)) == MediaType.VIDEO)
                    readDurationSeconds(
                            context,
                            cursor.getString(pathColumn)
                    ).toString() else null

                FileResource(
                        uri = uri,
                        filename = displayName,
                        size = size,
                        duration = duration,
                        type = type,
                        mimeType = mimeType,
                        path = path
                )
            } else {
                throw Exception("Uri $uri could not be found")
            }
        } ?: kotlin.run { throw Exception("Uri $uri could not be found") }
    }
}
