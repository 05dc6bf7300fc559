/*
 * Retrofit interface with two GET calls. One sends a key query parameter and returns an
 * IPResponse. The other puts the ip into the path and returns an IPScoreResponse.
 */
package com.helper.ads.library.core.ipscore

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @GET("json?")
     fun getIpAddress(@Query("key") key: String): Call<IPResponse>

    // Get ip score
    @GET("{ip}")
    fun getIpScore(@Path("ip") ip: String): Call<IPScoreResponse>
}
