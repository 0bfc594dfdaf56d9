/*
 * Continuation for BookingActionRunner.runAction that stores each resume outcome and re-enters
 * runAction with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class RunActionContinuation(
    public val runner: BookingActionRunner,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Latest resume outcome, which may hold a failure; starts as success(null).
     */
    public var result: Result<Any?> = Result.success(null)

    /**
     * invokeSuspend keeps the low bits and adds the sign bit, e.g. 2 becomes Int.MIN_VALUE + 2.
     */
    public var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of the label before re-entering runAction
        label = label or Int.MIN_VALUE
        return runner.runAction(null, this)
    }
}
