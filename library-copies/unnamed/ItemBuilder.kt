// Library copy of Compose foundation's LazyGridState line prefetch (schedules a prefetch for each item of the line the layout's prefetchInfoRetriever reports); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.Pair
import kotlin.jvm.internal.Ref

class ItemBuilder(val source: GridState) {

    /**
     * Returns one scheduled prefetch per item the layout reports for wrapToBottom. The list is
     * empty when no layout info exists yet.
     */
    fun buildItems(wrapToBottom: Int): ArrayList<GridItem> {
        val items = ArrayList<GridItem>()

        // Reads state without recording snapshot reads, so the caller is not subscribed to layout
        // changes.
        Snapshot.withoutReadObservation {
            // With lookahead active, the approach layout is used instead of the current layout
            // state.
            val layoutInfo =
                (if (source.hasLookahead) source.approachLayoutInfo else source.layoutInfoState.value)
                    ?: return@withoutReadObservation
            // Shared by all callbacks scheduled for this line, starting at 1
            val counter = Ref.IntRef()
            counter.element = 1
            val lineItems: List<Pair<Int, Constraints>> = layoutInfo.prefetchInfoRetriever(wrapToBottom)
            for (pair in lineItems) {
                items.add(
                    source.prefetchState.schedulePrefetch(
                        pair.first,
                        pair.second.value,
                        false,
                        PrefetchItemCallback(null, counter, lineItems, wrapToBottom, layoutInfo),
                    )
                )
            }
        }

        return items
    }
}
