/*
 * Describes the two routes out of the gallery picker. One goes to the video editing screen with a
 * gallery item, a sound sample and two flags. The other goes to the view-all screen with three
 * flags. Each route is a private data class that callers see only as NavDirections from the
 * companion factories. Its arguments getter packs the fields into a new Bundle under keys equal to
 * the field names.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.emojisoundmodule.R
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import java.io.Serializable

abstract class EmojiGalleryPickerFragmentDirections private constructor() {
    private data class ActionEmojiGalleryPickerFragmentToEditVideoFragment(
        val galleryObject: GalleryObjects? = null,
        val isVoice: Boolean,
        val sampleSound: SampleSound? = null,
        val isPhoto: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_emojiGalleryPickerFragment_to_editVideoFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If the class is neither Parcelable nor Serializable, every read of arguments
                // throws UnsupportedOperationException, and galleryObject is checked before
                // anything is put. A null galleryObject or sampleSound passes the nullable casts
                // and is handed to the put call as null.
                if (Parcelable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
                    result.putParcelable("galleryObject", this.galleryObject as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
                    result.putSerializable("galleryObject", this.galleryObject as Serializable?)
                } else {
                    throw UnsupportedOperationException(GalleryObjects::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The Booleans go in directly with putBoolean. isVoice and isPhoto have no
                // default, so every caller must choose them.
                result.putBoolean("isVoice", this.isVoice)
                if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java)) {
                    result.putParcelable("sampleSound", this.sampleSound as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
                    result.putSerializable("sampleSound", this.sampleSound as Serializable?)
                } else {
                    throw UnsupportedOperationException(SampleSound::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isPhoto", this.isPhoto)
                return result
            }
    }

    private data class ActionEmojiGalleryPickerFragmentToViewAllFragment(
        val isVideo: Boolean,
        val isPhoto: Boolean,
        val isHome: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_emojiGalleryPickerFragment_to_viewAllFragment

        override val arguments: Bundle
            get() {
                // All three flags are required. For example, actionToViewAllFragment(true, false,
                // true) yields isVideo=true, isPhoto=false and isHome=true, which is the layout
                // ViewAllFragmentArgs.fromBundle reads back.
                val result = Bundle()
                result.putBoolean("isVideo", this.isVideo)
                result.putBoolean("isPhoto", this.isPhoto)
                result.putBoolean("isHome", this.isHome)
                return result
            }
    }

    companion object {
        /**
         * galleryObject and sampleSound default to null but come before the required Booleans. A
         * caller that skips them must name the flags, as in actionToEditVideoFragment(isVoice =
         * true, isPhoto = false).
         */
        fun actionToEditVideoFragment(
            galleryObject: GalleryObjects? = null,
            isVoice: Boolean,
            sampleSound: SampleSound? = null,
            isPhoto: Boolean
        ): NavDirections = ActionEmojiGalleryPickerFragmentToEditVideoFragment(galleryObject,
            isVoice, sampleSound, isPhoto)

        fun actionToViewAllFragment(
            isVideo: Boolean,
            isPhoto: Boolean,
            isHome: Boolean
        ): NavDirections = ActionEmojiGalleryPickerFragmentToViewAllFragment(isVideo, isPhoto,
            isHome)
    }
}
