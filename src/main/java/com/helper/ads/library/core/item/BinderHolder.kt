/*
 * Pairs an ad binder with a value built from it once, on the first getValue call; two binders
 * match when compareTo returns zero.
 */
package com.helper.ads.library.core.item

import ads.format.AdBinder

abstract class BinderHolder(val binder: AdBinder) {
    private val lazyValue = lazy { createValue(binder) }
    abstract fun createValue(binder: AdBinder): Any
    fun getValue() = lazyValue.value
    fun isSameBinder(other: AdBinder): Boolean = binder.compareTo(other) == 0
}
