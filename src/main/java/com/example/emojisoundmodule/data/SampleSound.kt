package com.example.emojisoundmodule.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A sound that can be put under an emoji video: its shown name and the path of the audio file.
 */
@Keep
data class SampleSound(
    val soundName: String,
    val soundPath: String
) : Serializable
