package app.consentinfo

import android.content.Context
import ads.admost.AdMostNetwork
import app.adnetwork.AdFactoryHolder
import com.helper.ads.library.admost.AdMostTestKey
import com.helper.ads.library.core.utils.CoreSharedPreferences

/**
 * Sets up what the ads library needs before any screen starts (its preferences and the AdMost
 * network); runs once, later calls return at once.
 */
object SdkInitializer {
    @Volatile
    var isInitialized = false
        private set

    @JvmStatic
    fun initialize(context: Context) {
        if (isInitialized) return
        CoreSharedPreferences.tryInit(context.applicationContext ?: context)
        AdFactoryHolder.set(AdMostNetwork(), AdMostTestKey())
        isInitialized = true
    }
}
