/*
 * Response model for getIpAddress, carrying the single string field query.
 */
package com.helper.ads.library.core.ipscore

import androidx.annotation.Keep

@Keep
data class IPResponse(val query: String)
