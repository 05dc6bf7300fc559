/*
 * Holds the single required SampleSound argument of the record-editing screen. It converts that
 * argument to and from a Bundle and a SavedStateHandle. The to-methods write the sample under
 * "sampleSound" and the from-methods read the same key back, so an instance survives a round trip.
 * The readers reject a missing key, a null value, and a SampleSound that is neither Parcelable nor
 * Serializable.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.example.emojisoundmodule.data.SampleSound
import java.io.Serializable

data class RecordEditFragmentArgs(
    val sampleSound: SampleSound
) : NavArgs {
    /**
     * Prefers Parcelable when SampleSound implements both interfaces. This matches the choice in
     * EmojiRecordSoundFragmentDirections, so both produce the same kind of entry under the same
     * key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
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

    /**
     * Uses the same type choice as toBundle but fills a SavedStateHandle, so the value can be read
     * back with fromSavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java)) {
            result.set("sampleSound", this.sampleSound as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
            result.set("sampleSound", this.sampleSound as Serializable)
        } else {
            throw UnsupportedOperationException(SampleSound::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecordEditFragmentArgs {
            // The class loader is set before any read so that an app class such as SampleSound can
            // be rebuilt from parcelled data. Without it, unparcelling may fail to find the class.
            bundle.setClassLoader(RecordEditFragmentArgs::class.java.classLoader)
            val __sampleSound : SampleSound?
            if (bundle.containsKey("sampleSound")) {
                // Checks run in this order: missing key, then unsupported type, then null value.
                // Each one throws before any RecordEditFragmentArgs is built.
                if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java) ||
                        Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
                    // The stored value is cast straight to SampleSound, whichever of the two
                    // interfaces was used to put it.
                    __sampleSound = bundle.get("sampleSound") as SampleSound?
                } else {
                    throw UnsupportedOperationException(SampleSound::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is refused, because sampleSound is a
                // non-null property.
                if (__sampleSound == null) {
                    throw IllegalArgumentException("Argument \"sampleSound\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sampleSound\" is missing and does not have an android:defaultValue")
            }
            return RecordEditFragmentArgs(__sampleSound)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecordEditFragmentArgs {
            // Mirrors fromBundle without the class loader step. It has the same three failure
            // cases in the same order.
            val __sampleSound : SampleSound?
            if (savedStateHandle.contains("sampleSound")) {
                if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java) ||
                        Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
                    __sampleSound = savedStateHandle.get("sampleSound") as SampleSound?
                } else {
                    throw UnsupportedOperationException(SampleSound::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__sampleSound == null) {
                    throw IllegalArgumentException("Argument \"sampleSound\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sampleSound\" is missing and does not have an android:defaultValue")
            }
            return RecordEditFragmentArgs(__sampleSound)
        }
    }
}
