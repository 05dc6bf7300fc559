/*
 * Mirrors an image view horizontally when the device's layout direction is right-to-left, and
 * resets it otherwise.
 */
package com.module.librarybaseui.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RTLImageView : AppCompatImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // RTL e (layout direction) হলে icon flipped
        val layoutDirection = context.resources.configuration.layoutDirection
        // Reads the resource configuration, not the view's resolved direction, on every attach; a
        // scaleX of 1 undoes an earlier flip.
        if (layoutDirection == android.util.LayoutDirection.RTL) {
            scaleX = -1f
        } else {
            scaleX = 1f
        }
    }
}
