package docupload

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.hwpf.extractor.WordExtractor
import java.io.File
import java.io.InputStream

/**
 * Reads a document's text (a PDF page by page, a DOC as one page) and writes translated pages out as a PDF.
 */
object DocumentPages {

    fun read(input: InputStream, name: String): List<String> {
        if (name.endsWith(".doc", ignoreCase = true)) {
            return listOf(WordExtractor(input).use { it.text.trim() })
        }
        PDDocument.load(input).use { document ->
            val stripper = PDFTextStripper()
            return (1..document.numberOfPages).map { page ->
                stripper.startPage = page
                stripper.endPage = page
                stripper.getText(document).trim()
            }
        }
    }

    fun writePdf(pages: List<String>, out: File) {
        val font = PDType1Font.HELVETICA
        PDDocument().use { document ->
            for (text in pages) {
                val lines = text.lines().flatMap { wrap(printable(it, font), 90) }.ifEmpty { listOf("") }
                for (chunk in lines.chunked(50)) {
                    val page = PDPage()
                    document.addPage(page)
                    PDPageContentStream(document, page).use { stream ->
                        stream.beginText()
                        stream.setFont(font, 11f)
                        stream.setLeading(14f)
                        stream.newLineAtOffset(50f, page.mediaBox.height - 60f)
                        for (line in chunk) {
                            stream.showText(line)
                            stream.newLine()
                        }
                        stream.endText()
                    }
                }
            }
            document.save(out)
        }
    }

    /** The standard font has no glyphs outside its encoding; those characters print as '?'. */
    private fun printable(line: String, font: PDType1Font): String = line.map { c ->
        try {
            font.encode(c.toString()); c
        } catch (e: IllegalArgumentException) {
            '?'
        }
    }.joinToString("")

    private fun wrap(line: String, width: Int): List<String> {
        if (line.length <= width) return listOf(line)
        val out = mutableListOf<String>()
        var current = StringBuilder()
        for (word in line.split(' ')) {
            if (current.isNotEmpty() && current.length + 1 + word.length > width) {
                out.add(current.toString())
                current = StringBuilder()
            }
            if (current.isNotEmpty()) current.append(' ')
            current.append(word)
        }
        out.add(current.toString())
        return out
    }
}
