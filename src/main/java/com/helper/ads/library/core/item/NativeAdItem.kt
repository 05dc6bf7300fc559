/*
 * Base for native ad items that carry a BinderHolder. Height and view config come from the
 * holder's binder, and hasBinder compares binders through it. show wraps the inline show with
 * theme colors read by ViewUtils.parseColorOrNull.
 */
package com.helper.ads.library.core.item

import android.app.Activity
import android.widget.LinearLayout
import ads.format.AdBinder
import ads.format.NativeAd
import com.helper.ads.library.core.utils.ViewUtils

abstract class NativeAdItem(adUnit: String, private val binder: BinderHolder) :
    InlineAdItem(adUnit), NativeAd {

    override var height: Int = binder.binder.getHeight()
    override val adType = AdType.NATIVE
    override val viewConfig: AdBinder
        get() = binder.binder
    /**
     * Delegates to the holder's own lazy value, so every item sharing one holder gets the same
     * object.
     */
    private val lazyValue = lazy { binder.getValue() }

    val cachedValue: Any
        get() = lazyValue.value
    override fun hasBinder(target: AdBinder) = binder.isSameBinder(target)

    override fun show(
        activity: Activity,
        enable: () -> Boolean,
        container: LinearLayout?,
        listener: (AdItemStyle.Builder.() -> Unit)?
    ) {
        super.show(activity, enable, container) {
            setDefaultColor(ViewUtils.parseColorOrNull("native_title_text_color"))
            setSecondaryColor(ViewUtils.parseColorOrNull("native_body_text_color"))
            setBackgroundTint(ViewUtils.parseColorOrNull("native_border_color"))
            setAccentTint(ViewUtils.parseColorOrNull("native_action_button_color"))
            // Runs after the color defaults, so any style the caller sets overrides them.
            listener?.invoke(this)
        }
    }
}
