/*
 * Combines two ColorSet values so each intrinsic size query, width or height, min or max, returns
 * the larger of the two answers; for example, widths 40 and 65 give 65. Equality and hashing use
 * both members in order, so a combiner with first and second swapped equals this one only when the
 * two members equal each other.
 */
package unnamed

class UnionMeasureCombiner(val first: ColorSet, val second: ColorSet) : ColorSet {

    override fun minIntrinsicWidth(density: ScreenDensity): Int {
        return maxOf(first.minIntrinsicWidth(density), second.minIntrinsicWidth(density))
    }

    override fun minIntrinsicHeight(density: ScreenDensity, rev: HorizontalDirection): Int {
        return maxOf(first.minIntrinsicHeight(density, rev), second.minIntrinsicHeight(density, rev))
    }

    override fun maxIntrinsicWidth(density: ScreenDensity): Int {
        return maxOf(first.maxIntrinsicWidth(density), second.maxIntrinsicWidth(density))
    }

    override fun maxIntrinsicHeight(density: ScreenDensity, rev: HorizontalDirection): Int {
        return maxOf(first.maxIntrinsicHeight(density, rev), second.maxIntrinsicHeight(density, rev))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnionMeasureCombiner) return false
        if (other.first != first) return false
        if (other.second != second) return false
        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = second.hashCode() * 31 + result
        return result
    }

    override fun toString(): String {
        return "($first ∪ $second)"
    }
}
