/*
 * Checked cast: returns value when it is an instance of this class, else throws
 * ClassCastException, also for null.
 */
package app.reflect

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.cast(value: Any?): T {
    return if (this.isInstance(value)) value as T
    else throw ClassCastException("Value cannot be cast to $simpleName")
}
