/*
 * Reports carousel navigation: when scrolling settles, it finds the adapter position of the view
 * the carousel's snap helper picks and notifies the carousel's listener only when that position
 * differs from the last one reported.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as RecyclerScrollListener
import com.velvizo.android.uicomponents.elements.container.VtrCarousel

class CarouselScrollListener(val carousel: VtrCarousel) : RecyclerScrollListener() {

    /**
     * Starts at -1, so the first settled position, including 0, is reported.
     */
    var lastPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val position = findSnapView(recyclerView)
            if (lastPosition != position) {
                carousel.onSnapPositionChangedListener?.onCarouselNavigated(position)
                lastPosition = position
            }
        }
    }

    private fun findSnapView(recyclerView: RecyclerView): Int {
        val snapHelper = carousel.snapHelper
        val layoutManager = recyclerView.layoutManager
        val snapView = layoutManager?.let { snapHelper!!.findSnapView(it) }
        // Yields NO_POSITION when there is no layout manager or no snap view.
        return if (layoutManager == null || snapView == null) RecyclerView.NO_POSITION else layoutManager.getPosition(snapView)
    }
}
