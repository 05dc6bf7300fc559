// Stand-in for the Firebase Analytics ktx entry point (see com.google.firebase.analytics.FirebaseAnalytics).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

val com.google.firebase.ktx.Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(com.google.firebase.ktx.Firebase.noContext)

fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)
