/*
 * Holds suspended state for owner.resolve, meaning a label, a saved SuspendableLock, a saved
 * argument and the last result, and on each resumption re-enters resolve with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveContinuation2(
    private val owner: ResolveOwner,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var savedCallback: SuspendableLock? = null
    var savedArg: Any? = null
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the high bit changes, so the low bits that resolve stored in label stay as they
        // are.
        label = label or Integer.MIN_VALUE
        return owner.resolve(this)
    }
}
