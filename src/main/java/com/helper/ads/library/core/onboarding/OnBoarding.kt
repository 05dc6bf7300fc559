package com.helper.ads.library.core.onboarding

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.helper.ads.library.core.utils.RemoteConfigManager

/**
 * OnBoarding Slider Helper Class
 *
 * Pages listed (1-based, comma separated) in the remote config key
 * "on_boarding_disable_pages_index" are left out of the slider.
 *
 * Quick usage:
 * ```
 * val slider = OnBoarding.create {
 *     addPage(R.layout.onboarding_item_1, OnboardingItem1Binding::bind) {
 *         setOnSelected { }
 *         setOnScrolled { binding, offset -> }
 *     }
 * }
 * viewPager.adapter = slider.adapter
 * ```
 */
@Suppress("unused")
class OnBoarding(
    private val pages: List<OnboardingStep>,
    val adapter: SliderAdapter
) {
    /** Index of the last page */
    val lastIndex: Int get() = pages.size - 1

    /** Check if a given index is the last page */
    fun isLastPage(index: Int): Boolean = index == pages.size - 1

    class Builder {
        private val pages = mutableListOf<OnboardingStep>()

        fun addPage(
            @LayoutRes layout: Int,
            modifier: (View) -> PageTransformer
        ) {
            pages += OnboardingStep(layout, modifier)
        }

        /**
         * The binder runs on each inflated page view, and the callbacks set in modifier receive
         * that binding.
         */
        fun <VB : ViewBinding> addPage(
            @LayoutRes layout: Int,
            binder: (View) -> VB,
            modifier: PageTransformer.Builder<VB>.() -> Unit
        ) {
            addPage(layout, PageTransformer.combine(binder, modifier))
        }

        fun <VB : ViewBinding> page(
            @LayoutRes layoutId: Int,
            binder: (View) -> VB,
            modifier: PageTransformer.Builder<VB>.() -> Unit
        ) = addPage(layoutId, binder, modifier)

        fun build(): OnBoarding {
            // A remote value such as "2,4" becomes the zero-based set {1, 3}. Entries that are not
            // integers are skipped, and indexes beyond the page count match nothing.
            val disabledPages = RemoteConfigManager
                .getString("on_boarding_disable_pages_index")
                .split(",")
                .mapNotNull { it.toIntOrNull()?.minus(1) }
                .toSet()
            // If every page is disabled, fall back to the first page only
            val filtered = pages
                .filterIndexed { index, _ -> index !in disabledPages }
                .ifEmpty { pages.firstOrNull()?.let { listOf(it) }.orEmpty() }

            // The adapter gets the same filtered list, so lastIndex and isLastPage agree with the
            // adapter's page count.
            return OnBoarding(
                pages = filtered,
                adapter = SliderAdapter(filtered)
            )
        }

    }

    companion object {
        /**
         * Create a slider configuration using builder pattern
         */
        inline fun create(build: Builder.() -> Unit): OnBoarding = Builder().apply(build).build()

        operator fun invoke(build: Builder.() -> Unit): OnBoarding = create(build)
    }
}
