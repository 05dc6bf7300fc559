package com.helper.ads.library.core.item

import android.app.Activity
import android.widget.LinearLayout

/**
 * An ad shown inside a container: showing it is attaching it to the container.
 */
abstract class InlineAdItem(adUnitId: String) : AbstractAdItem(adUnitId) {
    open fun show(
        activity: Activity,
        enable: () -> Boolean,
        container: LinearLayout?,
        listener: (AdItemStyle.Builder.() -> Unit)?
    ) = attachToContainer(activity, enable, container, listener)
}
