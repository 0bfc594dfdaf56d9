/*
 * Each resume stores the delivered value, marks label, and calls ResponseMapper5.emit again with
 * this continuation so it can continue from its saved point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ResponseMapper5.emit]; ContinuationImpl is internal to the standard library.
 */
internal class UpdateSuspendContinuation(
    val owner: ResponseMapper5,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // The lower bits of label survive the OR, so label 0 becomes Int.MIN_VALUE, -2147483648.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
