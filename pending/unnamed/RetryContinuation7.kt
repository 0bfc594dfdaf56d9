/*
 * Continuation state for a suspended isEmailRecognised call on AuthServiceImpl: on resume,
 * invokeSuspend stores the result, sets label's sign bit and calls isEmailRecognised again with
 * itself, returning COROUTINE_SUSPENDED if it suspends again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RetryContinuation7(
    private val owner: AuthServiceImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        val r = owner.isEmailRecognised(null, this)
        if (r === COROUTINE_SUSPENDED) return r
        return Result(value = r)
    }
}
