/*
 * Every method returns without doing anything, and createPlacement gives a new placement tied to
 * this adapter whose load returns at once, so SubscribeAdapter.loadPlacement finishes without
 * fetching anything.
 */
package com.helper.ads.library.core.subscribe

import android.content.Context
import events.AdsEvent
import placements.PaywallPlacement

/**
 * No-op adapter used when no subscription library is available.
 */
class NoOpSubscribeAdapter : SubscribeAdapter() {
    override fun initialize(context: Context, subscribeAppId: String) {
        // No-op
    }
    
    override fun createPlacement(placementId: String): PaywallPlacement {
        return object : PaywallPlacement(this) {
            override suspend fun load(placementId: String) {
                // No-op
            }
        }
    }
    
    /**
     * The callback is dropped, so a paywall shown through this adapter never reports any event.
     */
    override fun setCallback(callback: (AdsEvent) -> Unit) {
        // No-op
    }
}
