/*
 * Continuation for a call to owner.emit. It stores the resumed result, sets the sign bit of label,
 * and calls owner.emit(null, this) again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProviderCallContinuation(
    val owner: ResponseMapper7,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
