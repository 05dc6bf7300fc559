/*
 * Attached to a lifecycle owner, this observer frames one run of FunnelEventManager. On create it
 * resets the session count and pending events, then reports and deletes each funnel type's stored
 * background event. On destroy it saves the total duration and detaches itself and the paired
 * process observer.
 */
package com.helper.ads.library.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.Date

class FunnelEventManagerAttachObserver(
    private val outer: FunnelEventManager,
    private val processLifecycleObserver: FunnelEventManagerProcessLifecycleObserver
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        outer.setSessionCount(0)
        outer.clearPendingEvents()

        FunnelEventManager.FunnelType.values().forEach { type ->
            val past = CoreSharedPreferences.getPastBackgroundFunnelEvent(type)
            past?.let { outer.reportPastEvent(it, type) }

            // Deleted after reporting, so each stored event is reported at most once.
            CoreSharedPreferences.deleteGoingBackgroundFunnelEvent(type)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // for current session
        outer.saveTotalDuration(Date().time - outer.getSessionStart() + outer.getAccumulatedDuration())

        ProcessLifecycleOwner.get().lifecycle.removeObserver(processLifecycleObserver)
        owner.lifecycle.removeObserver(this)
    }
}
