/*
 * A two-argument suspend lambda that calls resume on the binding's recommendList and never
 * suspends. Invoke builds a fresh copy bound to the continuation and runs it at once. The
 * suppressed visibility errors let it extend the internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.banner

import app.binding2.HomeFragmentBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class RefreshSuspendLambda(
    private val binding: HomeFragmentBinding,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The second argument must be a Continuation, otherwise the cast throws
        // ClassCastException; the first is dropped.
        return(create(p1, p2 as Continuation<*>) as RefreshSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return RefreshSuspendLambda(binding, completion as Continuation<Any?>)
    }

    /**
     * Returns Unit rather than COROUTINE_SUSPENDED, so the caller gets the result synchronously;
     * the incoming result is not read.
     */
    override fun invokeSuspend(result: Result<Any?>): Any {
        binding.recommendList.resume()
        return Unit
    }
}
