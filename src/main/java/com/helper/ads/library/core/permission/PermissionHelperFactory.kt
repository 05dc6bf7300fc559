/*
 * Creates a PermissionHelper backed by a single RequestPermission launcher registered on this
 * fragment. There is one listener slot, so a request made before the previous result arrives
 * replaces the earlier listener, and that listener never gets called.
 */
package com.helper.ads.library.core.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

object PermissionHelperFactory {
    @JvmStatic
    fun Fragment.createPermissionHelper(): PermissionHelper {
        // Each launcher result goes to the most recently set listener, which is then cleared
        var lastListener: ((Boolean) -> Unit)? = null

        val permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                lastListener?.invoke(isGranted)
                lastListener = null
            }

        return PermissionHelper(
            permissionLauncher,
            requestHandler = {
                lastListener = it
            },
        )
    }
}
