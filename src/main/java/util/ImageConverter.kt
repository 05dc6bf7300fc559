package util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import java.io.ByteArrayOutputStream

/** Camera frames to bitmaps for the analyzers. */
object ImageConverter {

    /** A YUV_420_888 frame (CameraX analysis) or a JPEG frame as an ARGB bitmap. */
    fun toBitmap(image: Image): Bitmap {
        if (image.format == ImageFormat.JPEG) {
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        val nv21 = toNv21(image)
        val out = ByteArrayOutputStream()
        YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
            .compressToJpeg(Rect(0, 0, image.width, image.height), 90, out)
        val bytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun toNv21(image: Image): ByteArray {
        val width = image.width
        val height = image.height
        val nv21 = ByteArray(width * height * 3 / 2)
        val (yPlane, uPlane, vPlane) = image.planes
        var pos = 0
        val yBuffer = yPlane.buffer
        for (row in 0 until height) {
            for (col in 0 until width) {
                nv21[pos++] = yBuffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
            }
        }
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                nv21[pos++] = vBuffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                nv21[pos++] = uBuffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
            }
        }
        return nv21
    }

    /** Crops the bitmap to cropRect (kept inside the bitmap) and turns it by rotationDegrees. */
    fun rotateAndCrop(bitmap: Bitmap, rotationDegrees: Int, cropRect: Rect): Bitmap {
        val rect = Rect(cropRect)
        if (!rect.intersect(0, 0, bitmap.width, bitmap.height)) rect.set(0, 0, bitmap.width, bitmap.height)
        val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix, true)
    }
}
