/*
 * Defers a rate result: on the owner's first pause it launches a coroutine that waits in
 * withResumed, then removes itself so later pauses do nothing.
 */
package com.helper.ads.library.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.helper.ads.library.core.ui.BaseRateDialog
import kotlinx.coroutines.launch

class RunWhenNextResumedObserver(
    private val runOwner: LifecycleOwner,
    private val rateListener: RateDialogHelper.RateListener,
    private val result: BaseRateDialog.Result,
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        // Delivers the result once the owner is resumed again.
        runOwner.lifecycleScope.launch {
            // lifecycleScope is cancelled on destroy, so an owner that never resumes never
            // delivers.
            runOwner.lifecycle.withResumed {
                rateListener.onRateResult(result)
            }
        }
        runOwner.lifecycle.removeObserver(this)
    }
}
