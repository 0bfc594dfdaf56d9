/*
 * A continuation for CoroutineOperation. When resumed, it stores the result, sets label's sign bit
 * and calls owner.invoke again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InvokeSuspendContinuation2(private val owner: CoroutineOperation<*>, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res
        label = label or Int.MIN_VALUE
        return owner.invoke(null, this)
    }
}
