/*
 * Holds the suspended state of owner.execute, which is its last result, a label and an
 * ErrorCollector, and re-enters execute each time it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation20 (val owner: ContinuationOwner, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var label = 0
    lateinit var continuation : ErrorCollector
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets label's sign bit before re-entering execute with this same object.
        label = label or Integer.MIN_VALUE
        return owner.execute(null, this)
    }
}
