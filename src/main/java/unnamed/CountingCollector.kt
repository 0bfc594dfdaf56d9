package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Skips the first [limit] values, then forwards every further value to [delegate]. */
class CountingCollector(private val counter: Ref.IntRef, private val limit: Int, private val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    /**
     * The counter is shared by reference, so the skip count holds across every collector given the
     * same Ref.
     */
    override suspend fun emit(value: Any?) {
        if (counter.element < limit) {
            counter.element++
        } else {
            delegate.emit(value)
        }
    }
}
