/*
 * Keeps the state of a suspended ResponseMapper4.emit call between suspensions. When resumed,
 * invokeSuspend stores the result, marks label, and calls emit on responseLoader again with a null
 * value and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation3(
    @JvmField val responseLoader: ResponseMapper4,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit tells the callee that this is a resumption
        label = label or Int.MIN_VALUE
        return responseLoader.emit(null, this as Continuation<Any?>)
    }
}
