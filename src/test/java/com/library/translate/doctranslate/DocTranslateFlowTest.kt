package com.library.translate.doctranslate

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.library.translate.doctranslate.ui.preview.DocumentPreviewFragment
import com.library.translate.doctranslate.ui.upload.UploadDocumentFragment
import dochistory.TranslatedDocuments
import docpreview.PdfView
import docupload.DocumentPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import testsupport.settle
import testsupport.tap

@RunWith(RobolectricTestRunner::class)
class DocTranslateFlowTest {

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))


    @Test
    fun aDocumentInAPairWithoutItsModelListsTheMissingModelAndTheAppRunsOn() {
        val crashes = ArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val activity = Robolectric.buildActivity(DocTranslateMainActivity::class.java).setup().get()
            val pdf = File(activity.cacheDir, "note.pdf").also { DocumentPages.writePdf(listOf("Good morning"), it) }
            val host = activity.supportFragmentManager.findFragmentById(R.id.doctranslate_main_nav_host) as NavHostFragment
            val upload = host.childFragmentManager.primaryNavigationFragment as UploadDocumentFragment
            tap(upload.binding!!.btnUploadDocument)
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
            // English -> French: apertium has no such pair here
            tap(upload.binding!!.dropdownTo)
            val languages = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv)
            settle { languages.childCount > 4 }
            tap(languages.getChildAt(4).also { assertEquals("French", it.findViewById<TextView>(R.id.tv_language).text) })
            tap(upload.binding!!.translate)
            settle { upload.binding!!.btnDownloadModels.isShown }
            assertEquals(listOf("fr"), upload.viewModel.downloadModels.value)
            assertEquals(emptyList<Throwable>(), crashes)
            assertTrue(TranslatedDocuments.list(activity).isEmpty())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun aPickedPdfComesOutTranslatedInHistoryAndPreview() {
        val activity = Robolectric.buildActivity(DocTranslateMainActivity::class.java).setup().get()
        val pdf = File(activity.cacheDir, "note.pdf").also { DocumentPages.writePdf(listOf("Good morning"), it) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.doctranslate_main_nav_host) as NavHostFragment
        val upload = host.childFragmentManager.primaryNavigationFragment as UploadDocumentFragment

        tap(upload.binding!!.btnUploadDocument)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        tap(upload.binding!!.btnLanguageSwap)
        tap(upload.binding!!.btnLanguageSwap)
        tap(upload.binding!!.translate)
        settle { TranslatedDocuments.list(activity).isNotEmpty() }
        assertEquals("note_es.pdf", TranslatedDocuments.list(activity).single().name)

        tap(upload.binding!!.btnHistory)
        idle()
        val docs = activity.findViewById<RecyclerView>(R.id.docs)
        settle { docs.adapter!!.itemCount == 1 && docs.childCount == 1 }
        tap(docs.getChildAt(0))
        idle()

        val preview = host.childFragmentManager.primaryNavigationFragment as DocumentPreviewFragment
        val pdfView = preview.requireView().findViewById<PdfView>(R.id.pdf_view)
        val page = (pdfView.getChildAt(0) as TextView).text.toString()
        assertTrue(page, page.isNotBlank() && page != "Good morning")
    }
}
