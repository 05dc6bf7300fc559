package placements

import com.helper.ads.library.core.subscribe.SubscribeAdapter

/** One paywall placement of a subscribe adapter, loaded by its id. */
abstract class PaywallPlacement(val adapter: SubscribeAdapter) {
    abstract suspend fun load(placementId: String)
}
