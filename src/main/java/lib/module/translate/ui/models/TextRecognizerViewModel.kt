/*
 * Runs ML Kit's Latin text recognizer on an image from a content Uri or a Bitmap and publishes the
 * outcome as a ViewState through LiveData. The viewState getter lazily creates the backing
 * MutableLiveData seeded with an INIT state. Every later update copies the current value, so
 * updates made before viewState is first read are lost. On success the state steps through
 * TRANSLATING_START, TRANSLATING for each block, then OVER. On failure it goes straight to OVER
 * with the exception message.
 */
package lib.module.translate.ui.models

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class TextRecognizerViewModel(application: Application) : AndroidViewModel(application) {
    private var recognizer: TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    /**
     * Checked once when the model is built and not re-checked afterwards.
     */
    var permissionToExtarnalStorage: Boolean = checkStoragePermission(application)

    /** Whether the camera permission was granted. */
    var permissionCamera: Boolean = false

    enum class State {
        INIT, TRANSLATING_START, TRANSLATING, OVER
    }

    typealias RecognizerState = State

    typealias Phase = State

    /** The recognized text, the step and the error message under the names the screens read. */
    data class ViewState(
        val spokenText: String,
        val textRecognizerState: RecognizerState,
        val error: String?
    ) {
        /**
         * Each getter returns one of the three constructor values under another name; text and
         * message both return error.
         */
        val sourceText: String get() = spokenText
        val state: State get() = textRecognizerState
        val phase: Phase get() = textRecognizerState
        val text: String? get() = error
        val message: String? get() = error
    }

    private fun checkStoragePermission(application: Application): Boolean {
        return ContextCompat.checkSelfPermission(
            application,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private var viewStateData: MutableLiveData<ViewState>? = null

    init {
        initViewState()
    }

    private fun initViewState(): ViewState {
        return ViewState("", RecognizerState.INIT, null)
    }

    /**
     * The recognizer works asynchronously, and the listeners update the state later.
     */
    private fun processImage(image: InputImage) {
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                viewStateData?.value =
                    viewStateData?.value?.copy(
                        visionText.text,
                        RecognizerState.TRANSLATING_START,
                        ""
                    )

                // Each block's text replaces spokenText, so after the loop spokenText holds only
                // the last block's text; blocks "A" then "B" leave "B". With no blocks, the full
                // text set just above is kept.
                for (block in visionText.textBlocks) {
                    val text = block.text
                    viewStateData?.value =
                        viewStateData?.value?.copy(text, RecognizerState.TRANSLATING, "")
                }
                // Keeps the last text and sets error to an empty string, not null.
                viewStateData?.value =
                    viewStateData?.value?.copy(
                        textRecognizerState = RecognizerState.OVER,
                        error = ""
                    )
            }
            .addOnFailureListener { e ->
                // Task failed with an exception
                viewStateData?.value = viewStateData?.value?.copy(
                    "",
                    RecognizerState.OVER,
                    e.message
                )
            }
    }

    val viewState: LiveData<ViewState>
        get() {
            // Creates the LiveData on first access, which also enables the copy-based updates
            // elsewhere.
            if (viewStateData == null) {
                viewStateData = MutableLiveData<ViewState>().also { it.value = initViewState() }
            }
            return viewStateData!!
        }

    /**
     * Changes only the step; it does nothing if viewState has never been read.
     */
    fun notifyListening(speechState: RecognizerState) {
        viewStateData?.value = viewStateData?.value?.copy(textRecognizerState = speechState)
    }

    fun startOperation(contentUri: Uri) {
        // fromFilePath opens the Uri through the application context and throws IOException to the
        // caller if it can't be read.
        val image = InputImage.fromFilePath(getApplication(), contentUri)
        processImage(image)
    }

    fun startOperation(bitmap: Bitmap) {
        // A rotation of 0 treats the bitmap as already upright.
        val image = InputImage.fromBitmap(bitmap, 0)
        processImage(image)
    }

}
