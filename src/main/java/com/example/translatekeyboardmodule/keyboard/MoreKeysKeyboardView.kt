package com.example.translatekeyboardmodule.keyboard

import android.content.Context
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

/**
 * The small keyboard of a key's more keys (its popup characters), shown over the main keyboard on
 * a long press.
 */
class MoreKeysKeyboardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs)
