/*
 * Returns the screen size in pixels through a provider picked once, when the object is first used:
 * current window bounds from API 30, default display metrics before.
 */
package app.util

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager

import androidx.annotation.RequiresApi

object ScreenSizeUtils {

    /**
     * Chosen once per process, since the SDK level cannot change at run time.
     */
    private val provider =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ModernScreenSize()
        else LegacyScreenSize()

    fun getScreenSize(context: Context) = provider.getScreenSize(context)

    @Suppress("DEPRECATION")
    open class LegacyScreenSize {
        // Reads the width and height of the default display's DisplayMetrics.
        open fun getScreenSize(context: Context): Size {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()

            display.getMetrics(displayMetrics)

            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels

            return Size(width, height)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    class ModernScreenSize : LegacyScreenSize() {
        override fun getScreenSize(context: Context): Size {
            val manager = context.getSystemService(WindowManager::class.java)
            val metrics = manager.currentWindowMetrics

            // Gives the bounds of the current window, so the result can differ from the legacy
            // display metrics on the same device.
            return Size(metrics.bounds.width(), metrics.bounds.height())
        }
    }
}
