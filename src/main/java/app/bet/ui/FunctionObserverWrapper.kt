/*
 * Adapts a Kotlin function into a lifecycle Observer that passes each new value to that function.
 */
package app.bet.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)

    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any object that is both an Observer and a FunctionAdapter with the same delegate counts as
     * equal, so two wrappers around one function match.
     */
    override fun equals(other: Any?): Boolean {
        // 确保传入对象同时实现了 Observer 和 FunctionAdapter
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }
    }

    /**
     * Hashes the delegate so that equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
