package app.consentinfo

import android.content.Context
import com.helper.ads.library.core.utils.CoreSharedPreferences

/**
 * Sets up what the ads library reads before any screen starts (its preferences); runs once, later
 * calls return at once.
 */
object SdkInitializer {
    @Volatile
    var isInitialized = false
        private set

    @JvmStatic
    fun initialize(context: Context) {
        if (isInitialized) return
        CoreSharedPreferences.tryInit(context.applicationContext ?: context)
        isInitialized = true
    }
}
