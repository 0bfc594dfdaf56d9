/*
 * Carries the saved state of a suspended ContinuationOwner.execute call. On resume, invokeSuspend
 * stores the result, marks resumeLabel and calls execute again with this object, so it can
 * continue from the saved fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation4(
    val owner: ContinuationOwner,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var resumeLabel: Int = 0
    var currentState: ContinuationOwner? = null
    var request: Request4? = null
    var tag: String? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as being resumed
        resumeLabel = resumeLabel or Integer.MIN_VALUE
        return owner.execute(null, null, this)
    }
}
