// Library copy of androidx.paging SingleRunner.runInIsolation's continuation; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation27(
    val owner: MultiRoleHandler2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    public var result: Any? = null
    public var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit of label marks this as a resume before runSuspendBlock is
        // re-entered.
        label = label or Int.MIN_VALUE
        return owner.runSuspendBlock(0, null, this)
    }
}
