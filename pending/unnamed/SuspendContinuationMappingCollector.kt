/*
 * Holds the suspended state of MappingCollector.emit. When resumed it keeps the result, sets
 * label's sign bit, and re-enters emit with a null value and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuationMappingCollector(private val owner: MappingCollector, continuation: Continuation<Any?>?) : ContinuationImpl(
    continuation,
) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {

        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
