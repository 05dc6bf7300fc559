package docpreview

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps, across view recreation, whether the preview ad has been shown.
 */
class DocumentPreviewViewModel : ViewModel() {
    val previewAdShown = AtomicBoolean(false)
}
