/*
 * Wraps a Kotlin function as a LiveData Observer that passes each change to it, with equality and
 * hash based on that function.
 */
package com.melrodex.translatear.translate.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * of one function match; hashCode uses the same function to keep the equals contract.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
