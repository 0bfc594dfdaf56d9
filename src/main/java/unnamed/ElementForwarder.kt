/*
 * Emits the element currently held in the shared ObjectRef to the collector, and skips null.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ElementForwarder(
    private val elementRef: Ref.ObjectRef<Any?>
) {
    suspend fun forwardTo(collector: FlowCollector<Any?>) {
        val element = elementRef.element
        if (element != null) {
            collector.emit(element)
        }
    }
}
