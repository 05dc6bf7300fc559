/*
 * Turns an ad item's pair of requestAd callbacks into one suspending call that returns an
 * AdLoadResult. It first starts network initialization if the activity is still alive. On success
 * it resets the retry count and last error code and resumes with the ad. On failure it tracks an
 * ERROR status against the start time and resumes with an AdError.
 */
package com.helper.ads.library.core.item

import android.app.Activity
import aderror.AdError
import adresult.AdLoadResult
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference
import java.util.Date

internal suspend fun AbstractAdItem.LoadAdCoroutine(activity: WeakReference<Activity>): AdLoadResult = with(this) {
    activity.get()?.let { adNetwork.tryNetworkInit(it) }
    val startTime = Date().time

    suspendCancellableCoroutine { continuation ->
        requestAd(
            activity,
            { ad ->
                retryCount = 0
                lastErrorCode = -1

                // Only the first callback resumes the coroutine; a later or repeated callback is
                // ignored, because resuming a continuation twice throws.
                if (!continuation.isCompleted) {
                    continuation.resumeWith(
                        Result.success(AdLoadResult.Success(ad)),
                    )
                }
            },
            { adNetworkCode, error ->
                trackStatus(AbstractAdItem.LoadStatus.ERROR, startTime)
                val errorItem = AdError(adUnitId, adType.typeName, adNetworkCode, error)

                if (!continuation.isCompleted) {
                    continuation.resumeWith(
                        Result.success(AdLoadResult.Failure(errorItem)),
                    )
                }
            },
        )
    }
}
