package unnamed

/**
 * Tells whether a child's bounds stand as [flags] asks toward its parent's. [flags] holds four
 * groups of four bits, one a comparison: child start with parent start (bits 0-3), child start
 * with parent end (4-7), child end with parent start (8-11), child end with parent end (12-15).
 * In each group 1 accepts greater, 2 equal and 4 less; a group with no bit set accepts anything.
 */
class ViewInfoHelper {
    @JvmField
    var flags: Int = 0

    @JvmField
    var parentStart: Int = 0

    @JvmField
    var parentEnd: Int = 0

    @JvmField
    var childStart: Int = 0

    @JvmField
    var childEnd: Int = 0

    fun matches(): Boolean =
        accepts(0, childStart, parentStart) &&
            accepts(4, childStart, parentEnd) &&
            accepts(8, childEnd, parentStart) &&
            accepts(12, childEnd, parentEnd)

    private fun accepts(shift: Int, value: Int, bound: Int): Boolean {
        val group = (flags shr shift) and 0xF
        if (group == 0) return true
        val result = when {
            value > bound -> 1
            value == bound -> 2
            else -> 4
        }
        return group and result != 0
    }
}
