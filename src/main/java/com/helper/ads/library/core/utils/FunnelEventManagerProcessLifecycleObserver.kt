/*
 * A process-level observer splits app use into foreground sessions, keeping all state on
 * FunnelEventManager. onPause adds the elapsed foreground time to the accumulated duration and
 * marks the app as backgrounded. onResume after a background ends the previous session, counts a
 * new one and restarts the session clock.
 */
package com.helper.ads.library.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Date

class FunnelEventManagerProcessLifecycleObserver(
    private val outer: FunnelEventManager
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        // Example: a session started at 10,000 and paused at 70,000 adds 60,000, which is also
        // stored as the background duration.
        val totalDuration = Date().time - outer.getSessionStart()

        outer.setAccumulatedDuration(outer.getAccumulatedDuration() + totalDuration)
        outer.isBackgrounded().set(true)
        outer.setBackgroundDuration(totalDuration)
    }

    override fun onResume(owner: LifecycleOwner) {
        // On the first resume the flag is still false, so it neither ends nor counts a session.
        if (outer.isBackgrounded().get()) {
            outer.recordSessionEnd()
            outer.setSessionCount(outer.getSessionCount() + 1)
        }

        outer.setSessionStart(Date().time)
        outer.isBackgrounded().set(false)
    }
}
