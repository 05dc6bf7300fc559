package com.helper.ads.library.core.permission

import android.content.Context

sealed interface SpecialPermission : Comparable<SpecialPermission> {
    val name: String
    fun isGranted(context: Context): Boolean

    /**
     * Ordering uses name only, so two permissions with the same name compare equal.
     */
    override fun compareTo(other: SpecialPermission): Int = name.compareTo(other.name)
}
