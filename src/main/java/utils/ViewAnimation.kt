package utils

import android.widget.ImageView

object ViewAnimation {
    /**
     * Turns the view to degrees (or back to 0 when it is already turned), shows the image of the
     * new state and reports the new state: true when turned.
     */
    fun rotateToggle(
        view: ImageView,
        isRotated: Boolean,
        degrees: Float,
        rotatedImage: Int,
        normalImage: Int,
        onToggled: (Boolean) -> Unit,
    ) {
        val rotated = !isRotated
        view.animate().rotation(if (rotated) degrees else 0f).withEndAction {
            view.setImageResource(if (rotated) rotatedImage else normalImage)
        }.start()
        onToggled(rotated)
    }
}
