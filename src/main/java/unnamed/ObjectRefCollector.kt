/*
 * Collector that writes each emitted value into target, so target keeps the latest one.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ObjectRefCollector<T>(val target: Ref.ObjectRef<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        target.element = value
    }
}
