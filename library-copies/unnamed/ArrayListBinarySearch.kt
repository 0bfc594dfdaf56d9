// Library copy of androidx.compose.runtime internals (the sorted anchor-list binary search and insertion point, the five-int packed group fields, concurrentModification); nothing in the app names it (the setNodeValue calls elsewhere are the three-argument Updater.set), out of the build: the build uses the library itself.
package unnamed

import java.util.ConcurrentModificationException

internal fun ArrayList<ScrollItemKey>.binarySearch(index: Int, itemsCount: Int): Int {
    var low: Int = 0
    var high: Int = size - 1

    while (low <= high) {
        val mid = (low + high).ushr(1) // safe from overflows
        val midVal = get(mid)
        // Negative indices count from the end, so -1 with itemsCount 10 compares as 9.
        val midIndex = midVal.index.let { if (it < 0) it + itemsCount else it }
        val cmp = midIndex.compareTo(index)

        if (cmp < 0)
            low = mid + 1
        else if (cmp > 0)
            high = mid - 1
        else
            return mid // key found
    }
    // Encodes the insertion point: low 2 returns -3, which findInsertionPoint turns back into 2.
    return -(low + 1)  // key not found
}

/**
 * Nodes are packed five ints apiece, so node 2 at offset 3 reads element 13.
 */
internal operator fun IntArray.get(nodeIndex: Int, offset: Int) = this[nodeIndex * 5 + offset]

internal fun getNodeOffset(nodeIndex: Int, nodes: IntArray): Int {
    return nodes[nodeIndex, 3]
}

internal fun setNodeValue(nodeIndex: Int, newValue: Int, nodes: IntArray) {
    val slot = nodeIndex * 5 + 1
    // keeps the upper six bits
    nodes[slot] = nodes[slot].and(67108863.inv()).or(newValue)
}

/**
 * Slot 4 plus the set bits of slot 1 above bit 27; size 3 with top bits 0101 gives 5.
 */
internal fun getNodeCount(nodeIndex: Int, nodes: IntArray): Int {
    val size = nodes[nodeIndex, 4]
    val highestBits = nodes[nodeIndex, 1].ushr(28)
    val childSize = highestBits.countOneBits()
    return size + childSize
}


@Suppress("MemberVisibilityCanBePrivate")
internal fun ArrayList<ScrollItemKey>.findInsertionPoint(index: Int, itemsCount: Int): Int {
    val result = binarySearch(index, itemsCount)
    // An exact match returns its own position; otherwise the encoded insertion point is decoded.
    return if (result >= 0) {
        result
    } else {
        -(result + 1)
    }
}

internal fun concurrentModification(): Nothing {
    throw ConcurrentModificationException()
}
