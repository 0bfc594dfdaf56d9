/*
 * Carries the resumable frame for WorkRunner.run: invokeSuspend stores the resume value, sets
 * label's sign bit so run treats the call as a resumption, and re-enters run with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import guard.OpaqueValues
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingContinuation15(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var state: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Integrity guard: bails out unless the check value matches
        if (14952 % (OpaqueValues.current() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return WorkRunner.run(0, this, null)
    }
}
