/*
 * Builds the route from the sound-recording screen to the record-editing screen, which needs a
 * non-null SampleSound. The companion factory returns it as NavDirections. Its arguments getter
 * writes the key "sampleSound", which is the key RecordEditFragmentArgs.fromBundle requires.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.emojisoundmodule.R
import com.example.emojisoundmodule.data.SampleSound
import java.io.Serializable

abstract class EmojiRecordSoundFragmentDirections private constructor() {
    private data class ActionEmojiRecordSoundFragmentToRecordEditFragment(
        val sampleSound: SampleSound
    ) : NavDirections {
        override val actionId: Int = R.id.action_emojiRecordSoundFragment_to_recordEditFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The casts are to non-null types because the parameter cannot be null. If
                // SampleSound implements neither Parcelable nor Serializable, reading arguments
                // throws UnsupportedOperationException instead of sending the route without the
                // sample.
                if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java)) {
                    result.putParcelable("sampleSound", this.sampleSound as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
                    result.putSerializable("sampleSound", this.sampleSound as Serializable)
                } else {
                    throw UnsupportedOperationException(SampleSound::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToRecordEditFragment(sampleSound: SampleSound): NavDirections = ActionEmojiRecordSoundFragmentToRecordEditFragment(sampleSound)
    }
}
