/*
 * A departure description item holding a list of points, two resource ids for the collapsed and
 * expanded states, and a mutable expanded flag.
 */
package unnamed

class Directions(
    val points: ArrayList<*>,
    val collapsedResId: Int,
    val expandedResId: Int,
) : DepartureDescriptionItem() {

    /**
     * Mutable yet part of equals and hashCode, so toggling it after the item is stored in a hash
     * set or map changes its hash.
     */
    var isExpanded: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Directions) return false
        return collapsedResId == other.collapsedResId &&
            expandedResId == other.expandedResId &&
            points == other.points &&
            isExpanded == other.isExpanded
    }

    override fun hashCode(): Int {
        var result = collapsedResId.hashCode()
        result = result * 31 + expandedResId.hashCode()
        result = result * 31 + points.hashCode()
        result = result * 31 + isExpanded.hashCode()
        return result
    }

    override fun toString(): String =
        "Directions(collapsedResId=$collapsedResId, expandedResId=$expandedResId, points=$points, isExpanded=$isExpanded)"
}
