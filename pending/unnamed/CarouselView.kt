/*
 * Inflates a layout that holds a carousel and a dot pagination view, and wires them up when the
 * view is attached to a window, based on the public flags. Set the flags before attach.
 * onAttachedToWindow reads attachViewListener and showPaginationDots to register a visibility
 * tracker and attach the pagination. onDetachedFromWindow reads the same two flags to decide what
 * to undo, so detach cleans up only what the current flag values say attach did.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.velvizo.android.uicomponents.elements.container.VtrCarousel
import com.velvizo.android.uicomponents.elements.pagination.VtrDotPagination
import com.velvizo.mobile.android.R
import androidx.compose.foundation.layout.PaddingValues

class CarouselView(context: Context) : LinearLayout(context, null) {
    val bindings: BindingPair
    var models: List<ItemModel> = emptyList()
    var showPaginationDots: Boolean = false
    var paginationDotStyle: DotStyle = DotStyle.REGULAR
    var attachViewListener: Boolean = false
    var visibleViewsNum: Float = 1f
    var padding: PaddingValues? = null

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so it becomes
        // this view's only direct child.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_carousel, this, false)
        addView(rootView)
        // If the layout has no view with this id, construction fails with a NullPointerException
        // that names the resource. It does not fail later when the view is used.
        val carousel = ViewLookup.findChildById(R.id.carousel, rootView) as VtrCarousel?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.carousel)
            )
        val pagination = ViewLookup.findChildById(R.id.dotPagination, rootView) as VtrDotPagination?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.dotPagination)
            )
        // The carousel is first and the pagination is second; every later method casts back by
        // that position.
        bindings = BindingPair(carousel, pagination)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val carousel = bindings.first as VtrCarousel
        if (attachViewListener) {
            // A new tracker is created on each attach and stored in the carousel's tag, so detach
            // can find the same listener instance and remove it.
            val carouselViewVisibilityTracker = VisibilityTracker()
            carouselViewVisibilityTracker.attachedRecyclerView = carousel
            carousel.run {
                addOnScrollListener(carouselViewVisibilityTracker.listener)
                addOnLayoutChangeListener(carouselViewVisibilityTracker.listener)
                addOnChildAttachStateChangeListener(carouselViewVisibilityTracker.listener)
                setTag(R.id.epoxy_visibility_tracker, carouselViewVisibilityTracker)
            }
        }
        (bindings.second as VtrDotPagination).also { pagination ->
            pagination.dotStyle = paginationDotStyle
            // The dot style is applied whether or not the dots are shown; when they are hidden,
            // the pagination is never attached to the carousel.
            if (showPaginationDots) {
                ViewExtensions.show(pagination)
                pagination.attach(carousel, PagingHelper())
            } else {
                ViewExtensions.hide(pagination)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val carousel = bindings.first as VtrCarousel
        // Detaching the pagination mirrors the attach call above, which ran only when the dots
        // were shown.
        if (showPaginationDots) {
            (bindings.second as VtrDotPagination).detach()
        }
        if (attachViewListener) {
            // Detach the tracker that was registered on attach
            val tracker = carousel.getTag(R.id.epoxy_visibility_tracker) as? VisibilityTracker
                ?: VisibilityTracker()
            carousel.run {
                removeOnScrollListener(tracker.listener)
                removeOnLayoutChangeListener(tracker.listener)
                removeOnChildAttachStateChangeListener(tracker.listener)
                // Clearing the tag and the tracker's recycler reference means the next attach
                // starts from a fresh tracker.
                setTag(R.id.epoxy_visibility_tracker, null)
                tracker.attachedRecyclerView = null
            }
        }
    }

    /**
     * The listener, null included, goes straight to the carousel.
     */
    fun setOnSnapPositionChangeListener(listener: SnapPositionListener?) {
        (bindings.first as VtrCarousel).setOnSnapPositionChangeListener(listener)
    }
}
