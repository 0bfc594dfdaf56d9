// Library copy of androidx.collection's IntList factories (the empty IntList and mutableIntListOf(vararg) through MutableIntList.addAll); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

public abstract class IntListFactory {
    public companion object {
        @JvmField
        public val EMPTY: IntArrayList = IntArrayList(0)

        @JvmStatic
        public fun of(vararg elements: Int): IntArrayList {
            val list = IntArrayList(elements.size)
            // index is the list's current size, so the elements are appended at the end.
            val index = list._size
            if (index >= 0 && index <= list._size) {
                if (elements.isEmpty()) {
                    return list
                }
                // Grows the storage once so the copy below fits; three elements need capacity 3.
                list.ensureCapacity(list._size + elements.size)
                val content = list.content
                val size = list._size
                // Shift the existing items to make room at index
                if (index != size) {
                    content.copyInto(content, index + elements.size, index, size)
                }
                elements.copyInto(content, index)
                list._size += elements.size
                return list
            }
            CollectionErrors.throwIndexOutOfBounds("")
            throw NullPointerException()
        }
    }
}
