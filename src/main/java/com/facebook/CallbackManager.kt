/*
 * Declares a handler that reports whether it consumed an activity result, a factory that returns
 * CallbackManagerImpl, and a holder for the three result values.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

  object Factory {
    @JvmStatic
    fun create(): CallbackManager = CallbackManagerImpl()
  }

  data class ActivityResultParameters(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
  )
}
