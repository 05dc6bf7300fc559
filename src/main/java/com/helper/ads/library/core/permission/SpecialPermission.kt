package com.helper.ads.library.core.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

sealed interface SpecialPermission : Comparable<SpecialPermission> {
    val permission: String
    fun isGranted(context: Context): Boolean

    /** The app's own settings page, where a permanently denied permission can still be granted. */
    fun getSettingsIntent(context: Context): Intent? =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    /**
     * Ordering uses the permission name only, so two permissions with the same name compare equal.
     */
    override fun compareTo(other: SpecialPermission): Int = permission.compareTo(other.permission)
}

/** A permission the user is asked for at run time, through the helper's launcher. */
sealed interface RuntimePermission : SpecialPermission {
    fun requestPermission(request: ActivityResultLauncher<String>): Boolean
    fun shouldShowRationale(activity: ComponentActivity): Boolean
}
