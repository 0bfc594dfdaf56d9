/*
 * Continuation that stores the resumed result in result and sets the sign bit of label, then
 * re-enters Batch.runSuspending with its owner. That call picks up from the state kept in these
 * two fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation34(
    val owner: Batch<*>,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(p: Result<Any?>): Any? {
        result = p
        // The sign bit marks the continuation as resumed.
        label = label or Int.MIN_VALUE
        return Batch.runSuspending(owner, this)
    }
}
