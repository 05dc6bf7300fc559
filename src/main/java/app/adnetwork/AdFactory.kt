/*
 * Tracks initialization of an ad network behind a shared state flow, and declares factories for
 * app-open, interstitial and native ads. tryNetworkInit moves the state from Idle or Fail to
 * Initializing, runs the subclass's initNetwork on the main dispatcher, and stores whatever state
 * its callback reports. awaitAdNetwork lets callers suspend until that outcome is Ready or Fail.
 * canRequestAds and the create methods are left to subclasses.
 */
package app.adnetwork

import android.app.Activity
import ads.format.AdBinder
import ads.format.AppOpenAd
import ads.format.InterstitialAd
import ads.format.NativeAd
import app.limit.LimitError
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AdFactory {
    /**
     * Starts Idle; only tryNetworkInit writes it, and callers see it read-only through state.
     */
    private val _state = MutableStateFlow<AdNetworkState>(AdNetworkState.IdleState)
    val state: StateFlow<AdNetworkState> = _state

    suspend fun awaitAdNetwork(): AdNetworkState {
        // A StateFlow replays its current value, so this returns at once if the network is already
        // Ready or Failed; otherwise it suspends through Idle and Initializing until one of those
        // two arrives.
        return AdStateFlow(_state).first()
    }

    /**
     * Synchronized so two threads can't both see Idle and start two initializations.
     */
    @Synchronized
    fun tryNetworkInit(activity: Activity) {
        // Calls while Initializing or Ready do nothing; a Fail state allows a retry.
        if ((_state.value == AdNetworkState.IdleState) || (_state.value is AdNetworkState.Fail)) {
            _state.value = AdNetworkState.InitializingState
            CoroutineScope(Dispatchers.Main).launch {
                // Only the first callback resumes the coroutine; resuming a completed continuation
                // a second time would throw.
                val result = suspendCancellableCoroutine<AdNetworkState> { continuation ->
                    initNetwork(activity) { state ->
                        if (!continuation.isCompleted) continuation.resume(state)
                    }
                }
                // Whatever initNetwork reports is stored as is, so the state can end as Ready,
                // Fail or even Idle.
                _state.value = result
            }
        }
    }

    abstract fun initNetwork(activity: Activity, callback: (AdNetworkState) -> Unit)

    abstract fun canRequestAds(canRequest: Boolean)

    abstract fun createAppOpen(adUnitId: String): AppOpenAd

    abstract fun createInterstitial(adUnitId: String): InterstitialAd

    abstract fun createNative(adUnitId: String, binder: AdBinder): NativeAd

    interface AdNetworkState {
        object IdleState : AdNetworkState
        object InitializingState : AdNetworkState
        object ReadyState : AdNetworkState
        data class Fail(val th: LimitError) : AdNetworkState
    }
}
