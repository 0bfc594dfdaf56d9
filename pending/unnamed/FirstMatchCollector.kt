@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstMatchCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val result: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    /**
     * Stores the first value that passes predicate, then throws AbortFlowException so collection
     * stops early.
     */
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.element = value
            throw AbortFlowException(this)
        }
    }
}
