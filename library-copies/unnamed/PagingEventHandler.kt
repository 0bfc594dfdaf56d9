// Library copy of AndroidX Paging's flattened page event storage (inserts, drops and load states replayed to new collectors); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Keeps a flattened copy of paged items, the placeholder counts on both sides and the latest load
 * states, built from a stream of paging events. A new collector can then get one event that
 * rebuilds the current view. onEvent must see events in stream order: prepends go to the front,
 * appends go to the back, a refresh replaces everything, drops remove entries from one end, and a
 * back navigation resets to a single item. snapshot reads the same deque, counts and states.
 */
internal class PagingEventHandler {
    var prependedItemsCount = 0
    var appendedItemsCount = 0
    var mediatorState: LoadStates? = null

    var hasReceivedEvent = false

    private val items = ArrayDeque<Any>()
    private val stateTracker = TaggedHolder5(16)

    fun onEvent(event: PagingEvent) {
        hasReceivedEvent = true

        when (event) {
            is InsertEvent -> {
                val state = event.state
                stateTracker.setStates(state)
                mediatorState = event.mediatorLoadStates

                when (event.loadType) {
                    LoadType.PREPEND -> {
                        prependedItemsCount = event.itemsBefore
                        // Walking the page backwards while adding at the front keeps its order:
                        // for items [a, b], b is added first and then a, giving [a, b, …].
                        for (i in event.items.indices.reversed()) {
                            items.addFirst(event.items[i])
                        }
                    }
                    LoadType.APPEND -> {
                        appendedItemsCount = event.itemsAfter
                        items.addAll(event.items)
                    }
                    LoadType.REFRESH -> {
                        items.clear()
                        appendedItemsCount = event.itemsAfter
                        prependedItemsCount = event.itemsBefore
                        items.addAll(event.items)
                    }
                }
            }
            is DropEvent -> {
                stateTracker.setStateForLoadType(
                    loadType = null,
                    state = StateValues.incomplete,
                )
                when (event.loadType) {
                    LoadType.PREPEND -> {
                        prependedItemsCount = event.placeholdersRemaining
                        // Removes pageCount entries, one at a time; removeFirst throws
                        // NoSuchElementException if the deque runs empty first.
                        repeat(event.pageCount) { items.removeFirst() }
                    }
                    LoadType.APPEND -> {
                        appendedItemsCount = event.placeholdersRemaining
                        repeat(event.pageCount) { items.removeLast() }
                    }
                    else -> throw IllegalArgumentException("Page drop type must be prepend or append")
                }
            }
            is NavigateEvent -> {
                val otherStates = event.source
                stateTracker.setStates(otherStates)
                mediatorState = event.mediatorLoadStates
            }
            is BackNavigationEvent -> {
                // Back navigation starts over with the one item, at page offset 0, and no
                // placeholders on either side.
                items.clear()
                appendedItemsCount = 0
                prependedItemsCount = 0
                val pageOffset = 0
                items.add(IndexedItem(pageOffset, event.item))
            }
        }
    }

    /**
     * Returns a refresh page holding the buffered items, or a load state update when no items are buffered.
     */
    fun snapshot(): List<PagingEvent> {
        // Before any event there is nothing to replay, so a collector gets an empty list.
        if (!hasReceivedEvent) return emptyList()
        val snapshot = mutableListOf<PagingEvent>()

        val states = stateTracker.getStates()
        if (items.isNotEmpty()) {
            snapshot.add(
                PagingUiHelpers.refreshPage(
                    items.toList(),
                    prependedItemsCount,
                    appendedItemsCount,
                    states,
                    mediatorState,
                ),
            )
        } else {
            // With no items buffered, only the states are replayed, so placeholder counts are not
            // sent.
            snapshot.add(NavigateEvent(states, mediatorState))
        }

        return snapshot
    }
}
