/*
 * A continuation for ResponseMapper.emit that stores the resumed result and a label, then
 * re-enters emit with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ParentContinuation(val owner: ResponseMapper, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR-ing in the sign bit keeps the existing label bits.
        label = label or Integer.MIN_VALUE
        return owner.emit(null as Any?, this as Continuation<Unit>)
    }
}
