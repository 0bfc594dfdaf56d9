/*
 * Holds the paused state of the suspending FlowOperator.execute call so it can pick up where it
 * stopped; the saved fields keep an operator, item and collector state across a suspension, and
 * invokeSuspend stores the incoming result and re-enters execute with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the suspending [FlowOperator.execute] call, keeping its locals between suspensions.
 */
public class ChainedSuspendContinuation(
    public val owner: FlowOperator<Any?, Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    public var result: Result<Any?> = Result.success(null)
    public var label: Int = 0
    public var savedOperator: FlowOperator<Any?, Any?>? = null
    public var savedItem: CollectorItem? = null
    public var savedState: CollectorState? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the top bit is set and the lower bits are kept, so label 2 becomes Int.MIN_VALUE +
        // 2.
        label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
