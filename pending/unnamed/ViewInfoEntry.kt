package unnamed

import androidx.core.util.Pools
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder's layout record: which infos it has ([flags]: 4 pre-layout, 8 post-layout, 1 disappeared)
 * and the infos themselves. Records are pooled and reused once emptied.
 */
class ViewInfoEntry {
    @JvmField
    var flags: Int = 0

    @JvmField
    var preInfo: RecyclerView.ItemAnimator.ItemHolderInfo? = null

    @JvmField
    var postInfo: RecyclerView.ItemAnimator.ItemHolderInfo? = null

    companion object {
        @JvmField
        val POOL: Pools.Pool<ViewInfoEntry> = Pools.SimplePool(20)

        /** A pooled record, or a new one when the pool is empty. */
        @JvmStatic
        fun obtain(): ViewInfoEntry = POOL.acquire() ?: ViewInfoEntry()
    }
}
