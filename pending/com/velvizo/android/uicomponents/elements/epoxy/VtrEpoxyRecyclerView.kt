package com.velvizo.android.uicomponents.elements.epoxy

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

class VtrEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EpoxyRecyclerView(context, attrs, 0) {

    private val pendingPoints = mutableListOf<Point>()

    override fun swapAdapter(adapter: RecyclerView.Adapter<*>?, removeAndRecycleExistingViews: Boolean) {
        super.swapAdapter(adapter, removeAndRecycleExistingViews)
        // Pending points are dropped only when a non-null adapter arrives. Setting a null adapter
        // keeps them for later.
        if (adapter != null) {
            for (point in pendingPoints) {
                point.x
            }
            pendingPoints.clear()
        }
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        // Same rule as swapAdapter: the list is cleared only once a real adapter is set.
        if (adapter != null) {
            for (point in pendingPoints) {
                point.x
            }
            pendingPoints.clear()
        }
    }
}
