/*
 * Continuation for a suspending call to TransformingCollector2.process. When resumed, it stores
 * the incoming result, sets the sign bit of label, and calls owner.process again, passing itself
 * as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ResumeContinuation14(
    val owner: TransformingCollector2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the call as resumed.
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
