/*
 * Resumes its owner's suspended step: invokeSuspend stores the unwrapped result, marks label and
 * re-enters owner.step with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UseExpressionBody")
internal class ResultContinuation24(
    val owner: SuspendStepWrapper,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failed resumption here instead of storing it.
        this.result = result.getOrThrow()
        // Sets only the sign bit and keeps label's lower bits unchanged.
        label = label or Int.MIN_VALUE
        return owner.step(null, this)
    }
}
