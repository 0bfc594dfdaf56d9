package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Folds every collected value into the accumulator and passes the new accumulator downstream.
 */
class AccumulatingCollector(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val operation: suspend (Any?, Any?) -> Any?,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The fold result replaces the accumulator before it is emitted. Summing 1, 2, 3 from 0
        // emits 1, 3, 6.
        accumulator.element = operation(accumulator.element, value)
        downstream.emit(accumulator.element)
    }
}
