package adnetwork

/** The ad network's test unit ids, used in debuggable builds. */
abstract class AdConfig {
    abstract fun getInterstitialTestId(): String
    abstract fun getAppOpenTestId(): String
    abstract fun getNativeTestId(): String
}
