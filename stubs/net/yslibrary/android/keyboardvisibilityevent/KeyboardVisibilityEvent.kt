// Stand-in for the KeyboardVisibilityEvent library (not served here): tells when the soft keyboard
// opens or closes, from the height the activity's content view loses to it.
package net.yslibrary.android.keyboardvisibilityevent

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}

object KeyboardVisibilityEvent {

    /** The keyboard counts as open when it covers more than this share of the root view. */
    private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15f

    fun isKeyboardVisible(activity: Activity): Boolean {
        val root = activity.findViewById<View>(android.R.id.content).rootView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val hidden = root.height - visible.height()
        return hidden > root.height * KEYBOARD_MIN_HEIGHT_RATIO
    }

    fun setEventListener(activity: Activity, lifecycleOwner: LifecycleOwner, listener: KeyboardVisibilityEventListener) {
        val root = activity.findViewById<View>(android.R.id.content).rootView
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpen = isKeyboardVisible(activity)

            override fun onGlobalLayout() {
                val isOpen = isKeyboardVisible(activity)
                if (isOpen != wasOpen) {
                    wasOpen = isOpen
                    listener.onVisibilityChanged(isOpen)
                }
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }
}
