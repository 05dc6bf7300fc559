package adevent

import android.view.View

/** What an inline ad item reports to its container. */
sealed class AdEvent {
    /** Loading started: the container may show a placeholder. */
    object Placeholder : AdEvent()

    /** The ad view is ready; [delay] (ms) is when its display stage is scheduled, if any. */
    class Loaded(val view: View, val delay: Int?) : AdEvent()

    object Closed : AdEvent()
}
