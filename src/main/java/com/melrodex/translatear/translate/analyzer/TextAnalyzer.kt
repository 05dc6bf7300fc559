/*
 * Runs CameraX frames through a Latin-script ML Kit text recognizer and publishes the upright
 * frame and, at most once every five seconds, the recognized text to the shared view model.
 * analyze rotates each frame into a bitmap, posts it, and passes it to recognizeTextOnDevice. The
 * frame is closed when the task completes, or at once when there is no image or no bitmap.
 * mLastClickTime is the throttle clock shared by both recognition paths. The one-off
 * recognizeImage path uses a separate default-options client and also stamps that clock, which
 * holds off camera results for five seconds.
 */
package com.melrodex.translatear.translate.analyzer

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.SystemClock
import android.util.Log
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.Lifecycle
import com.melrodex.translatear.translate.TranslateLocalViewModel
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import util.ImageConverter
import java.util.concurrent.Executor

class TextAnalyzer(
    lifecycle: Lifecycle,
    executor: Executor,
    private val translateViewModel: TranslateLocalViewModel
) : ImageAnalysis.Analyzer {
    companion object {
        private const val TAG = "TextAnalyzer"
        private var croppedBitmap: Bitmap? = null
    }

    /**
     * Recognition work for camera frames runs on the supplied executor.
     */
    private val detector: TextRecognizer = TextRecognition.getClient(
        TextRecognizerOptions.Builder()
            .setExecutor(executor)
            .build())
    /**
     * Holds the elapsedRealtime of the last published result and starts at 0. If the device has
     * been up for less than 5000 ms, early camera results are dropped.
     */
    private var mLastClickTime: Long = 0

    init {
        lifecycle.addObserver(detector)
    }
    private var isDetectorClosed = false

    private fun getErrorMessage(e: Exception): String? {
        val mlKitException = e as? MlKitException ?: return e.message
        if (mlKitException.errorCode == MlKitException.UNAVAILABLE) {
            return "Waiting for text recognition model to be downloaded"
        }
        return e.message
    }

    /**
     * Builds a fresh default-options client on each call rather than using the lifecycle-bound
     * detector. It assigns value directly, which depends on the success listener running on the
     * main thread, the Tasks default. No throttle check is made, so this result is always
     * published.
     */
    private fun recognizeTextFromImage(image: Bitmap): Task<Text> {
        val input = InputImage.fromBitmap(image, 0)
        val detector = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        return detector.process(input).addOnSuccessListener { sourceMLText ->
            mLastClickTime = SystemClock.elapsedRealtime()

            translateViewModel.sourceMLText.value = sourceMLText

        }.addOnFailureListener { e ->
            Log.e(TAG, "Text recognition error", e)
        }
    }

    private fun recognizeTextOnDevice(image: InputImage): Task<Text> {
        return detector.process(image)
            .addOnSuccessListener { sourceMLText ->
                if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                            return@addOnSuccessListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        translateViewModel.sourceMLText.postValue(sourceMLText)

            }.addOnFailureListener { e ->
                Log.e(TAG, "Text recognition error", e)
            }
    }

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {

        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            // Width and height are swapped here and swapped back in the Rect, so a 640x480 frame
            // gives srcWidth 480, srcHeight 640 and Rect(0,0,640,480).
            val srcWidth = mediaImage.height
            val srcHeight = mediaImage.width
            val bitmap: Bitmap = ImageConverter.toBitmap(mediaImage)
            croppedBitmap = ImageConverter.rotateAndCrop(
                bitmap,
                rotationDegrees,
                Rect(0, 0, srcHeight, srcWidth)
            )
            // A null rotation result releases the frame without posting anything.
            if (croppedBitmap == null) return imageProxy.close()

            translateViewModel.takenPhoto.postValue(croppedBitmap)
            // Rotation 0 because the bitmap was already rotated by rotateAndCrop.
            val input = InputImage.fromBitmap(croppedBitmap!!, 0)
            // The frame is released once its recognition completes; the detector stays open for
            // the next frame.
            recognizeTextOnDevice(input).addOnCompleteListener {
                imageProxy.close()
            }
        } else imageProxy.close()
    }

   /**
    * Closes only the lifecycle-bound detector; clients created by recognizeTextFromImage are not
    * touched.
    */
   fun close() {
        isDetectorClosed = true // Đánh dấu đã đóng detector
        detector.close()
    }

     // Hàm nhận diện bất kỳ ảnh Bitmap
    fun recognizeImage(image: Bitmap) {
        // Nothing is returned; the text reaches observers through sourceMLText.
        recognizeTextFromImage(image)
    }

}
