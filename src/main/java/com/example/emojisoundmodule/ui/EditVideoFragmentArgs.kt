/*
 * Holds four navigation arguments for an edit screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "galleryObject", "isVoice", "sampleSound" and "isPhoto".
 * toBundle and toSavedStateHandle write every key, and fromBundle and fromSavedStateHandle read
 * the same keys back, so the key strings must match across all four methods. For each object
 * argument, the way it is stored is chosen at run time: Parcelable is checked first, then
 * Serializable, and the method throws if the class implements neither. Reading fails with
 * IllegalArgumentException whenever a key is absent, even though both object values may themselves
 * be null.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import java.io.Serializable

/**
 * Only the two object fields are nullable, so a null value is written and read back as null, while
 * both Boolean fields must always hold a value.
 */
data class EditVideoFragmentArgs(
  val galleryObject: GalleryObjects?,
  val isVoice: Boolean,
  val sampleSound: SampleSound?,
  val isPhoto: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces goes through
    // putParcelable. The nullable cast lets a null galleryObject be stored as a null entry, which
    // keeps the key present for fromBundle.
    if (Parcelable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
      result.putParcelable("galleryObject", this.galleryObject as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
      result.putSerializable("galleryObject", this.galleryObject as Serializable?)
    } else {
      // This is reached only if GalleryObjects implements neither interface. The throw abandons
      // the partly filled Bundle before any later key is written.
      throw UnsupportedOperationException(GalleryObjects::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isVoice", this.isVoice)
    // The same Parcelable-then-Serializable choice as for galleryObject, applied to SampleSound.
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

  /**
   * Mirrors toBundle key for key, but stores the values in a new SavedStateHandle through set,
   * behind the same type checks.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
      result.set("galleryObject", this.galleryObject as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
      result.set("galleryObject", this.galleryObject as Serializable?)
    } else {
      throw UnsupportedOperationException(GalleryObjects::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isVoice", this.isVoice)
    if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java)) {
      result.set("sampleSound", this.sampleSound as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
      result.set("sampleSound", this.sampleSound as Serializable?)
    } else {
      throw UnsupportedOperationException(SampleSound::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isPhoto", this.isPhoto)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditVideoFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel the app's own Parcelable
      // types with this class's loader.
      bundle.classLoader = EditVideoFragmentArgs::class.java.classLoader
      val __galleryObject : GalleryObjects?
      if (bundle.containsKey("galleryObject")) {
        // containsKey separates a missing key, which is an error, from a key stored with null,
        // which is accepted. For example, a Bundle from toBundle with sampleSound = null still
        // yields a null sampleSound here.
        if (Parcelable::class.java.isAssignableFrom(GalleryObjects::class.java) ||
            Serializable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
          // bundle.get returns the stored object untyped, and the cast restores the declared type.
          // A value of another class under this key would throw ClassCastException.
          __galleryObject = bundle.get("galleryObject") as GalleryObjects?
        } else {
          throw UnsupportedOperationException(GalleryObjects::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryObject\" is missing and does not have an android:defaultValue")
      }
      val __isVoice : Boolean
      if (bundle.containsKey("isVoice")) {
        // getBoolean runs only after containsKey succeeds, so its false default for absent keys
        // never quietly stands in for a missing argument.
        __isVoice = bundle.getBoolean("isVoice")
      } else {
        throw IllegalArgumentException("Required argument \"isVoice\" is missing and does not have an android:defaultValue")
      }
      val __sampleSound : SampleSound?
      if (bundle.containsKey("sampleSound")) {
        if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java) ||
            Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
          __sampleSound = bundle.get("sampleSound") as SampleSound?
        } else {
          throw UnsupportedOperationException(SampleSound::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sampleSound\" is missing and does not have an android:defaultValue")
      }
      val __isPhoto : Boolean
      if (bundle.containsKey("isPhoto")) {
        __isPhoto = bundle.getBoolean("isPhoto")
      } else {
        throw IllegalArgumentException("Required argument \"isPhoto\" is missing and does not have an android:defaultValue")
      }
      return EditVideoFragmentArgs(__galleryObject, __isVoice, __sampleSound, __isPhoto)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditVideoFragmentArgs {
      // Same contract as fromBundle, but there is no class loader to set on a SavedStateHandle.
      val __galleryObject : GalleryObjects?
      if (savedStateHandle.contains("galleryObject")) {
        if (Parcelable::class.java.isAssignableFrom(GalleryObjects::class.java) ||
            Serializable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
          __galleryObject = savedStateHandle.get<GalleryObjects?>("galleryObject")
        } else {
          throw UnsupportedOperationException(GalleryObjects::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryObject\" is missing and does not have an android:defaultValue")
      }
      val __isVoice : Boolean?
      if (savedStateHandle.contains("isVoice")) {
        // Unlike Bundle.getBoolean, the handle returns a nullable value, so a key present with
        // null must be rejected explicitly. After the check, the smart cast lets __isVoice be
        // passed on as a non-null Boolean.
        __isVoice = savedStateHandle["isVoice"]
        if (__isVoice == null) {
          throw IllegalArgumentException("Argument \"isVoice\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isVoice\" is missing and does not have an android:defaultValue")
      }
      val __sampleSound : SampleSound?
      if (savedStateHandle.contains("sampleSound")) {
        if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java) ||
            Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
          __sampleSound = savedStateHandle.get<SampleSound?>("sampleSound")
        } else {
          throw UnsupportedOperationException(SampleSound::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sampleSound\" is missing and does not have an android:defaultValue")
      }
      val __isPhoto : Boolean?
      if (savedStateHandle.contains("isPhoto")) {
        // Same null rejection as for isVoice. A handle where isPhoto was set to null fails here
        // rather than at construction.
        __isPhoto = savedStateHandle["isPhoto"]
        if (__isPhoto == null) {
          throw IllegalArgumentException("Argument \"isPhoto\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isPhoto\" is missing and does not have an android:defaultValue")
      }
      // Both Boolean? locals are smart-cast to Boolean by the earlier null checks, so the
      // constructor receives non-null flags.
      return EditVideoFragmentArgs(__galleryObject, __isVoice, __sampleSound, __isPhoto)
    }
  }
}
