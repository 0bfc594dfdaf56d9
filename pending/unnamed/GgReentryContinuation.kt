/*
 * Continuation that stores its resume result and calls the owner's emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GgReentryContinuation(
    private val owner: ErrorHandlingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit and keeps the lower bits, so label 1 becomes 0x80000001.
        label = this.label or 0x8000_0000.toInt()
        return owner.emit(null, this)
    }
}
