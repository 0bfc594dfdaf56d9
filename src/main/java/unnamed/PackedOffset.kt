package unnamed

/**
 * A boxed two-component value packed into one Long (high 32 bits first, low 32 bits second), as the
 * size and offset states hold it. Two boxes are equal when their packed values are, so a state set
 * to the same size again does not count as a change.
 */
class PackedOffset(@JvmField val packedValue: Long) {
    val packed: Long get() = packedValue

    override fun equals(other: Any?): Boolean = other is PackedOffset && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        /** Whether two packed values are equal (the unboxed form of equals). */
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}
