/*
 * Holds the three required flags of the view-all screen under the keys "isVideo", "isPhoto" and
 * "isHome". It moves them between this object, a Bundle and a SavedStateHandle. These are the same
 * keys the gallery picker's view-all route writes. Both readers check the flags in that order and
 * throw IllegalArgumentException naming the first one missing, so a Bundle lacking both isPhoto
 * and isHome reports isPhoto.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ViewAllFragmentArgs(
    val isVideo: Boolean,
    val isPhoto: Boolean,
    val isHome: Boolean
) : NavArgs {
    /**
     * For example, ViewAllFragmentArgs(true, false, true).toBundle() gives isVideo=true,
     * isPhoto=false and isHome=true. Calling fromBundle on that Bundle returns an equal instance,
     * because data class equality compares the three fields.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isVideo", this.isVideo)
        result.putBoolean("isPhoto", this.isPhoto)
        result.putBoolean("isHome", this.isHome)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // Writes the same three keys as toBundle, so either container round-trips through its
        // matching from-method.
        val result = SavedStateHandle()
        result.set("isVideo", this.isVideo)
        result.set("isPhoto", this.isPhoto)
        result.set("isHome", this.isHome)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewAllFragmentArgs {
            bundle.setClassLoader(ViewAllFragmentArgs::class.java.classLoader)
            val __isVideo : Boolean
            // containsKey is needed because getBoolean returns false for a missing key. Without
            // the check, an absent flag would be read as a real false instead of causing an error.
            if (bundle.containsKey("isVideo")) {
                __isVideo = bundle.getBoolean("isVideo")
            } else {
                throw IllegalArgumentException("Required argument \"isVideo\" is missing and does not have an android:defaultValue")
            }
            val __isPhoto : Boolean
            if (bundle.containsKey("isPhoto")) {
                __isPhoto = bundle.getBoolean("isPhoto")
            } else {
                throw IllegalArgumentException("Required argument \"isPhoto\" is missing and does not have an android:defaultValue")
            }
            val __isHome : Boolean
            if (bundle.containsKey("isHome")) {
                __isHome = bundle.getBoolean("isHome")
            } else {
                throw IllegalArgumentException("Required argument \"isHome\" is missing and does not have an android:defaultValue")
            }
            return ViewAllFragmentArgs(__isVideo, __isPhoto, __isHome)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewAllFragmentArgs {
            // The locals are nullable because SavedStateHandle.get can return null. A key that is
            // present but holds null is rejected, since a Boolean flag has no null state.
            val __isVideo : Boolean?
            if (savedStateHandle.contains("isVideo")) {
                __isVideo = savedStateHandle.get<Boolean>("isVideo")
                if (__isVideo == null) {
                    throw IllegalArgumentException("Argument \"isVideo\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isVideo\" is missing and does not have an android:defaultValue")
            }
            val __isPhoto : Boolean?
            if (savedStateHandle.contains("isPhoto")) {
                __isPhoto = savedStateHandle.get<Boolean>("isPhoto")
                if (__isPhoto == null) {
                    throw IllegalArgumentException("Argument \"isPhoto\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isPhoto\" is missing and does not have an android:defaultValue")
            }
            val __isHome : Boolean?
            if (savedStateHandle.contains("isHome")) {
                __isHome = savedStateHandle.get<Boolean>("isHome")
                if (__isHome == null) {
                    throw IllegalArgumentException("Argument \"isHome\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isHome\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, Kotlin smart-casts the three locals to Boolean, so the
            // constructor receives non-null values.
            return ViewAllFragmentArgs(__isVideo, __isPhoto, __isHome)
        }
    }
}
