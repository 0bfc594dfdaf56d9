package unnamed

import unnamed.ExploreShelf3 as Item

/**
 * equals and hashCode include the shelves contents, so mutating the list changes both.
 */
data class ExploreAttributes(
    val type: ShelfType2,
    val currentHeader: HeaderState,
    val shelves: ArrayList<Item>
) : AmendmentAttributes {
    /** The `currentHeader: header` selection: its type name and the ExploreHeaderAttributes fragment. */
    data class HeaderState(
        val typename: String,
        val exploreHeaderAttributes: ExploreHeaderAttributes
    )
}
