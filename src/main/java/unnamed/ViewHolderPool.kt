/*
 * RecyclerView pool that keeps recycled holders in an unbounded queue per view type and hands them
 * back first in, first out.
 */
package unnamed

import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import java.util.Queue

internal class ViewHolderPool : RecyclerView.RecycledViewPool() {
    private val viewHolderPool: SparseArray<Queue<RecyclerView.ViewHolder>> = SparseArray()

    override fun clear() = viewHolderPool.clear()

    override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? =
        viewHolderPool[viewType]?.poll()

    override fun putRecycledView(viewHolder: RecyclerView.ViewHolder) {
        val viewType = viewHolder.itemViewType
        // A queue is created for the first holder of a type; getRecycledView returns null for
        // types never stored or already emptied.
        val queue = viewHolderPool[viewType] ?: LinkedList<RecyclerView.ViewHolder>().also {
            viewHolderPool.put(viewType, it)
        }
        queue.add(viewHolder)
    }
}
