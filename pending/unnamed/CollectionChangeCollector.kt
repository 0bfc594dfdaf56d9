/*
 * Tracks which interactions are still open from a flow of events and publishes whether any remain.
 * Start events are added to the list, and end events remove the start event they carry. After
 * every event, even one that matches no branch, the holder is set to whether the list is
 * non-empty. kind picks the family: 0 drag, 1 focus, any other value error events.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class CollectionChangeCollector(
    private val list: ArrayList<Any?>,
    private val state: MutableValueHolder<Boolean>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not an AnimationSpec2 throws ClassCastException here.
                val event = value as AnimationSpec2
                if (event is DragAddedEvent) {
                    list.add(event)
                } else if (event is DragRemovedEvent) {
                    // remove drops only the first equal element; an end event whose start is not
                    // in the list leaves it unchanged.
                    list.remove(event.start)
                } else if (event is DragCancelEvent) {
                    list.remove(event.start)
                }
                state.setValue(!list.isEmpty())
            }

            1 -> {
                val event = value as AnimationSpec2
                if (event is FocusAddedEvent) {
                    list.add(event)
                } else if (event is FocusRemovedEvent) {
                    list.remove(event.focus)
                }
                state.setValue(!list.isEmpty())
            }

            else -> {
                val event = value as AnimationSpec2
                if (event is ErrorEvent) {
                    list.add(event)
                } else if (event is ProductErrorEvent) {
                    list.remove(event.origin)
                } else if (event is ProductEventWrapper) {
                    list.remove(event.origin)
                }
                state.setValue(!list.isEmpty())
            }
        }
    }
}
