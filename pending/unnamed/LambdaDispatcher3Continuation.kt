/*
 * Keeps the value a suspended LambdaDispatcher3.invoke2 resumes with, plus a label. On resume it
 * sets the label's sign bit and calls invoke2 again with null and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of LambdaDispatcher3.invoke2
class LambdaDispatcher3Continuation(
    val owner: LambdaDispatcher3,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.invoke2(null, this)
    }
}
