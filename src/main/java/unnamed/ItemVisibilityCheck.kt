package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * FlowHelpers.TrackItemViewed's derived-state reader: true while the list item keyed [id] is among the
 * visible items. [index] is the position the tracker reports; visibility goes by the key.
 */
class ItemVisibilityCheck(val lazyListState: LazyListState, val id: String, val index: Int) : () -> Boolean {
    override fun invoke(): Boolean = lazyListState.layoutInfo.visibleItemsInfo.any { it.key == id }
}
