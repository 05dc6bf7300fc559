package layout

import ads.format.AdBinder
import android.view.ViewGroup
import nativead.NativeAdConfig

/** The native ad layout of one size: full width, a fixed height (dp) per type. */
class NativeLayout private constructor(private val height: Int) : AdBinder {
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getFixedWidth(): Int? = null
    override fun getHeight(): Int = height
    override fun getFixedHeight(): Int? = height
    override fun getMinWidth(): Int = 0
    override fun getMaxWidth(): Int = 0
    override fun getMinHeight(): Int = height
    override fun getMaxHeight(): Int = height
    override fun marginViewId(): Int = 0
    override fun backgroundViewId(): Int = 0
    override fun titleViewId(): Int = 0
    override fun subtitleViewId(): Int? = null

    companion object {
        @JvmStatic
        fun from(type: NativeAdConfig.Type): NativeLayout = when (type) {
            NativeAdConfig.Type.NATIVE_BANNER -> NativeLayout(60)
            NativeAdConfig.Type.NATIVE_BANNER_LARGE -> NativeLayout(120)
            NativeAdConfig.Type.NATIVE_LARGE -> NativeLayout(300)
        }
    }
}
