/*
 * Resumes a suspended ResponseMapper4.emit call: invokeSuspend stores the resumed result, sets
 * label's sign bit and calls emit again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspend continuation for ResponseMapper4.emit().
 */
internal class EmitContinuation(
    @JvmField val owner: ResponseMapper4,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The or with Int.MIN_VALUE sets only the sign bit and leaves label's lower bits
        // unchanged.
        this.label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
