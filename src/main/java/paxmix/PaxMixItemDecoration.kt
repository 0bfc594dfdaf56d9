package paxmix

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvizo.android.availabilityold.ui.paxmix.PaxMixView

/** Spaces the pax mix view's counters apart: a gap above every counter but the first. */
class PaxMixItemDecoration(private val view: PaxMixView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(child) > 0) {
            // chosen: not shown in the code (8dp between counters)
            outRect.top = (8 * view.resources.displayMetrics.density).toInt()
        }
    }
}
