package com.melrodex.translatear.translate.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.melrodex.translatear.translate.R
import com.melrodex.translatear.translate.utils.CanvasView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import util.ScreenshotHolder
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import testsupport.settle
import testsupport.tap

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough for the camera screen's canvas under the language bar
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraScreensTest {
    private fun bitmap(width: Int, height: Int, draw: Canvas.() -> Unit) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { Canvas(it).apply { drawColor(Color.WHITE); draw() } }

    @Before @After
    fun noSavedWords() = forgetSavedWords()

    /**
     * Every draw of [canvas] adds a marker to [container] for each tag it draws (where it puts one can move between
     * draws): the markers of the first draw that holds all [tags] tags, once laid out.
     */
    private fun markersOfOneDraw(canvas: View, container: FrameLayout, photo: Bitmap, tags: Int): List<View> {
        var markers = emptyList<View>()
        settle {
            val before = container.childCount
            canvas.draw(Canvas(Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)))
            markers = (before until container.childCount).map { container.getChildAt(it) }
            markers.size == tags
        }
        settle { markers.all { it.width > 0 } }
        return markers
    }

    @Test
    fun galleryWordsAreTranslatedOntoTheCanvasAndThePreviewSharesThatShot() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openScreen(R.string.app_str_text)
        // CameraX starts on its own threads and finds no camera; the screen then works on gallery images.
        ProcessCameraProvider.getInstance(activity).get(30, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val canvas = activity.findViewById<CanvasView>(R.id.canvas_view)
        val paint = Paint().apply { color = Color.BLACK; textSize = 64f; isAntiAlias = true }
        val file = File(activity.cacheDir, "words.png")
        file.outputStream().use { bitmap(700, 800) { drawText("HELLO WORLD", 40f, 200f, paint) }.compress(Bitmap.CompressFormat.PNG, 100, it) }

        tap(activity.findViewById<ImageView>(R.id.btn_gallery))
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle { activity.screen is PhotoPreviewFragment }

        val line = canvas.translations.keys.single()
        assertTrue(line.isNotBlank() && line != "HELLO WORLD")
        val preview = activity.screen.requireView()
        val shown = (preview.findViewById<ImageView>(R.id.img_screenshot).drawable as BitmapDrawable).bitmap
        assertSame(ScreenshotHolder.screenshot, shown)
        tap(preview.findViewById<android.view.View>(R.id.ll_btn_share))
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.melrodex.translatear.translate.provider", uri.authority)
        val shared = activity.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        assertEquals(shown.width to shown.height, shared.width to shared.height)
        tap(preview.findViewById<android.view.View>(R.id.ll_btn_save))
        settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.str_saved_to_gallery) }
    }

    @Test
    fun aShapeGetsATagWithItsTranslatedLabelAndTheTagIsSavedWithAThumbnail() {
        val activity = openScreen(R.string.app_str_obj)
        val fragment = activity.screen as ObjectFragment
        val photo = bitmap(600, 400) { drawCircle(300f, 200f, 90f, Paint().apply { color = Color.RED }) }
        val detector = ObjectDetection.getClient(ObjectDetectorOptions.Builder().enableClassification().build())
        val task = detector.process(InputImage.fromBitmap(photo, 0))
        settle { task.isComplete && fragment.translateTextViewModel.targetLang.value != null }
        fragment.translateTextViewModel.takenPhoto.value = photo
        fragment.translateTextViewModel.sourceMLObjects.value = task.result

        tap(markersOfOneDraw(fragment.binding.canvasView, activity.findViewById(R.id.fl_container), photo, 1).single())
        assertEquals("Red circle", fragment.binding.tagLayout.txtSource.text.toString())
        val translated = fragment.binding.tagLayout.txtTarget.text.toString()
        assertTrue(translated.isNotBlank())
        assertNotEquals("Red circle", translated)

        settle { savedWords(1).isNotEmpty() }
        val thumb = savedWords(1).single().thumb!!
        val decoded = BitmapFactory.decodeByteArray(thumb, 0, thumb.size)
        assertEquals(128 to 128, decoded.width to decoded.height)
    }

    @Test
    fun takePhotoOnTheObjectScreenOpensThePreview() {
        val activity = openScreen(R.string.app_str_obj)
        val photo = bitmap(600, 400) { drawCircle(300f, 200f, 90f, Paint().apply { color = Color.RED }) }
        (activity.screen as ObjectFragment).translateTextViewModel.takenPhoto.value = photo
        tap(activity.findViewById(R.id.img_take_photo))
        settle { activity.screen is PhotoPreviewFragment }
        assertEquals(photo.width to photo.height, ScreenshotHolder.screenshot!!.let { it.width to it.height })
        // The preview hides the app bar; back on the object screen it shows again
        assertEquals(View.GONE, activity.binding.includeAppbar.root.visibility)
        tap(activity.screen.requireView().findViewById(R.id.toolbar_img))
        settle { activity.screen is ObjectFragment }
        assertEquals(View.VISIBLE, activity.binding.includeAppbar.root.visibility)
    }

    @Test
    fun everyShapeGetsItsOwnTagAndDeleteRemovesTheSavedTag() {
        val activity = openScreen(R.string.app_str_everything)
        val fragment = activity.screen as EverythingFragment
        // The tags' markers stand where the screen puts them for these boxes: inside its 360 x 292 px overlay.
        val photo = bitmap(440, 300) {
            drawCircle(170f, 170f, 25f, Paint().apply { color = Color.RED })
            drawRect(240f, 150f, 280f, 190f, Paint().apply { color = Color.BLUE })
            drawRect(330f, 155f, 410f, 185f, Paint().apply { color = Color.GREEN })
        }
        val detector = ObjectDetection.getClient(ObjectDetectorOptions.Builder().enableMultipleObjects().enableClassification().build())
        val task = detector.process(InputImage.fromBitmap(photo, 0))
        settle { task.isComplete && fragment.translateTextViewModel.targetLang.value != null }
        val labels = task.result.map { it.labels.single().text }
        assertEquals(setOf("Red circle", "Blue square", "Green rectangle"), labels.toSet())
        val translations = labels.associateWith { fragment.translateTextViewModel.translateSync(it).let { t -> settle { t.isComplete }; t.result } }
        fragment.translateTextViewModel.takenPhoto.value = photo
        fragment.translateTextViewModel.sourceMLObjects.value = task.result

        // Each tap saves its tag; the next comes once that save is done, as a user's would.
        val markers = markersOfOneDraw(fragment.binding.canvasView, activity.findViewById(R.id.fl_container), photo, 3)
        val tagged = markers.mapIndexed { i, marker ->
            tap(marker)
            settle { savedWords(1).size == i + 1 && fragment.lastInsertedRowId == savedWords(1).maxOf { it.id!! } }
            fragment.binding.tagLayout.txtSource.text.toString() to fragment.binding.tagLayout.txtTarget.text.toString()
        }
        assertEquals(translations, tagged.toMap())
        assertEquals(translations, savedWords(1).associate { it.textSource to it.textTarget })

        tap(fragment.binding.tagLayout.llBtnDelete)
        settle { savedWords(1).size == 2 }
        assertEquals(tagged.dropLast(1).toMap(), savedWords(1).associate { it.textSource to it.textTarget })
    }
}
