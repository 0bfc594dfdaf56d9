/*
 * Presents an IntSet as a MutableSet of Any? values, sending reads to parent and writes to
 * mutableParent, which both name the same object. Most methods delegate directly. addAll and
 * removeAll work on the set's internal arrays inside a with block, and each reports a change by
 * comparing size before and after its loop.
 */
package unnamed

import androidx.collection.IntSet

internal class SetView(
    parent: IntSet,
) : MutableSet<Any?> {

    private val parent: IntSet = parent

    /**
     * Same instance as parent; every mutating call goes through this field.
     */
    private val mutableParent: IntSet = parent

    override fun add(element: Any?): Boolean = when {
        mutableParent.add(element) -> true
        else -> false
    }

    override fun addAll(elements: Collection<Any?>): Boolean = with(mutableParent) {
        val initialSize = size
        // Store each element and link it at the tail of the insertion order.
        for (e in elements) {
            // Elements already present are skipped, so duplicates in elements leave the insertion
            // order unchanged.
            if (mutableParent.contains(e)) continue
            val index = insertIndexOf(e)
            values[index] = e
            val previousTail = tail
            // The new node keeps previousTail in its low 31 bits with the remaining link bits all
            // set. Int.MAX_VALUE marks "no entry" for head and tail, as the checks below show.
            nodes[index] = (previousTail.toLong() and 0x7fffffffL) or 0x3fffffff80000000L
            if (previousTail != Int.MAX_VALUE) {
                // Writes index into the old tail's next-link bits, shifted left by 31, and keeps
                // that node's other bits.
                nodes[previousTail] = ((index.toLong() and 0x7fffffffL) shl 31) or
                    (nodes[previousTail] and -0x3fffffff80000001L)
            }
            tail = index
            // Only the first insertion into an empty order sets head.
            if (head == Int.MAX_VALUE) {
                head = index
            }
        }
        initialSize != size
    }

    override fun clear() = mutableParent.clear()

    override fun iterator(): MutableIterator<Any?> = SetIterator(this)

    override val size: Int
        get() = parent.size

    override fun isEmpty(): Boolean = parent.size == 0

    override fun containsAll(elements: Collection<Any?>): Boolean = elements.all { parent.contains(it) }

    override fun contains(element: Any?): Boolean = parent.contains(element)

    override fun remove(element: Any?): Boolean = when {
        mutableParent.remove(element) -> true
        else -> false
    }

    override fun removeAll(elements: Collection<Any?>): Boolean = with(mutableParent) {
        val initialModCount = size
        // Probe the hash table for each element and drop the slot holding it.
        for (e in elements) {
            // Hashes the element, with null counting as 0, and spreads the hash. The low seven
            // bits become the tag matched against metadata bytes, and the rest picks the first
            // probe position.
            val hash = (e?.hashCode() ?: 0) * -862048943
            val spread = hash xor (hash shl 16)
            val hashTag = spread and 0x7f
            val mask = capacity
            var probeOffset = (spread ushr 7) and mask
            var probeIndex = 0
            var index = -1
            probing@ while (true) {
                val groupStart = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                // Reads eight metadata bytes starting at probeOffset. When shift is nonzero, the
                // tail of the group is pulled from the next long.
                val group = (metadata[groupStart] ushr shift) or
                    ((metadata[groupStart + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
                val candidates = (hashTag * 72340172838076673L) xor group
                var matches = candidates.inv() and (candidates - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
                while (matches != 0L) {
                    // Each set bit in matches marks a slot whose tag matches, and values confirms
                    // the element before that slot is taken.
                    val slot = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and mask
                    if (values[slot] == e) {
                        index = slot
                        break@probing
                    }
                    matches = matches and (matches - 1L)
                }
                // A group with a byte of this pattern ends the chain, so the element is absent and
                // index stays -1.
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                // The step grows by 8 each round, and mask keeps the offset inside the table.
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and mask
            }
            if (index >= 0) {
                removeAt(index)
            }
        }
        size != initialModCount
    }

    override fun retainAll(elements: Collection<Any?>): Boolean = mutableParent.retainAll(elements)

    /**
     * Equal only to another SetView with an equal parent, not to other Set implementations.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is SetView && parent == other.parent)
    override fun hashCode(): Int = parent.hashCode()

    override fun toString(): String = parent.toString()
}
