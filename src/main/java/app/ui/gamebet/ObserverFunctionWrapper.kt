/*
 * Adapts a plain function into a LiveData Observer that calls it with each new value.
 */
package app.ui.gamebet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把 Function1 包装成 Observer；equals/hashCode 按被包装的函数比较。
 */
class ObserverFunctionWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        // Any Observer that also implements FunctionAdapter with an equal delegate matches, so a
        // new wrapper around the same function can remove one that was registered.
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = function.hashCode()
}
