/*
 * Keeps the resume point and incoming result of the suspending ResponseMapper3.process call;
 * invokeSuspend records the result and calls process again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the suspending [ResponseMapper3.process] call.
 */
public class ResponseMapper3Continuation(
    public val owner: ResponseMapper3,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    public var result: Result<Any?> = Result.success(null)
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORs in the sign bit while keeping the lower bits, e.g. label 1 becomes Int.MIN_VALUE +
        // 1.
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
