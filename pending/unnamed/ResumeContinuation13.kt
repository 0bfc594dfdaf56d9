/*
 * Continuation frame for a suspending DelegatingHelper.perform call. On resume it stores the
 * result, sets the high bit of label to mark a resumption rather than a fresh start, and calls
 * perform again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation13 : ContinuationImpl {
    var result: Any? = null
    var label: Int = 0
    val helper: DelegatingHelper

    constructor(helper: DelegatingHelper, owner: ContinuationImpl?) : super(owner) {
        this.helper = helper
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Integer.MIN_VALUE
        val outcome = helper.perform(null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The callee hands back an unboxed Result; box it before returning.
        return Result.success(outcome)
    }
}
