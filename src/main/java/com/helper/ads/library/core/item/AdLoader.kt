package com.helper.ads.library.core.item

/** Outcome of one host ad request. */
object AdLoader {
    class Result(val isSuccess: Boolean)
}
