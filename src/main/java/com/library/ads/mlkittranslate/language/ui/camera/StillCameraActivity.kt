package com.library.ads.mlkittranslate.language.ui.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.library.ads.mlkittranslate.language.ui.image.ImageTranslateActivity
import translatecommon.CameraEvent
import translatecommon.eventRegistry
import java.io.File

/** Takes one photo with the camera app and opens the image screen on it. */
class StillCameraActivity : AppCompatActivity() {

    private lateinit var photoUri: Uri

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) {
            startActivity(Intent(this, ImageTranslateActivity::class.java).setData(photoUri))
            eventRegistry.post(CameraEvent)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoUri = FileProvider.getUriForFile(this, "$packageName.provider", File(cacheDir, "camera_photo.jpg"))
        if (savedInstanceState == null) takePicture.launch(photoUri)
    }

    companion object {
        fun launch(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, StillCameraActivity::class.java))
        }
    }
}
