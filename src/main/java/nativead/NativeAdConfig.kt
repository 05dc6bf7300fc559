package nativead

/** Native ad layouts a host can be asked to fill. */
class NativeAdConfig {
    enum class Type {
        NATIVE_BANNER,
        NATIVE_BANNER_LARGE,
        NATIVE_LARGE
    }
}
