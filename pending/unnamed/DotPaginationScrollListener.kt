/*
 * Keeps a dot page indicator in step with a scrolling list. Every scroll callback asks the holder
 * to move its dots. Once scrolling stops, the indicator is set to the position read from the
 * holder's layout manager, but only when that position exists and lies inside the adapter.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvizo.android.uicomponents.elements.pagination.VtrDotPagination

class DotPaginationScrollListener(
    val holder: CarouselDotsController,
    val dotPagination: VtrDotPagination
) : RecyclerScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Position of the first completely visible item
            val layoutManager = holder.layoutManager as LinearLayoutManager
            val firstView = layoutManager.W0(0, layoutManager.w(), true, false)
            // The position is read twice, first to test for NO_POSITION and then for use. Both
            // reads go through the holder, not the recyclerView argument.
            if ((if (firstView == null) RecyclerView.NO_POSITION else androidx.recyclerview.widget.f.L(firstView))
                != RecyclerView.NO_POSITION) {
                val currentLayoutManager = holder.layoutManager as LinearLayoutManager
                val currentView = currentLayoutManager.W0(0, currentLayoutManager.w(), true, false)
                val position = if (currentView == null) {
                    RecyclerView.NO_POSITION
                } else {
                    androidx.recyclerview.widget.f.L(currentView)
                }
                // Bounds the index by the adapter's current item count.
                if (position != RecyclerView.NO_POSITION
                    && position < (holder.adapter as androidx.recyclerview.widget.d).getItemCount()) {
                    dotPagination.setCurrentPosition(position)
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        holder.updateDotPosition()
    }
}
