/*
 * Saves the resume point and last result of the suspending ResponseMapper4.process call,
 * re-entering process with this object whenever invokeSuspend runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the suspending [ResponseMapper4.process] call.
 */
public class ResponseMapper4Continuation(
    public val owner: ResponseMapper4,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    public var result: Result<Any?> = Result.success(null)
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is added; for label 3 the value becomes Int.MIN_VALUE + 3.
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
