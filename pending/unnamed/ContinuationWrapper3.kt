/*
 * Holds the state of a suspended ActionLambda2.emit call: invokeSuspend stores the resumed result,
 * sets the top bit of labelBits, and calls emit again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper3(
    val owner: ActionLambda2,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
