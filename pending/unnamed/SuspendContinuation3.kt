/*
 * Continuation for a suspending BitFlags.fetchPage call. It keeps three integer state slots and
 * the last result. On resumption it stores the result, sets the sign bit of resultFlags and passes
 * itself back into fetchPage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation3(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var stateA: Int = 0
    var stateB: Int = 0
    var stateC: Int = 0

    var result: Any? = null

    var resultFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resultFlags = this.resultFlags or Int.MIN_VALUE
        return BitFlags.fetchPage(null, null, 0, null, this)
    }
}
