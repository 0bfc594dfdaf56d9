/*
 * Stores the value that a suspended CoroutineOp.invoke call resumes with, then re-enters invoke
 * with itself as the continuation and null as the first argument; result and label carry state
 * between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for the suspending CoroutineOp.invoke call
class BlockContinuation(
    private val outer: CoroutineOp<*>,
    completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return outer.invoke(null, this as Continuation<Any>)
    }
}
