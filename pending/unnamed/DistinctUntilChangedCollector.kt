package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a value downstream only if it differs from the previously passed one according to [TransformingFlow.transform].
 */
class DistinctUntilChangedCollector(
    val flow: TransformingFlow,
    val last: Ref.ObjectRef<Any?>,
    val downstream: FlowCollector
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        val last = last.element
        // NULL means nothing has passed yet. Otherwise, transform returning true counts the values
        // as equal and the value is dropped.
        if (last === NULL || !flow.transform(last, value)) {
            this.last.element = value
            downstream.emit(value)
        }
    }
}
