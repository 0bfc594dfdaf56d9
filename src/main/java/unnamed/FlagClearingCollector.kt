/*
 * Forwards each emitted value to the wrapped collector after setting the shared Boolean ref to
 * false, so after any emission the flag reads false.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FlagClearingCollector(
    private val flag: Ref.BooleanRef,
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        flag.element = false
        collector.emit(value)
    }
}
