/*
 * Shows the splash screen: if customView() returns a view, that view becomes the whole content;
 * otherwise the bundled splash layout is inflated and filled from the overridable hooks for
 * background and text colour, top image, app name, icon and loading animation.
 */
package com.telbelio.helper.library.splash

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.telbelio.helper.library.rate.R
import com.telbelio.helper.library.rate.databinding.TelbelioActivitySplashBinding
import com.helper.ads.library.core.R as CoreR
import com.helper.ads.library.core.item.AdItemStyle
import com.helper.ads.library.core.ui.BaseSplashActivity

abstract class SplashActivityTelbeLio : BaseSplashActivity() {

    @DrawableRes
    abstract fun topImageResId(): Int

    /**
     * Defaults to the plain app label; override it to return styled text, which is assigned
     * directly to the name view.
     */
    open val appName: Spannable
        get() = SpannableString(getAppLabel())

    @RawRes
    open fun loadingLottieRes(): Int = R.raw.lottiesplashloading

    override fun onReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customView()?.let {
            setContentView(it)
            // Returning here skips the ad border style and all of the default layout binding
            // below.
            return
        }

        AdItemStyle.setBorderResId(CoreR.drawable.ads_border_ad_2)

        TelbelioActivitySplashBinding.inflate(layoutInflater).let {
            setContentView(it.root)
            it.root.setBackgroundColor(backgroundColor())
            it.img.setImageResource(topImageResId())
            it.appName.setTextColor(textColor())
            it.companyName.setTextColor(textColor())
            it.appName.text = appName
            it.appIcon.setImageDrawable(appIconDrawable())
            it.loading.setAnimation(loadingLottieRes())
        }
    }
}
