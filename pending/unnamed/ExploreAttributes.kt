package unnamed

/**
 * equals and hashCode include the shelves contents, so mutating the list changes both.
 */
data class ExploreAttributes(
    val type: ShelfType2,
    val currentHeader: HeaderState,
    val shelves: ArrayList<Item>
) : AmendmentAttributes
