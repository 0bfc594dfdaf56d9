/*
 * Keeps the state of a suspended withTimeoutOrNull call between suspensions. When resumed,
 * invokeSuspend stores the result, marks label, and calls withTimeoutOrNull again with this object
 * as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class DelayContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField
    var ref: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit tells the callee that this is a resumption
        label = label or Int.MIN_VALUE
        return withTimeoutOrNull(0L, null, this)
    }
}
