package com.library.ads.mlkittranslate

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.library.ads.mlkittranslate.language.ui.camera.OverlayView
import com.library.ads.mlkittranslate.language.ui.image.ImageTranslateActivity
import com.library.ads.mlkittranslate.language.ui.text.TextTranslateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import translation.TextBlock
import java.io.File
import java.time.Duration
import testsupport.settle

@RunWith(RobolectricTestRunner::class)
class MlkitTranslateScreensTest {


    @Test
    fun typedTextIsTranslatedAfterTheDebounce() {
        val activity = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        settle { activity.viewModelState?.translator != null }
        val translated = activity.findViewById<TextView>(R.id.translated)

        activity.findViewById<EditText>(R.id.input).setText("hello")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.GONE, translated.visibility)

        settle { translated.visibility == View.VISIBLE }
        assertTrue(translated.text.isNotBlank())
        assertNotEquals("hello", translated.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imageWithWordsGetsTranslatedBlocksOnTheOverlay() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // What the ML Kit init provider does at app start (library manifests are not merged here).
        MlKitContext.initializeIfNeeded(context)
        val bitmap = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText("HELLO WORLD", 40f, 130f, Paint().apply { color = Color.BLACK; textSize = 90f; isAntiAlias = true })
        }
        val file = File(context.cacheDir, "words.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val intent = Intent(context, ImageTranslateActivity::class.java).setData(Uri.fromFile(file))
        val activity = Robolectric.buildActivity(ImageTranslateActivity::class.java, intent).setup().get()
        val overlay = activity.findViewById<OverlayView>(R.id.overlay)
        settle { overlay.results.isNotEmpty() }

        @Suppress("UNCHECKED_CAST")
        val blocks = overlay.results as List<TextBlock>
        assertTrue(blocks.isNotEmpty())
        assertTrue(blocks.all { it.boundingBox != null && it.text.isNotBlank() })
        assertNotEquals("HELLO WORLD", blocks.joinToString(" ") { it.text.trim() })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scan_container).visibility)
    }
}
