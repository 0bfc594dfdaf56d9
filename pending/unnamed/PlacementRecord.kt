/*
 * Links one node's placement listener into a PlacementTable, either in the chain stored under its
 * index in owner.map or in the owner's head list, joined through next. place builds a
 * StyledSurfaceKey and hands it to consumer only when the node's layout node is placed, and remove
 * unlinks the record and clears its next.
 */
package unnamed

import androidx.compose.ui.Modifier

class PlacementRecord(
    val owner: PlacementTable,
    val index: Int,
    val node: Modifier.Node,
    val consumer: (StyledSurfaceKey) -> Unit,
) {
    var next: PlacementRecord? = null
    var lastUpdateStart: Long = 0
    var lastUpdateEnd: Long = 0
    var lastValue: Long = Long.MIN_VALUE

    fun place(size: Long, color: Long, offsetX: Long, offsetXSize: Long, offsetYSize: FloatArray) {
        val borderColor = owner.borderColor
        val coordinator = requireCoordinator(node, 2)
        val layoutNode = requireLayoutNode(node)
        // An unplaced layout node yields null, which returns before consumer is called.
        val placed = if (layoutNode.isPlaced) {
            if (layoutNode.outerCoordinator != coordinator) {
                // Repack the integer position as a float offset
                val positionX = (size shr 32).toInt().toFloat().toRawBits().toLong()
                val position = ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or
                    (positionX shl 32)
                val top = coordinator.coordinatorOffset
                val sizeX = layoutNode.outerCoordinator.localToAncestor(coordinator, position).roundToIntOffset()

                // The second position adds top to sizeX half by half, with each Int wrapping on
                // overflow. For example, sizeX (10, 20) plus top (2, 4) gives (12, 24).
                StyledSurfaceKey(
                    sizeX,
                    (((sizeX and 0xffffffffL).toInt() + (top and 0xffffffffL).toInt()).toLong() and 0xffffffffL) or
                        (((sizeX shr 32).toInt() + (top shr 32).toInt()).toLong() shl 32),
                    offsetX,
                    offsetXSize,
                    borderColor,
                    offsetYSize,
                    node,
                )
            } else {
                StyledSurfaceKey(
                    size,
                    color,
                    offsetX,
                    offsetXSize,
                    borderColor,
                    offsetYSize,
                    node,
                )
            }
        } else null ?: return


        consumer(placed)
    }

    fun remove() {
        val recordMap = owner.map
        val head = recordMap[index]
        when {
            head == null -> Unit
            // As head of its index's chain, the record hands the slot to its next. With no next,
            // the slot is removed, and a layout node in the rect list is passed by semanticsId
            // with false to rectManager.
            head == this -> {
                val tail = next
                next = null
                if (tail != null) {
                    recordMap.put(index, tail)
                } else {
                    recordMap.remove(index)
                    val layoutNode = requireLayoutNode(node.node)

                    if (layoutNode.addedToRectList) {
                        requireOwner(layoutNode).rectManager.a.B(layoutNode.semanticsId, false)
                    }
                }
                return
            }
            else -> {
                // Otherwise the chain is walked to splice this record out, and the search falls
                // through to the owner's list when it is not found.
                recordMap.put(index, head)
                var entry = head
                while (entry != null) {
                    if (entry.next == this) {
                        entry.next = next
                        next = null
                        return
                    }
                    entry = entry.next
                }
            }
        }
        // Not found under its index: search the owner's own list
        var current = owner.head
        if (current == this) {
            owner.head = current?.next
            next = null
            return
        }
        while (current != null) {
            if (current.next == this) {
                current.next = next
                next = null
                return
            }
            current = current.next
        }
    }

}
