/*
 * Small Activity, Context, color and ViewSwitcher helpers, exposed again as @JvmStatic members on
 * the ViewUtils object. The color parsers look up a color string in RemoteConfigManager by key and
 * fall back when parsing throws. switchToView advances a ViewSwitcher only when the given view is
 * not already showing.
 */
package com.helper.ads.library.core.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.view.View
import android.widget.ViewSwitcher

fun isActivityAlive(activity: Activity?): Boolean {
    return activity != null && !activity.isDestroyed
}

/**
 * Checks only for null, not whether the context is finishing or destroyed.
 */
fun isContextValid(context: Context?): Boolean = context != null

fun parseColorOr(attrName: String?, default: Int): Int {
    if (attrName == null) return default
    return try {
        // Any exception falls back: for example, a value like "#FF0000" parses, while a malformed
        // value goes to the default.
        Color.parseColor(RemoteConfigManager.getString(attrName))
    } catch (e: Exception) {
        default
    }
}

fun parseColorOrNull(attrName: String?): Int? {
    if (attrName == null) return null
    return try {
        Color.parseColor(RemoteConfigManager.getString(attrName))
    } catch (e: Exception) {
        null
    }
}

fun Context.isDebuggable(): Boolean {
    return applicationInfo.isFlagDebuggable()
}

/**
 * `and` binds tighter than `!=`, so this tests the FLAG_DEBUGGABLE bit.
 */
fun ApplicationInfo.isFlagDebuggable(): Boolean = flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

fun ViewSwitcher.switchToView(
    element: View?
): Unit? {
    return element?.let {
        // showNext moves one step, so this only toggles to the other child. It returns Unit when
        // element is non-null and null otherwise.
        if (currentView != it) {
            showNext()
        }
    }
}

/**
 * The same checks under the object name callers use (ViewUtils.isActivityAlive(...)).
 */
object ViewUtils {
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean = com.helper.ads.library.core.utils.isActivityAlive(activity)

    @JvmStatic
    fun isDebuggable(context: Context): Boolean = context.isDebuggable()

    @JvmStatic
    fun parseColorOr(attrName: String?, default: Int): Int = com.helper.ads.library.core.utils.parseColorOr(attrName, default)

    @JvmStatic
    fun parseColorOrNull(attrName: String?): Int? = com.helper.ads.library.core.utils.parseColorOrNull(attrName)

    @JvmStatic
    fun switchToView(switcher: ViewSwitcher, element: View?): Unit? = switcher.switchToView(element)
}
