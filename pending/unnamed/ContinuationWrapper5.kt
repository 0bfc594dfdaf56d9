@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper5(
    val owner: BufferingCollector,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    /**
     * Keeps the resumed value in result before re-entering owner.b with this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit marks this call as a resumption of the suspended call
        label = label or Int.MIN_VALUE
        return owner.b(null, this)
    }
}
