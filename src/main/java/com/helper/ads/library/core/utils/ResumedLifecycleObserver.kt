/*
 * Calls showOnResume when the owner starts again after a stop, so the first start does nothing.
 * compareAndSet clears the flag, so each stop leads to at most one call.
 */
package com.helper.ads.library.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

class ResumedLifecycleObserver(private val manager: AdOverlay) : DefaultLifecycleObserver {

    var isStopped = AtomicBoolean(false)

    override fun onStart(owner: LifecycleOwner) {
        if (isStopped.compareAndSet(true, false)) {
            manager.showOnResume()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        isStopped.set(true)
    }
}
