/*
 * Running fold: each emit combines the shared ref's accumulator with the new value, stores the
 * result and forwards it; summing 2 then 3 from 0 emits 2, then 5.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TransformingCollector(
    @JvmField val valueRef: Ref.ObjectRef<Any?>,
    @JvmField val transform: suspend (Any?, Any?) -> Any?,
    @JvmField val downstream: ValueCollector,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        val transformed = transform(valueRef.element, value)
        valueRef.element = transformed
        downstream.emit(valueRef.element)
    }
}
