@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for FlowOperatorCollector.collect. On resume it records the outcome and re-enters
 * collect with itself as the continuation.
 */
class OwnerSuspendContinuation(
    val owner: FlowOperatorCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var stashed: FlowOperatorCollector? = null

    var result: Any? = null

    var label: Int = 0

    var savedValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the owner's state machine that this is a resumed call.
        label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
