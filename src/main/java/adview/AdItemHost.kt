package adview

import android.app.Activity
import android.widget.LinearLayout
import com.helper.ads.library.core.item.AdItemStyle

/** An ad that can place itself into a screen's container. */
interface AdItemHost {
    fun attachToContainer(
        activity: Activity,
        enable: () -> Boolean,
        container: LinearLayout?,
        callback: (AdItemStyle.Builder.() -> Unit)?
    )

    fun setVisibility(newVisibility: Int)
}
