/*
 * Scrolls the calendar list so that item initialOffset is centred. It does this only when animate
 * is set and the index is not negative.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScrollToSelected(private val animate: Boolean, private val initialOffset: Int, private val calendarState: CalendarStore) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (animate && initialOffset >= 0) {
            // Returns without scrolling while no item is laid out. The first visible item's size
            // stands in for every item's width.
            val monthListMeasuredWidth = calendarState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: return
            val layoutInfo = calendarState.layoutInfo
            val monthListWidth = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
            // Centers the selected item within the viewport
            val halfOffset = -((monthListWidth - monthListMeasuredWidth) / 2)
            calendarState.scrollToItem(initialOffset, halfOffset)
        }
    }
}
