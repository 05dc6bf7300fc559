/*
 * Exposes the shared ad factory from AdFactoryHolder as a no-argument function.
 */
package com.helper.ads.library.core.item

import app.adnetwork.AdFactory
import app.adnetwork.AdFactoryHolder

object AdManagerProvider : () -> AdFactory {
    override fun invoke(): AdFactory = AdFactoryHolder.getInstance()
}
