package com.helper.ads.library.core.onboarding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Scroll offsets go to the setOnScrolled callback and finish triggers the setOnSelected callback,
 * both with the binding built for this page's view.
 */
class PageTransformer private constructor(
    private val binding: ViewBinding,
    private val setOnSelectedBlock: (ViewBinding) -> Unit,
    private val setOnScrolledBlock: (ViewBinding, Float) -> Unit,
) : OnboardingCallback {
    class Builder {
        /**
         * Defaults do nothing, so a page without callbacks ignores scroll and selection.
         */
        private var setOnSelectedBlock: ViewBinding.() -> Unit = {}
        private var setOnScrolledBlock: ViewBinding.(Float) -> Unit = {}
        fun setOnSelected(block: (ViewBinding) -> Unit) {
            setOnSelectedBlock = block
        }

        fun setOnScrolled(block: (ViewBinding, Float) -> Unit) {
            setOnScrolledBlock = block
        }

        fun build(binding: ViewBinding): PageTransformer = PageTransformer(
            binding,
            setOnSelectedBlock,
            setOnScrolledBlock
        )
    }

    /**
     * The builder block runs again for every view, so each view gets its own binding and
     * callbacks.
     */
    companion object {
        /**
         * Create a combined factory that builds the binding and sets up callbacks
         */
        internal fun combine(
            binder: (View) -> ViewBinding,
            builder: Builder.() -> Unit,
        ): (View) -> PageTransformer = { view ->
            val transformerBuilder = Builder().apply(builder)
            val binding = binder(view)
            transformerBuilder.build(binding)
        }
    }

    override fun setProgress(offset: Float) {
        setOnScrolledBlock(binding, offset)
    }

    override fun finish() {
        setOnSelectedBlock(binding)
    }
}
