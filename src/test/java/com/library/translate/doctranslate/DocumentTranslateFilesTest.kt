package com.library.translate.doctranslate

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import dochistory.TranslateHistoryViewModel
import dochistory.TranslatedDocuments
import docpreview.PdfView
import docupload.DocumentPages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.widget.TextView
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentTranslateFilesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun pdfPagesAreReadWrittenListedInHistoryAndShownInPreview() {
        val source = File(context.cacheDir, "letter.pdf")
        DocumentPages.writePdf(listOf("Hello world", "Second page"), source)
        val pages = source.inputStream().use { DocumentPages.read(it, source.name) }
        assertEquals(listOf("Hello world", "Second page"), pages)

        val out = File(TranslatedDocuments.dir(context), "letter_es.pdf")
        DocumentPages.writePdf(pages.map { it.uppercase() } + "Año niño 日本", out)
        val history = TranslateHistoryViewModel(context as Application)
        Thread.sleep(200)
        assertEquals(listOf(out), history.uiState.value.data)

        val view = PdfView(context)
        view.fromFile(out).show()
        assertEquals(listOf("HELLO WORLD", "SECOND PAGE", "Año niño ??"),
            (0 until view.childCount).map { (view.getChildAt(it) as TextView).text.toString() })
    }
}
