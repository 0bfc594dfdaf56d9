/*
 * This holds the suspended state of HeaderInterceptor2.intercept. On resume it stores the result,
 * sets label's sign bit, and calls intercept again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingContinuation16(
        val owner: HeaderInterceptor2,
        completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE

        return owner.intercept(null, this)
    }
}
