@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the result and state of a suspended TaggedHolder5 call. On resumption, invokeSuspend
 * re-enters that call with this object.
 */
class SuspendStateContinuation6(
    val owner: TaggedHolder5,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The high bit tells the owning suspend function that it is being resumed.
        this.state = this.state or Int.MIN_VALUE
        return TaggedHolder5.resolveSuspending(owner, null, this)
    }
}
