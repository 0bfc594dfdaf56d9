/*
 * Keeps a suspended DeferredBatch routine's iterator, two collections, label and result between
 * resumptions; invokeSuspend hands itself back to owner.dispatch in a one-element array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import guard.Checks

class DeferredBatchContinuation(val owner: DeferredBatch, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var iterator: Iterator<String>? = null
    var collectionA: Collection<String>? = null
    var collectionB: Collection<String>? = null
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Unless this remainder equals 2, the method returns null and leaves result and label
        // unchanged.
        if (64402 % (Checks.value() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.dispatch(37953, arrayOf<Any?>(this))
    }
}
