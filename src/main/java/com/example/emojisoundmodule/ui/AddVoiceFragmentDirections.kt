/*
 * Builds the navigation request that leads from the add-voice screen to the emoji sound-recording
 * screen, with an optional SampleSound. Callers get it only through the companion factory, as a
 * plain NavDirections. Navigation reads actionId for the route and arguments for the payload,
 * which is stored under the key "sampleSound".
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.emojisoundmodule.R
import com.example.emojisoundmodule.data.SampleSound
import java.io.Serializable

abstract class AddVoiceFragmentDirections private constructor() {
    private data class ActionAddVoiceFragmentToEmojiRecordSoundFragment(
        val sampleSound: SampleSound? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_addVoiceFragment_to_emojiRecordSoundFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs again on each read of arguments, and Parcelable wins if
                // SampleSound implements both interfaces. A null sampleSound passes the nullable
                // cast and is handed to the put call as null.
                if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java)) {
                    result.putParcelable("sampleSound", this.sampleSound as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
                    result.putSerializable("sampleSound", this.sampleSound as Serializable?)
                }
                    return result
                }
            }

     companion object {
         fun actionAddVoiceFragmentToEmojiRecordSoundFragment(sampleSound: SampleSound? = null): NavDirections {
            return ActionAddVoiceFragmentToEmojiRecordSoundFragment(sampleSound)
        }

    }
}
