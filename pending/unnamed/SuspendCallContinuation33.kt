/*
 * Holds the state of a suspended StateUpdater.emitOrSuspend call across resumptions: label tracks
 * progress, and first through fifth keep values between suspension points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation33(
    owner: StateUpdater,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    val owner: StateUpdater
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null

    init {
        this.owner = owner
    }

    /**
     * On resume it keeps the result, sets the sign bit of label, and re-enters emitOrSuspend with
     * a null first argument and this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emitOrSuspend(null, this)
    }
}
