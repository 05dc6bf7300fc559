/*
 * Offers two routes away from the emoji creation screen, each returned as NavDirections from the
 * companion. One goes to the add-voice screen and carries no arguments. The other goes to the
 * preview screen and carries a video URI string under the key "videoUri".
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.emojisoundmodule.R

abstract class CreateEmojiFragmentDirections private constructor() {
    private data class ActionCreateEmojiFragmentToPreviewFragment(
        val videoUri: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_createEmojiFragment_to_previewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("videoUri", this.videoUri)
                return result
            }
    }

    companion object {
        fun actionToAddVoiceFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_createEmojiFragment_to_addVoiceFragment)

        fun actionToPreviewFragment(videoUri: String): NavDirections = ActionCreateEmojiFragmentToPreviewFragment(videoUri)
    }
}
