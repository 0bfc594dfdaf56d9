package unnamed

/**
 * Binary min-heap of [TimeoutType] nodes ordered by [TimeoutType.timeoutNanos]. Slot 0 is unused
 * and every queued node keeps its slot in [TimeoutType.index]; removed nodes get -1. Timeouts are
 * compared by the sign of their difference.
 */
class TimeoutQueue {
    var size = 0
    lateinit var heap: Array<TimeoutType?>

    fun siftUp(node: TimeoutType, start: Int) {
        var i = start
        var parent: Int
        // The parent of slot i is i shr 1, for example 5 to 2; the loop stops at slot 1.
        while (i.also { parent = it shr 1 } != 0) {
            // Slot 0 is unused, so the root at slot 1 ends the loop before heap[0] is read.
            if (parent == 0) break
            val parentValue = heap[parent]!!
            // Stops once the node is no earlier than its parent, comparing the difference rather
            // than raw values.
            if (0L.compareTo(node.timeoutNanos() - parentValue.timeoutNanos()) <= 0) {
                break
            }
            parentValue.index = i
            heap[i] = parentValue
            i = parent
        }
        heap[i] = node
        node.index = i
    }

    fun remove(node: TimeoutType) {
        var index = node.index
        require(index != -1)
        // a is the old size, which is the last occupied slot.
        val a = size--
        val participants = heap

        val last = participants[a]!!
        node.index = -1
        participants[a] = null

        // Removing the last slot leaves the heap order intact.
        if (node === last) {
            return
        }

        var y: Int
        // If last is later than node it sifts down, if earlier it sifts up, and if equal it moves
        // in directly.
        val compare = 0L.compareTo(last.timeoutNanos() - node.timeoutNanos())
        if (compare == 0) {
            heap[index] = last
            last.index = index
        } else if (compare < 0) {
            while (true) {
                // The children of slot i are 2i and 2i+1; with size 5, slot 2 has children 4 and
                // 5.
                val left = index shl 1
                y = left + 1
                val candidate: TimeoutType
                if (y <= size) {
                    // Picks the earlier child; on a tie the right child is taken.
                    candidate = if (0 >= heap[y]!!.timeoutNanos() - heap[left]!!.timeoutNanos()) heap[y]!! else heap[left]!!
                } else {
                    if (left > size) {
                        break
                    }
                    candidate = heap[left]!!
                }
                // Stops when last is no later than the earlier child.
                if (0 >= last.timeoutNanos() - candidate.timeoutNanos()) {
                    break
                }
                val childIndex = candidate.index
                candidate.index = index
                heap[index] = candidate
                index = childIndex
            }
            heap[index] = last
            last.index = index
        } else {
            siftUp(last, index)
        }
    }
}
