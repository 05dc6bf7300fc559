package com.google.mlkit.vision

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.settle

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VisionStandInTest {

    /** Waits until the main-thread listener has the result (or the task has failed); returns what it saw. */
    private fun <T> resultOf(task: Task<T>): T {
        var seen: T? = null
        task.addOnSuccessListener { seen = it }
        settle { seen != null || (task.isComplete && !task.isSuccessful) }
        return seen ?: throw AssertionError("failed", task.exception)
    }

    @Test
    fun printedWordsAreReadIntoBlocksAndLines() {
        val bitmap = Bitmap.createBitmap(900, 320, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; textSize = 64f; isAntiAlias = true }
        canvas.drawText("HELLO WORLD", 60f, 120f, paint)
        canvas.drawText("GOOD MORNING", 60f, 220f, paint)

        val text = resultOf(TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            .process(InputImage.fromBitmap(bitmap, 0)))

        assertEquals("HELLO WORLD\nGOOD MORNING", text.text)
        val lines = text.textBlocks.single().lines
        assertEquals(listOf("HELLO WORLD", "GOOD MORNING"), lines.map { it.text })
        val first = lines[0]
        assertEquals(listOf("HELLO", "WORLD"), first.elements.map { it.text })
        assertTrue(first.boundingBox.top in 60..120 && first.boundingBox.bottom < lines[1].boundingBox.top)
        assertEquals(first.boundingBox.left, first.cornerPoints[0].x)
        assertEquals(first.boundingBox.bottom, first.cornerPoints[2].y)
    }

    @Test
    fun shapesOnABackgroundAreFoundAndLabelledFromTheirPixels() {
        val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(235, 235, 235))
        canvas.drawCircle(150f, 200f, 80f, Paint().apply { color = Color.RED; isAntiAlias = true })
        canvas.drawRect(360f, 140f, 460f, 240f, Paint().apply { color = Color.BLUE })
        val image = InputImage.fromBitmap(bitmap, 0)
        val options = ObjectDetectorOptions.Builder().setDetectorMode(ObjectDetectorOptions.SINGLE_IMAGE_MODE)
            .enableClassification()

        val largest = resultOf(ObjectDetection.getClient(options.build()).process(image)).single()
        assertEquals("Red circle", largest.labels.single().text)
        val box = largest.boundingBox
        assertTrue(box.left in 66..72 && box.right in 228..234 && box.top in 116..122)
        assertNull(largest.trackingId)

        val all = resultOf(ObjectDetection.getClient(options.enableMultipleObjects().build()).process(image))
        assertEquals(listOf("Red circle", "Blue square"), all.map { it.labels.single().text })
    }
}
