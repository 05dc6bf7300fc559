/*
 * Holds the look applied to ad views and placeholders inside a LinearLayout container. Builder
 * collects margins, colors, a background drawable and two font resources, turns zero margins into
 * the default margin and produces an immutable style. applyStyle places the ad view in the
 * container and sets its spacing and a tinted border. When an AdBinder is given, it also restyles
 * the background, title and subtitle views the binder names. showPlaceholder reserves a blank view
 * of matching height, and the border drawable comes from a value shared in the companion.
 */
package com.helper.ads.library.core.item

import ads.format.AdBinder
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.helper.ads.library.core.R
import kotlin.math.roundToInt

/**
 * Настройки отображения баннеров и плейсхолдеров в контейнере [AbstractAdItem].
 */
class AdItemStyle private constructor(
    private val padding: RectF,
    private val defaultColor: Int?,
    private val secondaryColor: Int?,
    private val backgroundTint: Int?,
    private val accentTint: Int?,
    private val background: Drawable?,
    private val fonts: Pair<Int?, Int?>,
) {

    /**
     * Scales by screen density and rounds: 16dp at density 2.0 gives 32px, and 1dp at density
     * 2.625 gives 3px.
     */
    private fun dpToPx(dp: Float, dm: DisplayMetrics): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm).roundToInt()
    }

    private fun applyPadding(view: View, adPadding: RectF) {
        val dm = view.context.resources.displayMetrics
        view.setPadding(
            dpToPx(adPadding.left, dm), dpToPx(adPadding.top, dm),
            dpToPx(adPadding.right, dm), dpToPx(adPadding.bottom, dm)
        )
    }

    class Builder {
        /**
         * Margins are in dp; any side left at 0 takes this value, which is 1dp unless changed.
         */
        private var defaultMargin = 1f
        private var leftMargin = 0f
        /**
         * Top and bottom have no setter in this builder, so they always resolve to defaultMargin.
         */
        private var topMargin = 0f
        private var rightMargin = 0f
        private var bottomMargin = 0f

        private var defaultColor: Int? = null
        private var secondaryColor: Int? = null
        private var backgroundTint: Int? = null
        private var accentTint: Int? = null
        private var background: Drawable? = null

        private var primaryFontRes: Int? = null
        private var secondaryFontRes: Int? = null

        fun setDefaultColor(@ColorInt color: Int?) {
            defaultColor = color
        }

        fun setDefaultMargin(margin: Float) {
            defaultMargin = margin
        }

        fun setLeftMargin(margin: Float) {
            leftMargin = margin
        }

        fun setRightMargin(margin: Float) {
            rightMargin = margin
        }

        fun setBackground(background: Drawable?) {
            this.background = background
        }

        /** Set font for the title view. */
        fun setPrimaryFontRes(@FontRes fontRes: Int?) {
            primaryFontRes = fontRes
        }

        /** Set font for the subtitle view. */
        fun setSecondaryFontRes(@FontRes fontRes: Int?) {
            secondaryFontRes = fontRes
        }

        fun setSecondaryColor(@ColorInt color: Int?) {
            secondaryColor = color
        }

        fun setBackgroundTint(@ColorInt color: Int?) {
            backgroundTint = color
        }

        fun setAccentTint(@ColorInt color: Int?) {
            accentTint = color
        }

        /**
         * Margins are resolved only here, so setDefaultMargin affects unset sides whenever it is
         * called before build; the order among setters does not matter.
         */
        fun build(): AdItemStyle {
            return AdItemStyle(
                RectF(
                    resolveDimension(leftMargin),
                    resolveDimension(topMargin),
                    resolveDimension(rightMargin),
                    resolveDimension(bottomMargin)
                ),
                defaultColor,
                secondaryColor,
                backgroundTint,
                accentTint,
                background,
                primaryFontRes to secondaryFontRes
            )
        }

        /**
         * Zero means not set: with defaultMargin 4, a left margin of 0 becomes 4 while 8 stays 8,
         * so a side can be zero only when defaultMargin is also 0.
         */
        private fun resolveDimension(marginValue: Float): Float {
            return when (marginValue) {
                0f -> defaultMargin
                else -> marginValue
            }
        }
    }

    fun applyStyle(layout: LinearLayout?, adView: View, viewConfig: AdBinder?) {
        if (layout == null) return
        // The container is repainted white and emptied before the ad view is added, leaving the ad
        // view as its only child.
        layout.background = ColorDrawable(Color.WHITE)
        layout.removeAllViews()
        layout.addView(adView)
        // Without a binder, spacing becomes padding on the ad view itself. With a binder, it
        // becomes margins on the binder's margin view, and nothing happens if that view is missing
        // or its params are not LinearLayout params.
        if (viewConfig == null) {
            applyPadding(adView, padding)
        } else {
            val marginView = adView.findViewById<View>(viewConfig.marginViewId())
            if (marginView != null && marginView.layoutParams is LinearLayout.LayoutParams) {
                val params = marginView.layoutParams as LinearLayout.LayoutParams
                val dm = adView.context.resources.displayMetrics
                val mLeft = dpToPx(padding.left, dm)
                val mTop = dpToPx(padding.top, dm)
                val mRight = dpToPx(padding.right, dm)
                val mBottom = dpToPx(padding.bottom, dm)
                params.setMargins(mLeft, mTop, mRight, mBottom)
                marginView.layoutParams = params
            }
        }

        // Tint fallback: backgroundTint, else defaultColor, else a light gray of 209 on each
        // channel.
        val resolvedTint: Int = backgroundTint ?: defaultColor ?: Color.rgb(209, 209, 209)

        adView.setBackgroundResource(borderResId)
        adView.backgroundTintList = ColorStateList.valueOf(resolvedTint)

        // Without a binder, styling stops after the border.
        val b = viewConfig ?: return

        val stateBackground: View? = adView.findViewById<View>(b.backgroundViewId())

        var stateBackground1 = stateBackground
        if (stateBackground1 != null) {
            // A background drawable takes precedence over any tint; accentTint is used only
            // without it, and the theme's colorAccent only without both.
            if (background != null) {
                stateBackground1.background = background
            } else {
                if (accentTint != null) {
                    stateBackground1.backgroundTintList = ColorStateList.valueOf(accentTint)
                } else {
                    // по умолчанию — colorAccent текущей темы
                    val typedValue = TypedValue()
                    // resolveRefs is true, so typedValue.data holds the final color when the
                    // attribute resolves to a color.
                    layout.context.theme.resolveAttribute(android.R.attr.colorAccent, typedValue, true)

                    stateBackground1.backgroundTintList = ColorStateList.valueOf(typedValue.data)
                }
            }
        }

        val tView: View? = adView.findViewById<View>(b.titleViewId())
        var titleView: TextView? = null
        // The title is styled only if the found view is a TextView; color and font are each
        // applied only when set, and a font that fails to load leaves the typeface unchanged.
        if (tView is TextView) {
            titleView = tView
        }
        if (titleView != null) {
            if (defaultColor != null) {
                titleView.setTextColor(defaultColor)
            }
            if (fonts.first != null) {
                val font: Typeface? = ResourcesCompat.getFont(titleView.getContext(), fonts.first!!)
                if (font != null) {
                    titleView.setTypeface(font)
                }
            }
        }

        // A binder may name no subtitle view, and then this step is skipped; otherwise it mirrors
        // the title step with secondaryColor and the second font.
        b.subtitleViewId()?.let { id ->
            var subtitleView: View? = adView.findViewById<View>(id)
            if (subtitleView is TextView) {
                if (secondaryColor != null) {
                    subtitleView.setTextColor(secondaryColor)
                }
                if (fonts.second != null) {
                    val font: Typeface? = ResourcesCompat.getFont(subtitleView.getContext(), fonts.second!!)
                    if (font != null) {
                        subtitleView.setTypeface(font)
                    }
                }
            }
        }
    }

    /** Добавляет плейсхолдер с подходящими по размеру, но пустыми рекламными блоками. */
    fun showPlaceholder(layout: LinearLayout?, baseHeight: Int) {
        layout ?: return
        layout.background = ColorDrawable(Color.WHITE)
        layout.removeAllViews()
        val view = View(layout.context)
        layout.addView(view)
        // The cast holds because addView without params gives the child LinearLayout's own default
        // params.
        val baseLayoutParams = view.layoutParams as LinearLayout.LayoutParams
        // Height in dp includes the vertical spacing: a base of 50 with 1dp top and bottom gives
        // 52dp, which is 156px at density 3.0.
        val placeholderHeight = (baseHeight + padding.top + padding.bottom)
        val dm = view.context.resources.displayMetrics
        baseLayoutParams.height = dpToPx(placeholderHeight, dm)
        view.layoutParams = baseLayoutParams
    }

    companion object {
        /**
         * Shared by every style instance; setBorderResId changes the border for all later
         * applyStyle calls.
         */
        private var borderResId: Int = R.drawable.ads_border_ad_2

        fun setBorderResId(@DrawableRes borderResId: Int) {
            this.borderResId = borderResId
        }
    }
}
