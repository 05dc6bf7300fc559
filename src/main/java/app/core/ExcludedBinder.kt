package app.core

import ads.format.AdBinder
import android.view.ViewGroup

/**
 * A native ad layout, given by its height, whose ads the visibility rules leave alone.
 */
class ExcludedBinder(private val height: Int) : AdBinder {
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getFixedWidth(): Int? = null
    override fun getHeight(): Int = height
    override fun getFixedHeight(): Int? = null
    override fun getMinWidth(): Int = 0
    override fun getMaxWidth(): Int = 0
    override fun getMinHeight(): Int = 0
    override fun getMaxHeight(): Int = 0
    override fun marginViewId(): Int = 0
    override fun backgroundViewId(): Int = 0
    override fun titleViewId(): Int = 0
    override fun subtitleViewId(): Int? = null
}
