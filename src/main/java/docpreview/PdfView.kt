package docpreview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import java.io.File

/**
 * Shows a PDF document page by page as its text: fromFile(file).show().
 */
class PdfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator(private val file: File) {
        fun show() {
            removeAllViews()
            PDDocument.load(file).use { document ->
                val stripper = PDFTextStripper()
                for (page in 1..document.numberOfPages) {
                    stripper.startPage = page
                    stripper.endPage = page
                    addView(TextView(context).apply {
                        text = stripper.getText(document).trim()
                        setPadding(24, 24, 24, 24)
                    })
                }
            }
        }
    }
}
