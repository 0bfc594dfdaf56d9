// Library copy of the continuation of kotlinx.coroutines' Flow.toList; nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateMachine15(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    var items: ArrayList<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label while the lower bits keep the saved step.
        this.label = this.label or Int.MIN_VALUE

        // Re-enters collectToList with this continuation so the collected items and label carry
        // over.
        return collectToList(null, null, this)
    }
}
