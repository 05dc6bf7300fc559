package com.helper.ads.library.core.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import logging.AdLogger
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Session funnel bookkeeping: session start, time in foreground, session count; the state when
 * the app last went to the background is saved per funnel type and reported on the next start.
 */
class FunnelEventManager {

    enum class FunnelType(val key: String) {
        SPLASH("FUNNEL_SPLASH"),
        TUTORIAL("FUNNEL_TUTORIAL")
    }

    object FunnelEvents {
        class FunnelEvent(private val first: Boolean, private val second: Boolean) {
            fun getFirstFlag() = first
            fun getSecondFlag() = second
        }

        data class FunnelEventData(
            val first: Boolean,
            val second: Boolean,
            val duration: Long,
            val count: Int
        )
    }

    private var sessionStart = Date().time
    private var accumulatedDuration = 0L
    private var backgroundDuration = 0L
    private var sessionCount = 0
    private val backgrounded = AtomicBoolean(false)
    private val pending = HashMap<FunnelType, FunnelEvents.FunnelEvent>()
    val reported = ArrayList<Pair<FunnelType, FunnelEvents.FunnelEventData>>()

    fun attach(owner: LifecycleOwner) {
        val processObserver = FunnelEventManagerProcessLifecycleObserver(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)
        owner.lifecycle.addObserver(FunnelEventManagerAttachObserver(this, processObserver))
    }

    fun setEvent(type: FunnelType, event: FunnelEvents.FunnelEvent) {
        pending[type] = event
    }

    fun getSessionStart() = sessionStart
    fun setSessionStart(time: Long) { sessionStart = time }
    fun getAccumulatedDuration() = accumulatedDuration
    fun setAccumulatedDuration(duration: Long) { accumulatedDuration = duration }
    fun setBackgroundDuration(duration: Long) { backgroundDuration = duration }
    fun getSessionCount() = sessionCount
    fun setSessionCount(count: Int) { sessionCount = count }
    fun isBackgrounded(): AtomicBoolean = backgrounded
    fun clearPendingEvents() = pending.clear()

    /** Saves each pending event with the time and sessions so far, to be reported next start. */
    fun recordSessionEnd() {
        pending.forEach { (type, event) ->
            CoreSharedPreferences.saveGoingBackgroundFunnelEvent(type, event, accumulatedDuration, sessionCount)
        }
    }

    fun saveTotalDuration(duration: Long) {
        accumulatedDuration = duration
        recordSessionEnd()
    }

    fun reportPastEvent(data: FunnelEvents.FunnelEventData, type: FunnelType) {
        AdLogger.d("FUNNEL", "${type.key} $data")
        reported.add(type to data)
    }
}
