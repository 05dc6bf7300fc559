package events

/** What a paywall reports back: shown, closed, or a purchase made or restored. */
sealed class AdsEvent {
    object Shown : AdsEvent()
    object Closed : AdsEvent()
    class Purchased(val productId: String) : AdsEvent()
    class Restored(val productId: String) : AdsEvent()
    class Failed(val message: String?) : AdsEvent()
}
