/*
 * Comparator whose ordering is chosen by the integer kind, serving unrelated element types: layout
 * nodes by depth, transaction records by time, int arrays, pairs keyed by a string, and content
 * cards by weight. Each branch casts both arguments to the type it expects, so elements of any
 * other type throw ClassCastException. A kind with no branch ends in error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.ui.node.LayoutNode
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.velvizo.android.common.paxmix.AgeBand

class OrderingComparator(@JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(o: Any?, o1: Any?): Int {
        return when (kind) {
            2 -> {
                val node = o as LayoutNode
                val node1 = o1 as LayoutNode
                // Deeper nodes come first; at equal depth, hash codes break the tie.
                val compare = node1.depth.compareTo(node.depth)
                if (compare == 0) node.hashCode().compareTo(node1.hashCode()) else compare
            }
            // The arguments are swapped, so newer timestamps come first.
            6 -> compareValues((o1 as TransactionRecord).timestamp, (o as TransactionRecord).timestamp)
            // Ascending by the first element; an empty array throws.
            7 -> (o as IntArray)[0] - (o1 as IntArray)[0]
            // Ascending by the pair's first String; a null first value sorts before any string.
            17 -> compareValues((o as Pair<*, *>).first as String?, (o1 as Pair<*, *>).first as String?)
            18 -> compareValues((o as Pair<*, *>).first as String?, (o1 as Pair<*, *>).first as String?)
            24 -> {
                val node = o as LayoutNode
                val node1 = o1 as LayoutNode
                // Same as kind 2, but shallower nodes come first.
                val compare = node.depth.compareTo(node1.depth)
                if (compare == 0) node.hashCode().compareTo(node1.hashCode()) else compare
            }
            // The arguments are swapped, so the heaviest card comes first.
            19 -> compareValues((o1 as ContentCard).weight, (o as ContentCard).weight)
            // Orders groups by the weight of their first card, heaviest first; an empty list
            // throws NoSuchElementException.
            20 -> compareValues(
                ((o1 as List<*>).first() as ContentCard).weight,
                ((o as List<*>).first() as ContentCard).weight
            )
            // The other kinds wait in OrderingComparatorPending.kt.
            else -> error("OrderingComparator kind $kind is in OrderingComparatorPending.kt")
        }
    }

    companion object {
        @JvmField
        val FOCUS_ORDER = OrderingComparator(0)

        @JvmField
        val BOUNDS_ORDER = OrderingComparator(1)

        @JvmField
        val DEPTH_DESCENDING = OrderingComparator(2)

        @JvmField
        val BOUNDS_ORDER_RTL = OrderingComparator(3)

        @JvmField
        val PAIR_BOUNDS_ORDER = OrderingComparator(4)
    }
}
