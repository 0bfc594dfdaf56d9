/*
 * Returns, on each call, one reading of a list's scroll state picked by a fixed kind code; results
 * are untyped, so callers cast them according to the kind.
 */
package unnamed

/**
 * Reads one value from a list's scroll state; [kind] selects which one.
 */
class ListScrollValueProvider(
    private val state: ListScrollState,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> state.layoutInfo().visibleItemsInfo.map { it.index }
        // Index 4 yields false, index 5 yields true.
        1 -> firstVisibleItemIndex(state) >= 5
        2 -> state.scrollState.isScrolling()
        3 -> firstVisibleItemIndex(state)
        4 -> lastVisibleItemIndex(state)
        5 -> state.positionState.currentIndex()
        6 -> state.layoutInfo().totalItemsCount
        // Null when item 0 is not currently visible.
        7 -> state.layoutInfo().visibleItemsInfo.firstOrNull { it.index == 0 }?.offset
        8 -> state.layoutInfo().visibleItemsInfo.firstOrNull { it.index == 0 }?.size
        9 -> lastVisibleItemIndex(state)
        else -> lastVisibleItemIndex(state)
    }
}
