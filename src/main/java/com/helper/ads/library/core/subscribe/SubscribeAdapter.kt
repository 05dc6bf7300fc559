/*
 * Base for subscription adapters: subclasses supply initialize, createPlacement and setCallback,
 * and the base builds loadPlacement and showPaywall on top of them. loadPlacement runs placement
 * creation and loading on a new background coroutine and returns at once, while showPaywall
 * registers a wrapper around the caller's callback through setCallback.
 */
package com.helper.ads.library.core.subscribe

import android.content.Context
import events.AdsEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import placements.PaywallPlacement

abstract class SubscribeAdapter {
    protected val placements = mutableMapOf<String, PaywallPlacement>()
    protected val callbacks = mutableMapOf<String, (AdsEvent) -> Unit>()
    protected val events = mutableMapOf<String, AdsEvent>()
    /**
     * Each call starts its own coroutine on Dispatchers.Default in a new scope, so no caller holds
     * its Job, nothing here can cancel it, and repeated calls for one id create and load separate
     * placements.
     */
    fun loadPlacement(placementId: String) {
        // Errors while loading the placement are ignored
        CoroutineScope(Dispatchers.Default).launch(CoroutineExceptionHandler { _, _ ->
        }) {
            val placement = createPlacement(placementId)
            placement.load(placementId)
        }
    }

    fun showPaywall(context: Context, callback: (AdsEvent) -> Unit) {
        setCallback{ event ->
            callback.invoke(event)
        }
    }
    abstract fun initialize(context: Context, subscribeAppId: String)
    abstract fun createPlacement(placementId: String): PaywallPlacement

    abstract fun setCallback(callback: (AdsEvent) -> Unit)
}
