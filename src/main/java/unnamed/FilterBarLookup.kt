package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * Answers questions about the visible items of a list:
 * 0 -> height of the sticky filter bar, 1 -> first sticky filter bar or product item,
 * otherwise -> whether the last visible item is the last item of the list.
 */
class FilterBarLookup(
    private val listState: LazyListState,
    private val flowId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when(flowId) {
            0 -> {
                // In a vertical list an item's size is its height
                return (listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == "sticky_filter_bar_key" }
                    ?.size ?: 0)
                    .coerceAtLeast(0)
            }
            1 -> {
                return listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == "sticky_filter_bar_key" || it.contentType ==
                        "content_type_product" }
            }
        }
        // Last visible index 19 with count 20 gives true; no visible items gives false.
        return listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ==
                listState.layoutInfo.totalItemsCount - 1
    }

}
