/*
 * Result handed to IpScoreListener: a score on success, or a null score with the error on failure.
 */
package com.helper.ads.library.core.ipscore

import androidx.annotation.Keep

@Keep
data class IpScore(val score: Int?, val error: Throwable?)
