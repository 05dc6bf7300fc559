/*
 * Offers the same pair of routes as the creation screen, but from the video editing screen. The
 * add-voice route has no arguments, and the preview route carries a "videoUri" string.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.emojisoundmodule.R

abstract class EditVideoFragmentDirections private constructor() {
    private data class ActionEditVideoFragmentToPreviewFragment(
        val videoUri: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_editVideoFragment_to_previewFragment

        override val arguments: Bundle
            get() {
                // Each read of arguments builds a fresh Bundle, so a caller that changes the
                // returned Bundle does not alter the action.
                val result = Bundle()
                result.putString("videoUri", this.videoUri)
                return result
            }
    }

    companion object {
        fun actionToAddVoiceFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_editVideoFragment_to_addVoiceFragment)

        fun actionToPreviewFragment(videoUri: String): NavDirections = ActionEditVideoFragmentToPreviewFragment(videoUri)
    }
}
