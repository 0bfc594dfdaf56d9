@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingContinuation3(
    val owner: ResponseMapper4,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0

    /**
     * Stores the resumed result, marks the continuation as resumed and re-enters [ResponseMapper4.emit].
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is stored as null.
        // Instead, a failed result is now rethrown first, so the failure reaches the caller.
        result.getOrThrow()
        this.result = result.getOrNull()
        // The sign bit marks this as a resumption so emit continues from label instead of starting
        // over.
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }

}
