/*
 * On each resume, stores the delivered value in result, marks label and re-enters
 * ResponseMapper8.emit with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ResponseMapper8.emit]; ContinuationImpl is internal to the standard library.
 */
internal class SuspendingLoadContinuation(
    val owner: ResponseMapper8,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(`$result`: Any?): Any? {
        result = `$result`
        // Only the sign bit changes, so label 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
