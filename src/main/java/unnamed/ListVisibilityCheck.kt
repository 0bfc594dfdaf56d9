package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * FlowHelpers.TrackViewed's derived-state reader: true while the list item keyed [id] is among the
 * visible items. [kind] is the number the tracker passes (1); it selects nothing else.
 */
class ListVisibilityCheck(val kind: Int, val lazyListState: LazyListState, val id: String) : () -> Boolean {
    override fun invoke(): Boolean = lazyListState.layoutInfo.visibleItemsInfo.any { it.key == id }
}
