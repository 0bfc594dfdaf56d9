/*
 * Holds the suspension state for TransformingCollector.emit: on resumption it stores the outcome,
 * sets the sign bit of label and calls emit again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class InvokeSuspendContinuation4(
    val owner: TransformingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Ref.ObjectRef<Any?>? = null

    var suspendResult: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        suspendResult = outcome
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
