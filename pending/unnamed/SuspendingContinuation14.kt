@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingContinuation14(
    private val owner: ResponseMapper5,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    // Value the suspended call was resumed with
    var result: Any? = null

    // Suspension label; the sign bit marks a resumed call
    var label: Int = 0

    final override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        this.label = this.label or Int.MIN_VALUE
        // Re-enters emit with this continuation, so the call continues from the stored label and
        // result.
        return owner.emit(null, this)
    }
}
