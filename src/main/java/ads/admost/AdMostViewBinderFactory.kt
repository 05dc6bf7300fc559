/*
 * Turns an AdBinder's view ids into an AdMostViewBinder for native ads.
 */
package ads.admost

import admost.sdk.AdMostViewBinder
import b7.AdBinder
import com.helper.ads.library.core.item.ViewBinderFactory

internal class AdMostViewBinderFactory(binder : AdBinder) : ViewBinderFactory<AdMostViewBinder>(binder) {
    override fun createViewBinder(binder: AdBinder): AdMostViewBinder {
        val builder = AdMostViewBinder.Builder(binder.layoutId())
        builder.titleId(binder.titleId())
        // The text and main image ids are optional, converted with toInt, and skipped when null.
        binder.textId()?.let { builder.textId(it.toInt()) }

        builder.callToActionId(binder.callToActionId())
        builder.iconImageId(binder.iconId())
        // The layout is built as neither fixed nor rounded.
        builder.isFixed(false)
        builder.isRoundedMode(false)
        binder.mainImageId()?.let { builder.mainImageId(it.toInt()) }

        return builder.build()
    }
}
