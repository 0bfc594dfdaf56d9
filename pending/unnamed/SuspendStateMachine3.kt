@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the repository's suspending load. It stores the resumed result,
 * flags the label and enters the load again.
 */
class SuspendStateMachine3(
    @JvmField val repository: PasswordRequirementsSource,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the label as resumed while keeping the lower bits as the
        // state index.
        this.label = this.label or Int.MIN_VALUE
        return this.repository.loadRequirements(this)
    }
}
