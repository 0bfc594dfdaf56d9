/*
 * Resumes a suspended ResponseMapper4.emit call. It saves the result, sets resumeState's sign bit
 * to flag re-entry, and calls emit again with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TripContinuation(val owner: ResponseMapper4, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resumeState: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeState = this.resumeState or Int.MIN_VALUE

        return this.owner.emit(null, this)
    }
}
