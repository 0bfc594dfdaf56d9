/*
 * Tags each value with a fixed index and forwards it, chosen by kind. Kind 0 sends an IndexedValue
 * to a channel holder and kind 1 passes index and value to emitIndexed, both then calling
 * yieldToDispatcher; other kinds wrap the value, which must be a PageEvent, in a
 * GenerationalViewportHint.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.GenerationalViewportHint
import androidx.paging.PageEvent

class IndexedEmitter(
    @JvmField val delegate: Any?,
    @JvmField val index: Int,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val sendChannel = delegate as ChannelHolder
                sendChannel.send(IndexedValue(index, value))
                UiHelpers4.yieldToDispatcher()
            }
            1 -> {
                val flowCollector = delegate as ContinuationOwner3
                flowCollector.emitIndexed(index, value)
                UiHelpers4.yieldToDispatcher()
            }
            else -> {
                val flowGenerator = delegate as FlowCollector<Any?>
                flowGenerator.emit(GenerationalViewportHint(index, value as PageEvent))
            }
        }
    }
}
