/*
 * Builds the navigation requests that leave the home fragment. Each companion factory returns a
 * NavDirections that pairs an action id with a Bundle of arguments, ready for the navigation
 * controller. The view-all request carries three flags. The edit-video request carries a gallery
 * item, a sample sound and two flags. The create-emoji request carries only its action id. The
 * private constructor leaves the outer class as a namespace for these types.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.emojisoundmodule.R
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import java.io.Serializable

public class HomeNavDirections private constructor() {
  /**
   * Value type for the view-all action, so two requests with equal flags compare equal.
   */
  public data class ActionEmojiSoundHomeFragmentToViewAllFragment(
    public val isVideo: Boolean,
    public val isPhoto: Boolean,
    public val isHome: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_emojiSoundHomeFragment_to_viewAllFragment

    /**
     * A new Bundle is built on each read. Its keys must match the argument names the view-all
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isVideo", this.isVideo)
        result.putBoolean("isPhoto", this.isPhoto)
        result.putBoolean("isHome", this.isHome)
        return result
      }
  }

  public data class ActionEmojiSoundHomeFragmentToEditVideoFragment(
    public val galleryObject: GalleryObjects?,
    public val isVoice: Boolean,
    public val sampleSound: SampleSound?,
    public val isPhoto: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_emojiSoundHomeFragment_to_editVideoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test looks at the declared class, not the value, so a null galleryObject is stored
        // as a null entry under its key. GalleryObjects implements Serializable and not
        // Parcelable, so the second branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
          result.putParcelable("galleryObject", this.galleryObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
          result.putSerializable("galleryObject", this.galleryObject as Serializable?)
        } else {
          // This throws only when arguments is read, not when the request is constructed.
          throw UnsupportedOperationException(GalleryObjects::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isVoice", this.isVoice)
        // The same class-level choice of storage applies to SampleSound, and a null sampleSound is
        // stored as null.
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

  public companion object {
    public fun toViewAllFragmentAction(
      isVideo: Boolean,
      isPhoto: Boolean,
      isHome: Boolean,
    ): NavDirections =
        ActionEmojiSoundHomeFragmentToViewAllFragment(isVideo, isPhoto, isHome)

    /**
     * ActionOnlyNavDirections carries just the action id with no arguments.
     */
    public fun toCreateEmojiFragmentAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emojiSoundHomeFragment_to_createEmojiFragment)

    /**
     * The edit-video destination is also reachable from the view-all screen, with the same four
     * arguments and keys.
     */
    public fun toEditVideoFragmentAction(
      galleryObject: GalleryObjects?,
      isVoice: Boolean,
      sampleSound: SampleSound?,
      isPhoto: Boolean,
    ): NavDirections = ActionEmojiSoundHomeFragmentToEditVideoFragment(galleryObject, isVoice,
        sampleSound, isPhoto)
  }
}
