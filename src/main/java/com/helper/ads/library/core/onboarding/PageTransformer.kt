/*
 * Wraps one onboarding page's view binding together with two callbacks, one for the scroll offset
 * and one for selection. Builder stores the callbacks with the binding type VB as receiver.
 * combine returns a factory that, for each view, runs the caller's setup block on a fresh Builder,
 * binds the view and builds the transformer. setProgress and finish then forward to the stored
 * callbacks with that binding.
 */
package com.helper.ads.library.core.onboarding

import android.view.View
import androidx.viewbinding.ViewBinding

class PageTransformer private constructor(
    private val binding: ViewBinding,
    private val setOnSelectedBlock: (ViewBinding) -> Unit,
    private val setOnScrolledBlock: (ViewBinding, Float) -> Unit,
) : OnboardingCallback {
    class Builder<VB : ViewBinding> {
        private var setOnSelectedBlock: VB.() -> Unit = {}
        private var setOnScrolledBlock: VB.(Float) -> Unit = {}
        /**
         * This is the same slot as setOnSelected, so whichever of the two is called last wins.
         */
        fun onPageBind(block: VB.() -> Unit) = setOnSelected(block)

        fun setOnSelected(block: VB.() -> Unit) {
            setOnSelectedBlock = block
        }

        fun setOnScrolled(block: VB.(Float) -> Unit) {
            setOnScrolledBlock = block
        }

        /**
         * The wrapping lambdas ignore the ViewBinding argument they receive and use the captured
         * binding, so the typed VB blocks need no cast back from ViewBinding.
         */
        fun build(binding: VB): PageTransformer = PageTransformer(
            binding,
            { setOnSelectedBlock(binding) },
            { _, offset -> setOnScrolledBlock(binding, offset) }
        )
    }

    companion object {
        /**
         * Create a combined factory that builds the binding and sets up callbacks
         */
        internal fun <VB : ViewBinding> combine(
            binder: (View) -> VB,
            builder: Builder<VB>.() -> Unit,
        ): (View) -> PageTransformer = { view ->
            val transformerBuilder = Builder<VB>().apply(builder)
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
