/*
 * Runs each CameraX analysis frame through an ML Kit object detector and publishes both the
 * upright frame and the detected objects to the shared view model. analyze converts the frame's
 * media image to a bitmap, rotates it by the frame's rotation, posts it as takenPhoto, then hands
 * it to recognizeTextOnDevice, whose success listener posts the object list. The frame is closed
 * only once the detection task completes. The detector is tied to the given lifecycle at
 * construction, and close releases it directly.
 */
package com.melrodex.translatear.translate.analyzer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.Lifecycle
import com.melrodex.translatear.translate.TranslateLocalViewModel
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import util.ImageConverter

class ObjectAnalyzer(
    lifecycle: Lifecycle,
    options: ObjectDetectorOptions,
    private val translateViewModel: TranslateLocalViewModel
) : ImageAnalysis.Analyzer {
    companion object {
        private const val TAG = "ObjectAnalyzer"
        private var croppedBitmap: Bitmap? = null
    }

    private val detector: ObjectDetector = ObjectDetection.getClient(options)
    private var mLastClickTime: Long = 0

    init {
        // ML Kit detectors are lifecycle observers, so registering this one lets the lifecycle's
        // destroy event close it.
        lifecycle.addObserver(detector)
    }

    /**
     * Non-ML Kit exceptions yield their own message; an ML Kit UNAVAILABLE code yields a fixed
     * waiting text instead.
     */
    private fun getErrorMessage(e: java.lang.Exception): String? {
        val mlKitException = e as? MlKitException ?: return e.message
        if (mlKitException.getErrorCode() == MlKitException.UNAVAILABLE) {
            return "Waiting for text recognition model to be downloaded"
        }
        return e.message
    }

    @SuppressLint("SuspiciousIndentation")
    private fun recognizeTextOnDevice(image: InputImage): Task<List<DetectedObject>> {
        // postValue can be called from any thread; if several lists are posted before the main
        // thread runs, observers only see the last one.
        return detector.process(image).addOnSuccessListener { sourceMLText ->
            translateViewModel.sourceMLObjects.postValue(sourceMLText)
        }
    }

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {

        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            val srcWidth = mediaImage.width
            val srcHeight = mediaImage.height
            val bitmap: Bitmap = ImageConverter.toBitmap(mediaImage)
            // The crop rect spans the whole unrotated source, for example 0,0,640,480 for a
            // 640x480 frame.
            croppedBitmap = ImageConverter.rotateAndCrop(
                bitmap,
                rotationDegrees,
                Rect(0, 0, srcWidth, srcHeight)
            )

            translateViewModel.takenPhoto.postValue(croppedBitmap)
            // Rotation 0 is passed because rotationDegrees was already applied through
            // rotateAndCrop.
            val input = InputImage.fromBitmap(croppedBitmap!!, 0)
            recognizeTextOnDevice(input).addOnCompleteListener {
                // When the image is from CameraX analysis use case, must call image.close() on received
                // images before passing them to this method to avoid blocking the camera stream.
                imageProxy.close()
            }

        }

    }
    /**
     * Releases the detector directly, without waiting for the lifecycle to end.
     */
    fun close(){
        detector.close()
    }


}
