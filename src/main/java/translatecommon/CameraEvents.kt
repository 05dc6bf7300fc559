package translatecommon

import android.content.ActivityNotFoundException
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/** Posted once a photo was handed on to the image screen: the camera screen that asked for it closes. */
object CameraEvent

/** One channel per known event type; the last event is kept for sticky observers. */
class EventRegistry {
    private val channels: Map<KClass<*>, MutableSharedFlow<Any>> =
        mapOf(CameraEvent::class to MutableSharedFlow(replay = 1, extraBufferCapacity = 1))

    fun channelOf(type: KClass<*>): SharedFlow<Any>? = channels[type]

    fun post(event: Any) {
        channels[event::class]?.tryEmit(event)
    }
}

val eventRegistry = EventRegistry()

/** Runs a block for each event of a channel while the owner lives. */
class EventObserver {
    fun observe(owner: LifecycleOwner, channel: SharedFlow<Any>, sticky: Boolean, block: (Any) -> Unit) {
        // A non-sticky observer skips the event kept from before it subscribed.
        val events: Flow<Any> = if (sticky) channel else channel.drop(channel.replayCache.size)
        owner.lifecycleScope.launch { events.collect { block(it) } }
    }
}

/** Runs a screen start, logging instead of crashing when nothing can handle it. */
inline fun sendSafe(block: () -> Unit) {
    try {
        block()
    } catch (e: ActivityNotFoundException) {
        Log.e("sendSafe", "No activity for the intent", e)
    }
}
