package app.adnetwork

import adnetwork.AdConfig

/**
 * The ad network in use: its factory (network state, ad items) and its test ids. Set once at
 * start-up, before the first ad request.
 */
object AdFactoryHolder {
    private var factory: AdFactory? = null
    private var config: AdConfig? = null

    @JvmStatic
    fun set(factory: AdFactory, config: AdConfig) {
        this.factory = factory
        this.config = config
    }

    @JvmStatic
    fun getInstance(): AdFactory = factory ?: throw IllegalStateException("No ad network set in AdFactoryHolder")

    @JvmStatic
    fun get(): AdFactory = getInstance()

    @JvmStatic
    fun getConfig(): AdConfig = config ?: throw IllegalStateException("No ad network set in AdFactoryHolder")
}
