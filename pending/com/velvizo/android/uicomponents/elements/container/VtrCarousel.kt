/*
 * Provides a horizontal, snapping carousel built on BaseCarousel. A0 creates the snap helper
 * before the base setup runs and keeps the adapter attached across window detach.
 * getCurrentSnapPosition asks that helper for the snapped view and reports a position, or -1. C0
 * and setAdapter both clear the pending scroll points once a non-null adapter arrives, and
 * setOnSnapPositionChangeListener re-registers the shared snapScrollListener before storing the
 * callback.
 */
package com.velvizo.android.uicomponents.elements.container

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseCarousel
import unnamed.CarouselScrollListener
import unnamed.CarouselSnapHelperFactory
import unnamed.SnapHelperCompat
import unnamed.SnapHelperFactory
import unnamed.SnapPositionChangeListener

/**
 * A container view that allows horizontally scrolling through its children.
 */
class VtrCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseCarousel(context, attrs, 0) {
    var snapPositionListener: SnapPositionChangeListener? = null
    /**
     * Assigned in A0; as a lateinit, reading it before A0 has run throws, which includes
     * getCurrentSnapPosition.
     */
    lateinit var snapHelper: SnapHelperCompat

    private val pendingScrollPoints = ArrayList<Point>()

    fun getCurrentSnapPosition(): Int {
        // Returns -1 both when no layout manager is set and when the helper finds no snap view.
        val manager = layoutManager ?: return -1
        val snapView = snapHelper.findSnapViewAndGetPosition(manager) ?: return -1
        return RecyclerView.LayoutManager.L(snapView)
    }

    init {
        // Disabled once at construction, before any adapter is set.
        isNestedScrollingEnabled = false
    }

    override fun A0() {
        // Assigned before super.A0() so the helper already exists while the base setup runs.
        snapHelper = SnapHelperCompat(1)
        super.A0()
        setRemoveAdapterWhenDetachedFromWindow(false)
    }

    override fun C0(adapter: RecyclerView.Adapter<*>?, removeAndRecycleExistingViews: Boolean) {
        isLayoutFrozen = false
        o0(adapter, true, removeAndRecycleExistingViews)
        d0(true)
        requestLayout()
        x0()
        E0()
        // Pending points stay while the adapter is null, as after CardGalleryPagedView.reset, and
        // are cleared once a real adapter is set.
        if (adapter != null) {
            pendingScrollPoints.forEach {
                it.x
            }
            pendingScrollPoints.clear()
        }
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        // Mirrors the clearing in C0, so either way of setting a non-null adapter empties the
        // pending points.
        if (adapter != null) {
            pendingScrollPoints.forEach {
                it.x
            }
            pendingScrollPoints.clear()
        }
    }

    override fun getSnapHelperFactory(): SnapHelperFactory = CarouselSnapHelperFactory(this)

    override fun createLayoutManager(): LinearLayoutManager {
        // Horizontal and not reversed, so position 0 sits at the start edge.
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Sets the snap position change listener
     *
     * @param snapPositionChangeListener the change listener
     */
    fun setOnSnapPositionChangeListener(snapPositionChangeListener: SnapPositionChangeListener?) {
        // The same snapScrollListener instance goes to j0 and then k on every call; a null
        // argument still runs both calls and then clears snapPositionListener.
        j0(snapScrollListener)
        k(snapScrollListener)
        snapPositionListener = snapPositionChangeListener
    }

    private val snapScrollListener = CarouselScrollListener(this)
}
