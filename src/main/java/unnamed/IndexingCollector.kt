/*
 * Forwards each emitted value to the delegate, paired with an index read from the shared counter.
 */
package unnamed

import kotlin.jvm.internal.Ref

class IndexingCollector(
    @JvmField val delegate: ValueCollector,
    @JvmField val counter: kotlin.jvm.internal.Ref.IntRef,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        // The index is read before the counter is incremented, so the first emitted value gets the
        // counter's starting value.
        val index = counter.element
        counter.element++
        if (index < 0) throw ArithmeticException("Index overflow has happened")
        delegate.emit(IndexedValue(index, value))
    }
}
