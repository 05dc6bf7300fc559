package com.helper.ads.library.core.item

/**
 * Ad formats a screen can ask for; [AdType] is the native layout size.
 */
class AdFormat {
    enum class AdType {
        NATIVE_BANNER,
        NATIVE_BANNER_LARGE,
        NATIVE_LARGE
    }
}
