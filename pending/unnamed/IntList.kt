package unnamed

abstract class IntList {
    internal lateinit var content: IntArray

    /**
     * Number of items in the [IntList].
     */
    internal var size = 0

    operator fun get(index: Int): Int {
        // Bounded by size, not content length; slots past size are never read.
        if (index !in 0..<size) throw IndexOutOfBoundsException("Index must be between 0 and size")
        return content[index]
    }

    fun last(): Int {
        if (size == 0) throw NoSuchElementException("IntList is empty.")
        return content[size - 1]
    }

    override fun equals(other: Any?): Boolean {
        // Only the first size items are compared, so different backing capacities can still be
        // equal.
        if (other !is IntList || other.size != size) return false

        val a1 = content
        val a2 = other.content
        for (i in 0 until size) {
            if (a1[i] != a2[i]) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var hashCode = 0
        for (i in 0 until size) {
            // Order-insensitive sum: [1, 2] and [2, 1] get the same hash.
            hashCode += content[i].hashCode() * 31
        }
        return hashCode
    }

    override fun toString(): String = buildString {
        append("[")
        for (i in 0 until size) {
            if (i != 0) append(", ")
            append(content[i])
        }
        append("]")
    }
}
