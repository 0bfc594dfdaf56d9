package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvizo.android.uicomponents.elements.pagination.VtrDotPagination

/**
 * A helper class that connects a RecyclerView carousel with a [VtrDotPagination] dot indicator.
 * This class is responsible for tracking the first visible item in the carousel and updating
 * the dot indicator to reflect the current position, wrapping positions past the slide count.
 */
internal class CarouselDotsController<T : RecyclerView.Adapter<*>?> {

    /**
     * These stay null until init(); updateDotPosition dereferences them with !!.
     */
    private var layoutManager: LinearLayoutManager? = null

    private var recyclerView: RecyclerView? = null

    private var dotsView: VtrDotPagination? = null

    private var adapter: T? = null

    private var cachedChildWidth = 0

    internal fun init(
        carouselRecyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        adapter: T,
        dotsView: VtrDotPagination
    ) {
        carouselRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateDotPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Once scrolling settles, the dot is recomputed for the final resting position.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                updateDotPosition()
            }
        })

        this.layoutManager = layoutManager
        this.recyclerView = carouselRecyclerView
        this.adapter = adapter
        this.dotsView = dotsView
    }

    private fun updateDotPosition() {
        val carouselHorizontalLayoutManager = layoutManager!!

        var firstVisibleItemPosition =
            carouselHorizontalLayoutManager.findFirstVisibleItemPosition()

        val firstVisibleItem =
            carouselHorizontalLayoutManager.findViewByPosition(firstVisibleItemPosition) ?: return

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return

        val numberOfSlides = adapter!!.itemCount

        // Positions at or past the slide count wrap around to the matching dot index.
        if (firstVisibleItemPosition >= numberOfSlides && numberOfSlides != 0) {
            // With 5 slides, position 7 maps to dot 2.
            firstVisibleItemPosition %= numberOfSlides
        }

        val offset = calculateDotOffset(
            firstVisibleItem = firstVisibleItem
        )

        // Only positions that have a dot and offsets within [0, 1] are passed on.
        if (firstVisibleItemPosition >= numberOfSlides || !(offset in 0f..1f)) return
        dotsView!!.onPageScrolled(offset, firstVisibleItemPosition)
    }

    /**
     * Offset of the first visible item from the carousel centre, as a fraction of its width.
     * The width of the first measured child is cached and used as the item width.
     */
    private fun calculateDotOffset(
        firstVisibleItem: View
    ): Float {
        // An unmeasured item gives offset 0, so there is no division by a zero width.
        val firstItemWidthWithMargin = if (firstVisibleItem.measuredWidth == 0) {
            0f
        } else {
            val recycler = recyclerView!!
            val carouselWidth = recycler.measuredWidth.toFloat()

            // The first non-zero child width is cached; if no child is measured yet, the cache
            // stays 0 and is searched again next time.
            val childWidth = cachedChildWidth.takeIf { it != 0 }
                ?: run {
                    for (i in 0 until recycler.childCount) {
                        val child = recycler.getChildAt(i)
                        if (child.measuredWidth != 0) {
                            val w = child.measuredWidth
                            cachedChildWidth = w
                            return@run w
                        }
                    }
                    cachedChildWidth
                }

            // Example: carousel 1000, child 800 gives 100 on each side; with item x at -200,
            // missed width is 300 and the offset is 300 / 800 = 0.375.
            val spaceFromCarCenter = (carouselWidth - childWidth) / 2
            val firstItemGone = -firstVisibleItem.x
            val missedWidthFromItem =
                spaceFromCarCenter + firstItemGone
            missedWidthFromItem / firstVisibleItem.measuredWidth
        }

        return firstItemWidthWithMargin
    }
}
