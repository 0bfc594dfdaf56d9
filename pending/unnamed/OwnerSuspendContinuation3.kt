/*
 * Continuation for a suspended ResponseMapper7.emit call: resuming stores the result in value,
 * sets the sign bit of label and calls emit again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerSuspendContinuation3(
    val owner: ResponseMapper7,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var value: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        value = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
