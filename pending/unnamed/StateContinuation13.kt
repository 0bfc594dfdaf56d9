/*
 * Resume point for a suspended owner.emit call: it keeps the delivered result, sets the sign bit
 * of label, and re-enters emit with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation13(
    val owner: ResponseMapper7,
    content: Continuation<Any?>?
): ContinuationImpl(content) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label  or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
