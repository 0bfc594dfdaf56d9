/*
 * Orders two objects by the comparator's kind: each branch casts both arguments to that kind's
 * element type and returns a negative, zero or positive result, so a value of the wrong type
 * throws ClassCastException. Kind 0 orders focus targets by their place in the layout tree, kinds
 * 1, 3 and 4 order by bounds, and the rest compare one key with compareValues, ascending except
 * for kinds 15 and 21, which swap the arguments to sort descending.
 */
package unnamed

import android.view.View
import androidx.compose.ui.node.LayoutNode
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.velvizo.android.common.paxmix.AgeBand

// OrderingComparator's kinds whose element types no file holds (FocusTarget, BoundedNode, Bounds, KeyedEntry,
// SortableEntry, CtaItem, TimestampedMessage, NumberedEntry, ...), moved here unchanged as an extension so that
// OrderingComparator.kt and its callers compile. Only pending files construct them (15 is ResponseMapper4's
// chat entries, 25 the pending diff helper's diagonals).
fun OrderingComparator.compareOtherKinds(o: Any?, o1: Any?): Int {
        // Any kind not listed, such as 2 or 6, falls to the else branch and is compared as
        // KeyedGroup.
        return when (kind) {
            0 -> {
                val target = o as FocusTarget
                val target1 = o1 as FocusTarget
                // Eligible targets sort before ineligible ones, and two ineligible targets compare
                // as 0.
                if (FocusTargets.isEligible(target) && FocusTargets.isEligible(target1)) {
                    val node = NodeUtils.requireLayoutNode(target)
                    val node1 = NodeUtils.requireLayoutNode(target1)
                    // When both targets resolve to the same layout node, this is skipped and the
                    // result is 0.
                    if (node != node1) {
                        // Ancestor chains of both nodes, root first
                        val ancestors = ArrayList<LayoutNode>()
                        // Inserting at index 0 builds the chain root first, so index i in both
                        // lists is the same depth in the tree.
                        var current: LayoutNode? = node
                        while (current != null) {
                            ancestors.add(0, current)
                            current = current.parent
                        }
                        val ancestors1 = ArrayList<LayoutNode>()
                        var current1: LayoutNode? = node1
                        while (current1 != null) {
                            ancestors1.add(0, current1)
                            current1 = current1.parent
                        }
                        // Compares only up to the shorter chain's depth. For example, chains [R,
                        // A, X] and [R, B, Y] match at index 0 and differ at index 1, so A's
                        // placeOrder is compared with B's.
                        val min = minOf(ancestors.size - 1, ancestors1.size - 1)
                        for (index in 0..min) {
                            if (ancestors[index] != ancestors1[index]) {
                                return ancestors[index].placeOrder.compareTo(ancestors1[index].placeOrder)
                            }
                        }
                        // Reached when the shorter chain is a prefix of the longer one, which
                        // means one node is an ancestor of the other.
                        throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
                    }
                } else {
                    if (FocusTargets.isEligible(target)) {
                        return -1
                    }
                    if (FocusTargets.isEligible(target1)) {
                        return 1
                    }
                }
                0
            }
            1 -> {
                val bounds = (o as BoundedNode).bounds()
                val bounds1 = (o1 as BoundedNode).bounds()
                // Sorts left to right by left edge, then by top, bottom and right edges. For
                // example, equal lefts of 10 with tops of 5 and 8 give a negative result.
                var compare = bounds.left.compareTo(bounds1.left)
                if (compare == 0) {
                    compare = bounds.top.compareTo(bounds1.top)
                    if (compare == 0) {
                        compare = bounds.bottom.compareTo(bounds1.bottom)
                        if (compare == 0) {
                            compare = bounds.right.compareTo(bounds1.right)
                        }
                    }
                }
                compare
            }
            3 -> {
                val bounds = (o as BoundedNode).bounds()
                val bounds1 = (o1 as BoundedNode).bounds()
                // Mirrors kind 1 for right-to-left order: the larger right edge comes first, then
                // ties go to top and bottom, then the larger left edge.
                var compare = bounds1.right.compareTo(bounds.right)
                if (compare == 0) {
                    compare = bounds.top.compareTo(bounds1.top)
                    if (compare == 0) {
                        compare = bounds.bottom.compareTo(bounds1.bottom)
                        if (compare == 0) {
                            compare = bounds1.left.compareTo(bounds.left)
                        }
                    }
                }
                compare
            }
            4 -> {
                // Only the Pair's first value is read, and the second never affects the order.
                val bounds = (o as Pair<*, *>).first as Bounds
                val bounds1 = (o1 as Pair<*, *>).first as Bounds
                val compare = bounds.top.compareTo(bounds1.top)
                if (compare == 0) bounds.bottom.compareTo(bounds1.bottom) else compare
            }
            // compareValues puts a null key before any non-null key.
            5 -> compareValues((o as KeyedEntry).key, (o1 as KeyedEntry).key)
            8 -> compareValues((o as SortableEntry).sortKey, (o1 as SortableEntry).sortKey)
            9 -> compareValues((o as SortableEntry).sortKey, (o1 as SortableEntry).sortKey)
            10 -> compareValues((o as AgeBand).type.order, (o1 as AgeBand).type.order)
            11 -> compareValues((o as CtaItem).ctaPosition, (o1 as CtaItem).ctaPosition)
            12 -> compareValues((o as CtaItem).ctaPosition, (o1 as CtaItem).ctaPosition)
            13 -> compareValues((o as CtaItem).ctaPosition, (o1 as CtaItem).ctaPosition)
            14 -> compareValues((o as PriorityEntry).item.priority, (o1 as PriorityEntry).item.priority)
            // The arguments are swapped, so later timestamps sort first.
            15 -> compareValues((o1 as TimestampedMessage).entry.timestamp, (o as TimestampedMessage).entry.timestamp)
            16 -> compareValues((o as OrderedEntry).order, (o1 as OrderedEntry).order)
            // The arguments are swapped, so higher sequence numbers sort first.
            21 -> compareValues((o1 as StreamingToken).sequenceNumber, (o as StreamingToken).sequenceNumber)
            22 -> {
                val view = o as View
                val view1 = o1 as View
                val animators = ViewCompatState.animators
                val z = view.z
                val z1 = view1.z
                // Higher z sorts first. If neither z is greater nor less, which includes a NaN,
                // the result is 0.
                if (z > z1) {
                    -1
                } else if (!(z < z1)) {
                    0
                } else {
                    1
                }
            }
            23 -> compareValues((o as IndexedEntry).index, (o1 as IndexedEntry).index)
            // Sorts ascending by number, using the difference as the result, so 7 and 3 give 4.
            25 -> (o as NumberedEntry).number - (o1 as NumberedEntry).number
            26 -> compareValues((o as OrderedValue).value, (o1 as OrderedValue).value)
            27 -> compareValues((o as KeyedOption).key, (o1 as KeyedOption).key)
            28 -> compareValues(
                (o as FeatureEntry).item.feature.description,
                (o1 as FeatureEntry).item.feature.description
            )
            else -> compareValues((o as KeyedGroup).key, (o1 as KeyedGroup).key)
        }
}
