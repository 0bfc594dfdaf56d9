/*
 * Holds a merged list of navigation events together with the position of the current one. The pair
 * is checked on construction and compared by value.
 */
package unnamed

class NavigationEventHistory(val mergedHistory: List<NavigationEvent>, val currentIndex: Int) {
    init {
        // Only two states pass: an empty list with -1, or an index inside the list. A size-3 list
        // accepts 0 to 2, while an empty list with index 0 throws IllegalArgumentException.
        require(mergedHistory.isEmpty() && currentIndex == -1 || currentIndex in mergedHistory.indices) {
            "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of " +
                "'mergedHistory' (or -1 if empty). Received: currentIndex = '$currentIndex', bounds = '${mergedHistory.indices}'."
        }
    }

    /**
     * Creates an empty [NavigationEventHistory].
     */
    constructor() : this(emptyList(), -1)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NavigationEventHistory
        if (currentIndex != other.currentIndex) return false
        if (mergedHistory != other.mergedHistory) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal histories produce equal hash codes.
     */
    override fun hashCode(): Int {
        var result = currentIndex
        result = 31 * result + mergedHistory.hashCode()
        return result
    }

    override fun toString(): String =
        "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=$mergedHistory)"
}
