/*
 * Keeps the resumed result for ResponseMapper5.emit between suspensions. On resume it stores the
 * result, sets label's top bit and re-enters emit with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendedResultContinuation(val owner: ResponseMapper5, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var label = 0
    var result: Any? = null


    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
