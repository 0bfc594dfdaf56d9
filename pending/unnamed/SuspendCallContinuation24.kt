/*
 * Holds the saved result and label for a suspended call to ResponseMapper7.emit, and re-enters
 * emit with itself when that call is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation24(
    val owner: ResponseMapper7,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit of label is set before emit is called again with a null value and this
        // continuation.
        label = label or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
