/*
 * Builds the navigation requests that leave the view-all screen: one to the create-emoji
 * destination with no arguments, and one to the edit-video destination. The edit-video request
 * carries the same four arguments, under the same keys, as the home screen's edit-video request,
 * so that destination reads both alike.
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

public class ViewAllFragmentDirections private constructor() {
  /**
   * The arguments are packed only when the navigation library reads arguments, not at
   * construction.
   */
  public data class ActionViewAllFragmentToEditVideoFragment(
    public val galleryObject: GalleryObjects?,
    public val isVoice: Boolean,
    public val sampleSound: SampleSound?,
    public val isPhoto: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_viewAllFragment_to_editVideoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // GalleryObjects is Serializable and not Parcelable, so it is stored with putSerializable.
        // A null value is stored as null rather than left out.
        if (Parcelable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
          result.putParcelable("galleryObject", this.galleryObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
          result.putSerializable("galleryObject", this.galleryObject as Serializable?)
        } else {
          throw UnsupportedOperationException(GalleryObjects::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isVoice", this.isVoice)
        if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java)) {
          result.putParcelable("sampleSound", this.sampleSound as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
          result.putSerializable("sampleSound", this.sampleSound as Serializable?)
        } else {
          // If SampleSound is neither Parcelable nor Serializable, reading arguments fails here,
          // after galleryObject and isVoice are already in the Bundle.
          throw UnsupportedOperationException(SampleSound::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isPhoto", this.isPhoto)
        return result
      }
  }

  public companion object {
    /**
     * This action differs from the home screen's one only in its action id.
     */
    public fun toCreateEmojiFragmentAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewAllFragment_to_createEmojiFragment)

    public fun toEditVideoFragmentAction(
      galleryObject: GalleryObjects?,
      isVoice: Boolean,
      sampleSound: SampleSound?,
      isPhoto: Boolean,
    ): NavDirections = ActionViewAllFragmentToEditVideoFragment(galleryObject, isVoice,
        sampleSound, isPhoto)
  }
}
