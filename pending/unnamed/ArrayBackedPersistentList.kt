/*
 * Immutable list whose reads go straight to one array. plus copies into an array one slot longer
 * until 32 elements are held, then hands the full array to a TrieVector as its root. addAll copies
 * directly while the result still fits in 32 slots, and otherwise goes through a builder seeded
 * from this list. The source array is never written, so older lists stay valid after any plus or
 * addAll.
 */
package unnamed

// Persistent list kept in a single flat buffer of at most 32 elements.
class ArrayBackedPersistentList(val buffer: Array<Any?>) : PersistentListBase<Any?>(), ReadOnlyValueList<Any?> {

    override fun get(index: Int): Any? {
        BarcodeUtils.checkIndex(index, size)
        return buffer[index]
    }

    override val size: Int
        get() = buffer.size

    override fun indexOf(element: Any?): Int = buffer.indexOf(element)

    override fun lastIndexOf(element: Any?): Int = buffer.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<Any?> {
        BarcodeUtils.checkPosition(index, size)
        // The iterator starts at index and is bounded by size, so index == size gives an iterator
        // that is already exhausted.
        return ArrayIterator(buffer, index, size)
    }

    override fun plus(element: BookingDetailsListItemData): PersistentValueList {
        val oldSize: Int = size
        val root: Array<Any?> = buffer
        // Example: size 31 gives a flat list of 32; size 32 gives a TrieVector of size 33 whose
        // tail holds the element in slot 0 and 31 nulls.
        if (oldSize < 32) {
            // copyOf pads the new last slot with null, which is then overwritten; the old buffer
            // is left untouched.
            val newBuffer: Array<Any?> = root.copyOf(size + 1)
            newBuffer[size] = element
            return ArrayBackedPersistentList(newBuffer)
        }
        // Full buffer: it becomes the root and the new element starts a fresh tail.
        val tail = arrayOfNulls<Any?>(32)
        tail[0] = element
        return TrieVector(root, tail, size + 1, 0)
    }

    override fun addAll(elements: Collection<Any?>): PersistentValueList {
        // Returning this avoids a copy, since an empty addition changes nothing.
        if (elements.isEmpty()) {
            return this
        }
        val oldSize: Int = size
        // Example: 30 + 2 = 32 stays flat, while 30 + 3 = 33 goes to the builder.
        if (elements.size + oldSize <= 32) {
            val newSize = size + elements.size
            val buffer: Array<Any?> = this.buffer.copyOf(newSize)
            var index: Int = size
            val iterator = elements.iterator()
            while (iterator.hasNext()) {
                buffer[index] = iterator.next()
                index++
            }
            return ArrayBackedPersistentList(buffer)
        }
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    override fun builder(): PersistentListBuilder {
        return PersistentListBuilder(this, null, buffer, 0)
    }

    companion object {
        @JvmField
        val EMPTY: ArrayBackedPersistentList = ArrayBackedPersistentList(emptyArray())
    }
}
