/*
 * Wraps one full-screen ad unit: it loads the ad, shows it, and limits how often it is shown.
 * loadAd turns the callback from startLoad into a flow that is collected only while the lifecycle
 * owner is RESUMED. The outcome goes to onCompleted, either from the result or from a timeout.
 * show hands a loaded Success to showLoadedAd, and a companion flag shared by every instance lets
 * only one full-screen ad be on screen at once. showWithFrequency counts calls before passing to
 * show.
 */
package com.helper.ads.library.core.item

import ads.format.FullscreenAd
import adload.LoadResult
import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.InterstitialEventLogger
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

abstract class FullScreenItem(adUnitId: String) : BaseAdItem(adUnitId), FullscreenAd {
  companion object {
    var adShownCallback: ((WeakReference<Activity>, AdType) -> Unit)? = null
    // Shared across all full-screen items so only one ad is shown at a time
    private var showing = AtomicBoolean(false)

    /** Sets the one listener told of every full-screen ad shown. */
    fun setCallback(callback: ((WeakReference<Activity>, AdType) -> Unit)?) {
      adShownCallback = callback
    }
  }
  private var loadJob: Job? = null
  /**
   * Counts showWithFrequency calls since an ad last started showing; show sets it back to 0 only
   * when it actually presents one.
   */
  private var showRequests: Int = 0
  private var onDismissed: (() -> Unit)? = null
  var onShowStart: (() -> Unit)? = null
  var loaded = false

  fun resetShowRequests() {
    showRequests = 0
  }

  override fun show(activity: Activity, tag: String?, onComplete: Runnable?) {
    val result = currentResult()
    // If the result is not a Success, or another item holds the shared flag, nothing is shown and
    // onComplete runs at once.
    if (result is LoadResult.Success && showing.compareAndSet(false, true)) {
      showRequests = 0
      onShowStart?.invoke()
      showLoadedAd(result, activity, tag) {
        // Runs when showLoadedAd calls back; the shared flag is cleared first so other items may
        // show again.
        showing.set(false)
        onDismissed?.invoke()
        markShown()
        setAdData(result.data)
        adShownCallback?.invoke(WeakReference(activity), adType)
        // Reloads only when loaded is true, passing a weak activity reference.
        if (loaded) reloadAfterShow(WeakReference(activity))
        onComplete?.run()
      }
      return
    }
    prepareShow(activity)
    onComplete?.run()
  }

  override fun showWithFrequency(
    activity: Activity,
    frequency: Long,
    tag: String?,
    onComplete: Runnable?,
  ) {
    prepareShow(activity)
    showRequests++
    if (adType == AdType.INTERSTITIAL) {
      InterstitialEventLogger(tag, frequency, showRequests.toLong(), currentResult()?.state)
        .logInterstitialClick()
    }
    // With frequency 3, calls one and two only run onComplete and the third calls show. If that
    // show fails, the count stays at 3, so the next call tries again.
    if (frequency > showRequests) {
      onComplete?.run()
      logWarning("Tried show ad but frequency limit is $frequency but show request count $showRequests")
      return
    }
    show(activity, tag, onComplete)
  }

  override fun loadAd(
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    timeout: Long?,
    awaitLoad: Boolean,
    onCompleted: (Boolean) -> Unit,
  ) {
    loadJob?.cancel()
    // Only the first of the result, the timeout and the pause path may report, so onCompleted runs
    // at most once per load.
    val finished = AtomicBoolean(false)
    loadJob = lifecycleOwner.lifecycleScope.launch {
      val timeoutJob = async(start = CoroutineStart.DEFAULT) {
        // timeout is in seconds, so a timeout of 5 gives 5000 ms; when it is null, timeoutSeconds
        // is used.
        val remaining = (timeout ?: timeoutSeconds).times(1_000)
        delay(remaining)
        if (finished.compareAndSet(false, true)) onCompleted(false)
        logInfo("Handled timeout for $remaining milliseconds")
        loadJob?.cancel()
      }

      // Collection stops whenever the owner falls below RESUMED, and awaitClose then releases. On
      // resume, the block runs again and calls prepareShow and startLoad afresh.
      callbackFlow {
        prepareShow(activity)
        startLoad { trySend(it) }
        awaitClose {
          release()
        }
      }.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .collectLatest { result ->
          if (result is LoadResult.Success || result is LoadResult.Failure) {
            // Only Success or Failure ends the wait; other states leave the timeout running.
            timeoutJob.cancel()
            if (finished.compareAndSet(false, true)) onCompleted(result is LoadResult.Success)
            loadJob?.cancel()
          }
        }
    }
    if (awaitLoad) {
      val thisJob = loadJob
      lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
          lifecycleOwner.lifecycle.removeObserver(this)
          // A newer loadAd has replaced the job, so this stale observer leaves it alone.
          if (loadJob !== thisJob) return
          loadJob?.cancel()
          // Once resumed again, report failure unless a result was already delivered
          loadJob = lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycleScope.launchWhenResumed {
              if (finished.compareAndSet(false, true)) onCompleted(false)
            }
          }
        }
      })
    }
  }

  /**
   * Used in seconds when loadAd gets a null timeout.
   */
  abstract val timeoutSeconds: Long
  abstract fun setAdData(data: Any?)
  abstract fun showLoadedAd(
    result: LoadResult.Success,
    activity: Activity,
    tag: String?,
    onShown: () -> Unit,
  )
}
